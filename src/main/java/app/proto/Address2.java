package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A cost code's address: an int (field 1) and four texts (fields 2 to 5), present when bits 1, 2,
 * 4, 8 and 16 of bitField0 are set. The texts hold either a String or the bytes they were read as.
 */
public final class Address2 extends L3.V1_2 {
   public static final Address2 DEFAULT_INSTANCE = new Address2();
   public static final RecordParser8 PARSER = new RecordParser8();
   public int bitField0;
   public int intValue;
   public volatile Serializable stringValue1;
   public volatile Serializable stringValue2;
   public volatile Serializable stringValue3;
   public volatile Serializable stringValue4;
   public byte memoizedIsInitialized;

   public Address2() {
      this.memoizedIsInitialized = -1;
      this.stringValue1 = "";
      this.stringValue2 = "";
      this.stringValue3 = "";
      this.stringValue4 = "";
   }

   public Address2(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasStringValue1() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasStringValue2() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasStringValue3() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasStringValue4() {
      return (this.bitField0 & 16) != 0;
   }

   private Serializable[] texts() {
      return new Serializable[] {this.stringValue1, this.stringValue2, this.stringValue3, this.stringValue4};
   }

   @Override
   public final RecordBuilder8 e() {
      RecordBuilder8 builder = new RecordBuilder8();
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
      Serializable[] texts = texts();
      for (int i = 0; i < 4; i++) {
         if ((this.bitField0 & (2 << i)) != 0) {
            L3.V1_2.C(output, i + 2, texts[i]);
         }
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
      Serializable[] texts = texts();
      for (int i = 0; i < 4; i++) {
         if ((this.bitField0 & (2 << i)) != 0) {
            size += L3.V1_2.u(i + 2, texts[i]);
         }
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
      if (!(o instanceof Address2)) {
         return super.equals(o);
      }
      Address2 other = (Address2) o;
      if (this.bitField0 != other.bitField0
            || ((this.bitField0 & 1) != 0 && this.intValue != other.intValue)) {
         return false;
      }
      Serializable[] texts = texts();
      Serializable[] otherTexts = other.texts();
      for (int i = 0; i < 4; i++) {
         if ((this.bitField0 & (2 << i)) != 0 && !text(texts[i]).equals(text(otherTexts[i]))) {
            return false;
         }
      }
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = CostCodeDescriptors.costCodeDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.intValue;
      }
      Serializable[] texts = texts();
      for (int i = 0; i < 4; i++) {
         if ((this.bitField0 & (2 << i)) != 0) {
            hash = t_2.c(hash, 37, i + 2, 53) + text(texts[i]).hashCode();
         }
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** No field is required. */
   @Override
   public final boolean j() {
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = CostCodeDescriptors.costCodeAccessorTable;
      table.c(Address2.class, RecordBuilder8.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordBuilder8 builder = new RecordBuilder8(parent);
      builder.stringValue1 = "";
      builder.stringValue2 = "";
      builder.stringValue3 = "";
      builder.stringValue4 = "";
      return builder;
   }
}
