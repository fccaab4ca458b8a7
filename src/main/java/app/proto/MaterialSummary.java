package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;
import app.metadata.CompatWrapper;

/**
 * Message with an int id (field 1), and name (2) and description (3) held as either String or raw
 * bytes.
 */
public final class MaterialSummary extends L3.V1_2 {
   public static final MaterialSummary DEFAULT_INSTANCE = new MaterialSummary();
   public static final MaterialSummaryParser PARSER = new MaterialSummaryParser();
   public int bitField0;
   public int id;
   /**
    * Volatile because the getter may replace the stored bytes with the decoded String from any
    * thread.
    */
   public volatile Serializable description;
   public byte memoizedIsInitialized;
   public volatile Object name;

   public MaterialSummary() {
      this.memoizedIsInitialized = (byte)-1;
      this.name = "";
      this.description = "";
   }

   public MaterialSummary(L3.H1_2 builder) {
      super(builder);
   }

   public final String getDescription() {
      Serializable value = this.description;
      if (value instanceof String) {
         return (String)value;
      } else {
         L3.j_2 bytes = (L3.j_2)value;
         String text = bytes.o();
         // The decoded String is cached only when k() holds for the bytes; otherwise each call
         // decodes again.
         if (bytes.k()) {
            this.description = text;
         }

         return text;
      }
   }

   public final String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String)value;
      } else {
         L3.j_2 bytes = (L3.j_2)value;
         String text = bytes.o();
         if (bytes.k()) {
            this.name = text;
         }

         return text;
      }
   }

   public final boolean hasDescription() {
      boolean has;
      // Presence bits: 1 = id, 2 = name, 4 = description.
      if ((this.bitField0 & 4) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public final boolean hasId() {
      boolean has;
      if ((this.bitField0 & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public final boolean hasName() {
      boolean has;
      if ((this.bitField0 & 2) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   @Override
   public final ConnectRequestBuilder e() {
      // The default instance yields an empty builder without copying.
      if (this == DEFAULT_INSTANCE) {
         return new ConnectRequestBuilder();
      }

      ConnectRequestBuilder builder = new ConnectRequestBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 fields = MessageDescriptors.disconnectFields;
      fields.c(MaterialSummary.class, ConnectRequestBuilder.class);
      return fields;
   }

   @Override
   public final L3.a_2 z(CompatWrapper parent) {
      ConnectRequestBuilder builder = new ConnectRequestBuilder(parent);
      builder.name = "";
      builder.description = "";
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.id);
      }

      if ((this.bitField0 & 2) != 0) {
         L3.V1_2.C(output, 2, this.name);
      }

      if ((this.bitField0 & 4) != 0) {
         L3.V1_2.C(output, 3, this.description);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // c holds the cached serialized size; -1 means not yet computed.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         if ((this.bitField0 & 1) != 0) {
            size = L3.o_2.z(1, this.id);
         } else {
            size = 0;
         }

         if ((this.bitField0 & 2) != 0) {
            size += L3.V1_2.u(2, this.name);
         }

         int total = (this.bitField0 & 4) != 0 ? size + L3.V1_2.u(3, this.description) : size;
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
      } else if (!(other instanceof MaterialSummary)) {
         // A different message type is compared by the superclass.
         return super.equals(other);
      } else {
         MaterialSummary summary = (MaterialSummary)other;
         if (this.hasId() != summary.hasId()) {
            return false;
         } else if (this.hasId() && this.id != summary.id) {
            return false;
         } else if (this.hasName() != summary.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(summary.getName())) {
            return false;
         } else if (this.hasDescription() != summary.hasDescription()) {
            return false;
         } else if (this.hasDescription() && !this.getDescription().equals(summary.getDescription())) {
            return false;
         } else {
            return this.d.equals(summary.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      // b caches the hash; 0 means not yet computed, so a hash that happens to be 0 is recomputed
      // each call.
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         int result = MessageDescriptors.disconnectDescriptor.hashCode() + 779;
         if (this.hasId()) {
            result = t_2.c(result, 37, 1, 53) + this.id;
         }

         if (this.hasName()) {
            result = t_2.c(result, 37, 2, 53) + this.getName().hashCode();
         }

         // Each present field mixes in its field number before its value, so equal values in
         // different fields hash differently.
         int scaled = (this.hasDescription() ? t_2.c(result, 37, 3, 53) + this.getDescription().hashCode() : result) * 29;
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
         return false;
      } else if (this.hasId()) {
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
