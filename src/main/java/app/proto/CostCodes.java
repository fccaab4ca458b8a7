package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A page of items (ServiceDescriptors2' items type): the items themselves (field 1, a repeated
 * ProductInfo) and whether more follow (field 2, present when bit 1 of bitField is set).
 */
public final class CostCodes extends L3.V1_2 {
   public static final CostCodes DEFAULT_INSTANCE = new CostCodes();
   public static final ListParser PARSER = new ListParser();
   public int bitField;
   public List costCodes;
   public boolean deleted;
   public byte memoizedIsInitialized;

   public CostCodes() {
      this.memoizedIsInitialized = -1;
      this.costCodes = Collections.emptyList();
   }

   public CostCodes(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasDeleted() {
      return (this.bitField & 1) != 0;
   }

   @Override
   public final CostCodesBuilder e() {
      CostCodesBuilder builder = new CostCodesBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < this.costCodes.size(); i++) {
         output.V(1, (L3.k2) this.costCodes.get(i));
      }
      if ((this.bitField & 1) != 0) {
         output.L(2, this.deleted);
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
      for (int i = 0; i < this.costCodes.size(); i++) {
         size += L3.o_2.C(1, (L3.k2) this.costCodes.get(i));
      }
      if ((this.bitField & 1) != 0) {
         size += L3.o_2.v(2);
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
      if (!(o instanceof CostCodes)) {
         return super.equals(o);
      }
      CostCodes other = (CostCodes) o;
      return this.costCodes.equals(other.costCodes)
            && hasDeleted() == other.hasDeleted()
            && (!hasDeleted() || this.deleted == other.deleted)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServiceDescriptors2.itemsMessage.hashCode() + 779;
      if (!this.costCodes.isEmpty()) {
         hash = t_2.c(hash, 37, 1, 53) + this.costCodes.hashCode();
      }
      if (hasDeleted()) {
         hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.a(this.deleted);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** Every item must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (int i = 0; i < this.costCodes.size(); i++) {
         if (!((ProductInfo) this.costCodes.get(i)).j()) {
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
      L3.U1_2 table = ServiceDescriptors2.itemsFields;
      table.c(CostCodes.class, CostCodesBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      CostCodesBuilder builder = new CostCodesBuilder(parent);
      builder.costCodes = Collections.emptyList();
      return builder;
   }
}
