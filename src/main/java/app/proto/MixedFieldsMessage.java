package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * An archive request: two ints (fields 1 and 2; the first required), five texts (fields 3 to 7)
 * and a double (field 8), present when bits 1 to 128 of bitField0 are set in that order. The texts
 * hold either a String or the bytes they were read as.
 */
public final class MixedFieldsMessage extends L3.V1_2 {
   public static final MixedFieldsMessage DEFAULT_INSTANCE = new MixedFieldsMessage();
   public static final MixedFieldsParser PARSER = new MixedFieldsParser();
   public int bitField0;
   public int intValue;
   public int intValue2;
   public volatile Serializable stringValue1;
   public volatile Serializable stringValue2;
   public volatile Serializable stringValue3;
   public volatile Serializable stringValue4;
   public volatile Serializable stringValue5;
   public double doubleValue;
   public byte memoizedIsInitialized;

   public MixedFieldsMessage() {
      this.memoizedIsInitialized = -1;
      this.stringValue1 = "";
      this.stringValue2 = "";
      this.stringValue3 = "";
      this.stringValue4 = "";
      this.stringValue5 = "";
   }

   public MixedFieldsMessage(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasIntValue() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasIntValue2() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasStringValue1() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasStringValue2() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasStringValue3() {
      return (this.bitField0 & 16) != 0;
   }

   public final boolean hasStringValue4() {
      return (this.bitField0 & 32) != 0;
   }

   public final boolean hasStringValue5() {
      return (this.bitField0 & 64) != 0;
   }

   public final boolean hasDoubleValue() {
      return (this.bitField0 & 128) != 0;
   }

   @Override
   public final MixedFieldsBuilder e() {
      MixedFieldsBuilder builder = new MixedFieldsBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.intValue);
      }
      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.intValue2);
      }
      if ((this.bitField0 & 4) != 0) {
         L3.V1_2.C(output, 3, this.stringValue1);
      }
      if ((this.bitField0 & 8) != 0) {
         L3.V1_2.C(output, 4, this.stringValue2);
      }
      if ((this.bitField0 & 16) != 0) {
         L3.V1_2.C(output, 5, this.stringValue3);
      }
      if ((this.bitField0 & 32) != 0) {
         L3.V1_2.C(output, 6, this.stringValue4);
      }
      if ((this.bitField0 & 64) != 0) {
         L3.V1_2.C(output, 7, this.stringValue5);
      }
      if ((this.bitField0 & 128) != 0) {
         output.O(this.doubleValue, 8);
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
         size += L3.o_2.z(1, this.intValue);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.z(2, this.intValue2);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.V1_2.u(3, this.stringValue1);
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.V1_2.u(4, this.stringValue2);
      }
      if ((this.bitField0 & 16) != 0) {
         size += L3.V1_2.u(5, this.stringValue3);
      }
      if ((this.bitField0 & 32) != 0) {
         size += L3.V1_2.u(6, this.stringValue4);
      }
      if ((this.bitField0 & 64) != 0) {
         size += L3.V1_2.u(7, this.stringValue5);
      }
      if ((this.bitField0 & 128) != 0) {
         size += L3.o_2.x(8);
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
      if (!(o instanceof MixedFieldsMessage)) {
         return super.equals(o);
      }
      MixedFieldsMessage other = (MixedFieldsMessage) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.intValue == other.intValue)
            && ((this.bitField0 & 2) == 0 || this.intValue2 == other.intValue2)
            && ((this.bitField0 & 4) == 0 || text(this.stringValue1).equals(text(other.stringValue1)))
            && ((this.bitField0 & 8) == 0 || text(this.stringValue2).equals(text(other.stringValue2)))
            && ((this.bitField0 & 16) == 0 || text(this.stringValue3).equals(text(other.stringValue3)))
            && ((this.bitField0 & 32) == 0 || text(this.stringValue4).equals(text(other.stringValue4)))
            && ((this.bitField0 & 64) == 0 || text(this.stringValue5).equals(text(other.stringValue5)))
            && ((this.bitField0 & 128) == 0 || Double.doubleToLongBits(this.doubleValue) == Double.doubleToLongBits(other.doubleValue))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.archiveKey.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.intValue;
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.intValue2;
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.stringValue1).hashCode();
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.stringValue2).hashCode();
      }
      if ((this.bitField0 & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + text(this.stringValue3).hashCode();
      }
      if ((this.bitField0 & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + text(this.stringValue4).hashCode();
      }
      if ((this.bitField0 & 64) != 0) {
         hash = t_2.c(hash, 37, 7, 53) + text(this.stringValue5).hashCode();
      }
      if ((this.bitField0 & 128) != 0) {
         hash = t_2.b(this.doubleValue, t_2.c(hash, 37, 8, 53));
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** intValue is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 1) == 1;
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
      L3.U1_2 table = ProjectDescriptors.archiveFieldNames;
      table.c(MixedFieldsMessage.class, MixedFieldsBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      MixedFieldsBuilder builder = new MixedFieldsBuilder(parent);
      builder.stringValue1 = "";
      builder.stringValue2 = "";
      builder.stringValue3 = "";
      builder.stringValue4 = "";
      builder.stringValue5 = "";
      return builder;
   }
}
