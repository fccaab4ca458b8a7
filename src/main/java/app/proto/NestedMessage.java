/*
 * Holds one optional Preferences2 submessage, whose presence is bit 1 of bitField. Around it the
 * class implements serialization, size computation, an initialization check, equality and hashing.
 * Readers go through getNested, which substitutes Preferences2.defaultInstance when the field is
 * null. The initialization answer, serialized size and hash are each cached on first computation,
 * so later changes to the fields would not be reflected in them. ConfigBuilder4 is the builder
 * type, and WrapperParser in PARSER does the parsing.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class NestedMessage extends L3.V1_2 {
   public int bitField;
   public Preferences2 nested;
   /**
    * This is a three-state cache for j(): -1 means not yet computed, 0 means not initialized, and
    * 1 means initialized.
    */
   public byte memoizedInitialized;
   public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
   public static final WrapperParser PARSER = new WrapperParser();

   public NestedMessage(L3.H1_2 builder) {
      super(builder);
   }

   public NestedMessage() {
      this.memoizedInitialized = -1;
   }

   public final boolean hasNested() {
      return (this.bitField & 1) != 0;
   }

   public final Preferences2 getNested() {
      return this.nested == null ? Preferences2.defaultInstance : this.nested;
   }

   @Override
   public final ConfigBuilder4 e() {
      // The default instance has nothing to copy, so a fresh builder is returned without a merge.
      if (this == DEFAULT_INSTANCE) {
         return new ConfigBuilder4();
      }
      ConfigBuilder4 builder = new ConfigBuilder4();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final boolean j() {
      byte isInitialized = this.memoizedInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasNested()) {
         this.memoizedInitialized = 0;
         return false;
      } else if (!this.getNested().j()) {
         this.memoizedInitialized = 0;
         return false;
      } else {
         this.memoizedInitialized = 1;
         return true;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      // The nested message is written only when its presence bit is set, and the unknown fields
      // are written after it.
      if ((this.bitField & 1) != 0) {
         output.V(1, this.getNested());
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      // A value of -1 in the inherited size cache means not yet computed. Otherwise the sum,
      // unknown fields included, is stored back before it is returned.
      if (size != -1) {
         return size;
      } else {
         int totalSize = 0;
         if ((this.bitField & 1) != 0) {
            totalSize += L3.o_2.C(1, this.getNested());
         }

         this.c = totalSize += this.d.c();
         return totalSize;
      }
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if (obj == this) {
         result = true;
      } else if (!(obj instanceof NestedMessage)) {
         result = super.equals(obj);
      } else {
         NestedMessage otherMessage = (NestedMessage)obj;
         // Presence must match first. When both sides lack the nested field, only the unknown
         // fields are compared.
         if (this.hasNested() != otherMessage.hasNested()) {
            result = false;
         } else {
            if (this.hasNested()) {
               return this.getNested().equals(otherMessage.getNested()) && this.d.equals(otherMessage.d);
            }

            return this.d.equals(otherMessage.d);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result = this.b;
      // A value of 0 marks the hash as not computed, so a hash that really comes out as 0 is
      // recomputed on every call.
      if (result != 0) {
         return result;
      } else {
         // The seed mixes in the hash of TrackerProtos.useTrkrAlternateDescriptor, so equal
         // content in a different message type tends to hash differently.
         result = 779 + TrackerProtos.useTrkrAlternateDescriptor.hashCode();
         if (this.hasNested()) {
            result = t_2.c(result, 37, 1, 53) + this.getNested().hashCode();
         }

         result = result * 29 + this.d.hashCode();
         this.b = result;
         return result;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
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
      L3.U1_2 table = TrackerProtos.useTrkrAlternateFieldAccessorTable;
      // The message and builder classes are registered with the shared accessor table before it is
      // returned.
      table.c(NestedMessage.class, ConfigBuilder4.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ConfigBuilder4(parent);
   }
}
