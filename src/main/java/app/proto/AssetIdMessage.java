/*
 * Holds one optional string field, number 1. Bit 1 of bitField0 records whether it is present, and
 * the value sits either as a String or as an L3.j_2 byte form until it is first read. Writing,
 * sizing, equality and hashing all test that bit before touching the value. Sizing and hashing
 * store their results in the inherited fields c and b. The static block creates a shared default
 * instance and a parser once, and e() turns a message into a NameBuilder seeded with its contents.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class AssetIdMessage extends L3.V1_2 {
   public static final AssetIdMessage defaultInstance;
   public static final TokenParser3 parser;
   public int bitField0;
   /**
    * Declared volatile because getAssetId may replace a byte form with its decoded String, so
    * readers may see either form.
    */
   public volatile Serializable assetId;
   public byte memoizedIsInitialized;

   static {
      AssetIdMessage instance = new AssetIdMessage();
      defaultInstance = instance;
      TokenParser3 newParser = new TokenParser3();
      parser = newParser;
   }

   public AssetIdMessage() {
      // A value of -1 means the initialization check has not run yet; j() later stores 0 or 1
      // here.
      this.memoizedIsInitialized = -1;
      this.assetId = "";
   }

   public AssetIdMessage(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((1 & this.bitField0) != 0) {
         L3.V1_2.C(output, 1, this.assetId);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // A value of -1 in c marks a size not yet computed; once stored, later calls return it
      // without walking the fields again.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total;
         if ((this.bitField0 & 1) != 0) {
            total = L3.V1_2.u(1, this.assetId);
         } else {
            total = 0;
         }

         size = this.d.c() + total;
         this.c = size;
         return size;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final NameBuilder e() {
      // The default instance has nothing to copy, so mergeFrom is skipped.
      if (this == defaultInstance) {
         return new NameBuilder();
      } else {
         NameBuilder builder = new NameBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof AssetIdMessage)) {
         return super.equals(o);
      } else {
         AssetIdMessage other = (AssetIdMessage)o;
         if (this.hasAssetId() != other.hasAssetId()) {
            return false;
         } else if (this.hasAssetId() && !this.getAssetId().equals(other.getAssetId())) {
            return false;
         } else {
            return this.d.equals(other.d);
         }
      }
   }

   public final String getAssetId() {
      Serializable value = this.assetId;
      if (value instanceof String) {
         return (String)value;
      } else {
         // Anything that is not a String is cast to the byte form; the decoded text is written
         // back only when bytes.k() holds, and otherwise every call decodes again.
         L3.j_2 bytes = (L3.j_2)value;
         String text = bytes.o();
         if (bytes.k()) {
            this.assetId = text;
         }

         return text;
      }
   }

   public final boolean hasAssetId() {
      return (this.bitField0 & 1) != 0;
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      // Zero doubles as "not computed yet", so a message whose hash works out to 0 recomputes it
      // on every call.
      if (hash != 0) {
         return hash;
      } else {
         int result = CostCodeDescriptors.costCodeListNameReplyDescriptor.hashCode() + 779;
         // Field number 1 is passed together with the value only when the field is present; the
         // result is then multiplied by 29 and the hash of d is added.
         int combined = (this.hasAssetId() ? t_2.c(result, 37, 1, 53) + this.getAssetId().hashCode() : result) * 29;
         hash = this.d.hashCode() + combined;
         this.b = hash;
         return hash;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasAssetId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final L3.a_2 o() {
      return defaultInstance.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = CostCodeDescriptors.costCodeListNameReplyAccessorTable;
      table.c(AssetIdMessage.class, NameBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      NameBuilder builder = new NameBuilder(parent);
      // A child builder created under a parent starts with an empty name.
      builder.name = "";
      return builder;
   }
}
