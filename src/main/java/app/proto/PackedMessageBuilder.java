package app.proto;

import java.io.IOException;

/**
 * Builder for PackedMessage; each bit of bitField0 marks a set field, in field order.
 */
public final class PackedMessageBuilder extends L3.H1_2 {
   public int bitField0;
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

   public PackedMessageBuilder() {
      super((D3.d_2) null);
      this.firstValues = L3.W1_2.e;
      this.secondValues = L3.W1_2.e;
   }

   public PackedMessageBuilder(D3.d_2 parent) {
      super(parent);
      this.firstValues = L3.W1_2.e;
      this.secondValues = L3.W1_2.e;
   }

   @Override
   public final PackedMessage m() {
      PackedMessage result = new PackedMessage(this);
      result.memoizedIsInitialized = -1;
      result.firstValue = this.firstValue;
      result.secondValue = this.secondValue;
      result.thirdValue = this.thirdValue;
      result.fourthValue = this.fourthValue;
      result.fifthValue = this.fifthValue;
      if ((this.bitField0 & 256) != 0) {
         ((L3.e_2) this.firstValues).d();
         this.bitField0 &= ~256;
      }
      result.firstValues = this.firstValues;
      if ((this.bitField0 & 512) != 0) {
         ((L3.e_2) this.secondValues).d();
         this.bitField0 &= ~512;
      }
      result.secondValues = this.secondValues;
      result.sixthValue = this.sixthValue;
      result.seventhValue = this.seventhValue;
      result.eighthValue = this.eighthValue;
      result.bits = this.bitField0 & 255;
      K();
      return result;
   }

   public final void mergeFrom(PackedMessage other) {
      if (other == PackedMessage.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bits & 1) != 0) {
         this.bitField0 |= 1;
         this.firstValue = other.firstValue;
      }
      if ((other.bits & 2) != 0) {
         this.bitField0 |= 2;
         this.secondValue = other.secondValue;
      }
      if ((other.bits & 4) != 0) {
         this.bitField0 |= 4;
         this.thirdValue = other.thirdValue;
      }
      if ((other.bits & 8) != 0) {
         this.bitField0 |= 8;
         this.fourthValue = other.fourthValue;
      }
      if ((other.bits & 16) != 0) {
         this.bitField0 |= 16;
         this.fifthValue = other.fifthValue;
      }
      if (!other.firstValues.isEmpty()) {
         if (this.firstValues.isEmpty()) {
            this.firstValues = other.firstValues;
            this.bitField0 &= ~256;
         } else {
            if ((this.bitField0 & 256) == 0) {
               this.firstValues = L3.V1_2.y(this.firstValues);
               this.bitField0 |= 256;
            }
            this.firstValues.addAll(other.firstValues);
         }
      }
      if (!other.secondValues.isEmpty()) {
         if (this.secondValues.isEmpty()) {
            this.secondValues = other.secondValues;
            this.bitField0 &= ~512;
         } else {
            if ((this.bitField0 & 512) == 0) {
               this.secondValues = L3.V1_2.y(this.secondValues);
               this.bitField0 |= 512;
            }
            this.secondValues.addAll(other.secondValues);
         }
      }
      if ((other.bits & 32) != 0) {
         this.bitField0 |= 32;
         this.sixthValue = other.sixthValue;
      }
      if ((other.bits & 64) != 0) {
         this.bitField0 |= 64;
         this.seventhValue = other.seventhValue;
      }
      if ((other.bits & 128) != 0) {
         this.bitField0 |= 128;
         this.eighthValue = other.eighthValue;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      PackedMessage parsed = null;
      try {
         parsed = (PackedMessage) PackedMessage.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (PackedMessage) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      return n();
   }

   @Override
   public final L3.c_2 n() {
      PackedMessage result = m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      }
      return result;
   }

   @Override
   public final L3.c_2 o() {
      return m();
   }

   @Override
   public final Object clone() {
      return E();
   }

   @Override
   public final L3.c_2 d() {
      return PackedMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.packedDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.packedFieldAccessors;
      table.c(PackedMessage.class, PackedMessageBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return true;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof PackedMessage) {
         mergeFrom((PackedMessage) other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }
}
