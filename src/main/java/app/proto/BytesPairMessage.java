package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A key and a value, both raw bytes (fields 1 and 2); bits 1 and 2 of bitField0 mark them set.
 */
public final class BytesPairMessage extends L3.V1_2 {
   public static final BytesPairMessage DEFAULT_INSTANCE = new BytesPairMessage();
   public static final BytesPairMessageParser PARSER = new BytesPairMessageParser();
   public int bitField0;
   public L3.j_2 key;
   public L3.j_2 value;
   public byte memoizedIsInitialized;

   public BytesPairMessage() {
      this.memoizedIsInitialized = -1;
      this.key = L3.j_2.d;
      this.value = L3.j_2.d;
   }

   public BytesPairMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasKey() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasValue() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final BytesPairMessageBuilder e() {
      BytesPairMessageBuilder builder = new BytesPairMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.M(1, this.key);
      }
      if ((this.bitField0 & 2) != 0) {
         output.M(2, this.value);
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
      if ((this.bitField0 & 1) != 0) {
         size += L3.o_2.w(1, this.key);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.w(2, this.value);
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
      if (!(o instanceof BytesPairMessage)) {
         return super.equals(o);
      }
      BytesPairMessage other = (BytesPairMessage) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.key.equals(other.key))
            && ((this.bitField0 & 2) == 0 || this.value.equals(other.value))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.bytesPairDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.key.hashCode();
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.value.hashCode();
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
      L3.U1_2 table = StructureDescriptors.bytesPairFieldAccessors;
      table.c(BytesPairMessage.class, BytesPairMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      BytesPairMessageBuilder builder = new BytesPairMessageBuilder(parent);
      builder.key = L3.j_2.d;
      builder.value = L3.j_2.d;
      return builder;
   }
}
