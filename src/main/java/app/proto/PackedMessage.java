package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * Numbers: firstValue to fifthValue (fields 1 to 5), two repeated number lists (6 and 7, read packed or
 * not, written unpacked), sixthValue to eighthValue (8 to 10); bits 1 to 128 of bits mark the single
 * values set. None is required.
 */
public final class PackedMessage extends L3.V1_2 {
   public static final PackedMessage DEFAULT_INSTANCE = new PackedMessage();
   public static final PackedParser PARSER = new PackedParser();
   public int bits;
   public int firstValue;
   public int secondValue;
   public int thirdValue;
   public long fourthValue;
   public long fifthValue;
   public L3.Y1_2 firstValues;
   public L3.Y1_2 secondValues;
   public long sixthValue;
   public int seventhValue;
   public int eighthValue;
   public byte memoizedIsInitialized;

   public PackedMessage() {
      this.memoizedIsInitialized = -1;
      this.firstValues = L3.W1_2.e;
      this.secondValues = L3.W1_2.e;
   }

   public PackedMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasFirstValue() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasSecondValue() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasThirdValue() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasFourthValue() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasFifthValue() {
      return (this.bits & 16) != 0;
   }

   public final boolean hasSixthValue() {
      return (this.bits & 32) != 0;
   }

   public final boolean hasSeventhValue() {
      return (this.bits & 64) != 0;
   }

   public final boolean hasEighthValue() {
      return (this.bits & 128) != 0;
   }

   @Override
   public final PackedMessageBuilder e() {
      PackedMessageBuilder builder = new PackedMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.firstValue);
      }
      if ((this.bits & 2) != 0) {
         output.T(2, this.secondValue);
      }
      if ((this.bits & 4) != 0) {
         output.T(3, this.thirdValue);
      }
      if ((this.bits & 8) != 0) {
         output.a0(4, this.fourthValue);
      }
      if ((this.bits & 16) != 0) {
         output.a0(5, this.fifthValue);
      }
      for (int i = 0; i < this.firstValues.size(); i++) {
         output.T(6, ((L3.W1_2) this.firstValues).g(i));
      }
      for (int i = 0; i < this.secondValues.size(); i++) {
         output.T(7, ((L3.W1_2) this.secondValues).g(i));
      }
      if ((this.bits & 32) != 0) {
         output.a0(8, this.sixthValue);
      }
      if ((this.bits & 64) != 0) {
         output.T(9, this.seventhValue);
      }
      if ((this.bits & 128) != 0) {
         output.T(10, this.eighthValue);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bits & 1) != 0) {
         size += L3.o_2.z(1, this.firstValue);
      }
      if ((this.bits & 2) != 0) {
         size += L3.o_2.z(2, this.secondValue);
      }
      if ((this.bits & 4) != 0) {
         size += L3.o_2.z(3, this.thirdValue);
      }
      if ((this.bits & 8) != 0) {
         size += L3.o_2.B(4, this.fourthValue);
      }
      if ((this.bits & 16) != 0) {
         size += L3.o_2.B(5, this.fifthValue);
      }
      for (int i = 0; i < this.firstValues.size(); i++) {
         size += L3.o_2.A(((L3.W1_2) this.firstValues).g(i));
      }
      size += 1 * this.firstValues.size();
      for (int i = 0; i < this.secondValues.size(); i++) {
         size += L3.o_2.A(((L3.W1_2) this.secondValues).g(i));
      }
      size += 1 * this.secondValues.size();
      if ((this.bits & 32) != 0) {
         size += L3.o_2.B(8, this.sixthValue);
      }
      if ((this.bits & 64) != 0) {
         size += L3.o_2.z(9, this.seventhValue);
      }
      if ((this.bits & 128) != 0) {
         size += L3.o_2.z(10, this.eighthValue);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof PackedMessage)) {
         return super.equals(o);
      }
      PackedMessage other = (PackedMessage) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || this.firstValue == other.firstValue)
            && ((this.bits & 2) == 0 || this.secondValue == other.secondValue)
            && ((this.bits & 4) == 0 || this.thirdValue == other.thirdValue)
            && ((this.bits & 8) == 0 || this.fourthValue == other.fourthValue)
            && ((this.bits & 16) == 0 || this.fifthValue == other.fifthValue)
            && this.firstValues.equals(other.firstValues)
            && this.secondValues.equals(other.secondValues)
            && ((this.bits & 32) == 0 || this.sixthValue == other.sixthValue)
            && ((this.bits & 64) == 0 || this.seventhValue == other.seventhValue)
            && ((this.bits & 128) == 0 || this.eighthValue == other.eighthValue)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.packedDescriptor.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.firstValue;
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.secondValue;
      }
      if ((this.bits & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + this.thirdValue;
      }
      if ((this.bits & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + L3.a2_2.b(this.fourthValue);
      }
      if ((this.bits & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.b(this.fifthValue);
      }
      if (this.firstValues.size() > 0) {
         hash = t_2.c(hash, 37, 6, 53) + this.firstValues.hashCode();
      }
      if (this.secondValues.size() > 0) {
         hash = t_2.c(hash, 37, 7, 53) + this.secondValues.hashCode();
      }
      if ((this.bits & 32) != 0) {
         hash = t_2.c(hash, 37, 8, 53) + L3.a2_2.b(this.sixthValue);
      }
      if ((this.bits & 64) != 0) {
         hash = t_2.c(hash, 37, 9, 53) + this.seventhValue;
      }
      if ((this.bits & 128) != 0) {
         hash = t_2.c(hash, 37, 10, 53) + this.eighthValue;
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = true;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = StructureDescriptors.packedFieldAccessors;
      table.c(PackedMessage.class, PackedMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      PackedMessageBuilder builder = new PackedMessageBuilder(parent);
      builder.firstValues = L3.W1_2.e;
      builder.secondValues = L3.W1_2.e;
      return builder;
   }
}
