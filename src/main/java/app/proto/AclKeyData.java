package app.proto;

import d3.t_2;
import java.io.IOException;

/**
 * The message that FileEntryParser reads: key bytes (field 1) and two numbers (fields 2 and 3).
 * Bits 1, 2 and 4 of bitField0 mark them as set.
 */
public final class AclKeyData extends L3.V1_2 {
   public static final AclKeyData defaultInstance = new AclKeyData();
   public static final FileEntryParser parser = new FileEntryParser();
   public int bitField0;
   public L3.j_2 data;
   public int firstValue;
   public int secondValue;
   public byte memoizedIsInitialized;

   public AclKeyData() {
      this.memoizedIsInitialized = -1;
      this.data = L3.j_2.d;
   }

   public AclKeyData(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final AclKeyDataBuilder e() {
      AclKeyDataBuilder builder = new AclKeyDataBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.M(1, this.data);
      }
      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.firstValue);
      }
      if ((this.bitField0 & 4) != 0) {
         output.T(3, this.secondValue);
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
         size += L3.o_2.w(1, this.data);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.z(2, this.firstValue);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.o_2.z(3, this.secondValue);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AclKeyData)) {
         return super.equals(obj);
      }
      AclKeyData other = (AclKeyData) obj;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.data.equals(other.data))
            && ((this.bitField0 & 2) == 0 || this.firstValue == other.firstValue)
            && ((this.bitField0 & 4) == 0 || this.secondValue == other.secondValue)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ItemDescriptors.aclKeyDataDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.data.hashCode();
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.firstValue;
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + this.secondValue;
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      // No field is required.
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = ItemDescriptors.aclKeyDataAccessorTable;
      table.c(AclKeyData.class, AclKeyDataBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      AclKeyDataBuilder builder = new AclKeyDataBuilder(parent);
      builder.data = L3.j_2.d;
      return builder;
   }
}
