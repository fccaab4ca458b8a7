package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The licences of a licence reply (LicenseProtos' LicenseList: field 1, repeated ProductInfo).
 */
public final class LicenseList extends L3.V1_2 {
   public static final LicenseList DEFAULT_INSTANCE = new LicenseList();
   public static final LicenseListParser PARSER = new LicenseListParser();
   public int bitField0;
   public java.util.List licenses;
   public byte memoizedIsInitialized;

   public LicenseList() {
      this.memoizedIsInitialized = -1;
      this.licenses = java.util.Collections.emptyList();
   }

   public LicenseList(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final LicenseListBuilder e() {
      LicenseListBuilder builder = new LicenseListBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < licenses.size(); i++) {
         output.V(1, (L3.k2) licenses.get(i));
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
      for (int i = 0; i < licenses.size(); i++) {
         size += L3.o_2.C(1, (L3.k2) licenses.get(i));
      }
      size += this.d.c();
      return this.c = size;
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
      if (!(o instanceof LicenseList)) {
         return super.equals(o);
      }
      LicenseList other = (LicenseList) o;
      return bitField0 == other.bitField0 && licenses.equals(other.licenses) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = LicenseProtos.licenseListDescriptor.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + licenses.hashCode();
      return this.b = hash * 29 + this.d.hashCode();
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
      for (Object item : licenses) {
         if (!((ProductInfo) item).j()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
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
      L3.U1_2 table = LicenseProtos.licenseListFieldAccessorTable;
      table.c(LicenseList.class, LicenseListBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new LicenseListBuilder(parent);
   }
}
