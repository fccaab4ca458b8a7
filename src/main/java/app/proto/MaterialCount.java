package app.proto;

import java.io.IOException;
import app.metadata.CompatWrapper;
import d3.t_2;

/**
 * Message with a single int count (field 1), which is required.
 */
public final class MaterialCount extends L3.V1_2 {
   public static final MaterialCount DEFAULT_INSTANCE = new MaterialCount();
   public static final MaterialCountParser PARSER = new MaterialCountParser();
   public int bitField0;
   public int count;
   public byte memoizedIsInitialized;

   public MaterialCount() {
      this.memoizedIsInitialized = (byte)-1;
   }

   public MaterialCount(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasCount() {
      boolean has;
      if ((this.bitField0 & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   @Override
   public final MaterialCountBuilder e() {
      MaterialCountBuilder builder;
      if (this != DEFAULT_INSTANCE) {
         builder = new MaterialCountBuilder();
         builder.mergeFrom(this);
         return builder;
      } else {
         builder = new MaterialCountBuilder();
         return builder;
      }
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 fields = LicenseMessages.fileDataFields;
      fields.c(MaterialCount.class, MaterialCountBuilder.class);
      return fields;
   }

   @Override
   public final L3.a_2 z(CompatWrapper parent) {
      return new MaterialCountBuilder(parent);
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.count);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         // Size is the tagged count if present plus unknown fields, cached in c; -1 means not yet
         // computed.
         int total = (this.bitField0 & 1) != 0 ? L3.o_2.z(1, this.count) : 0;
         return this.c = this.d.c() + total;
      }
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof MaterialCount)) {
         return super.equals(other);
      } else {
         MaterialCount materialCount = (MaterialCount)other;
         if (this.hasCount() != materialCount.hasCount()) {
            return false;
         } else if (this.hasCount() && this.count != materialCount.count) {
            return false;
         } else {
            return this.d.equals(materialCount.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         int result = LicenseMessages.fileDataMessage.hashCode() + 779;
         // Hash starts from the descriptor hash and mixes in field 1 only when set, then unknown
         // fields; the result is cached in b.
         int scaled = (this.hasCount() ? t_2.c(result, 37, 1, 53) + this.count : result) * 29;
         return this.b = this.d.hashCode() + scaled;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         // A count explicitly set to 0 still counts as present, since presence is the bit, not the
         // value.
         return false;
      } else if (this.hasCount()) {
         this.memoizedIsInitialized = (byte)1;
         return true;
      } else {
         this.memoizedIsInitialized = (byte)0;
         return false;
      }
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }
}
