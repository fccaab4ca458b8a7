package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A batch of cost codes: the batch and total numbers (fields 1 and 2, present when bits 1 and 2 of
 * bitField0_ are set) and the cost codes themselves (field 3, a repeated Body).
 */
public final class Bookshelf extends L3.V1_2 {
   public static final Bookshelf DEFAULT_INSTANCE = new Bookshelf();
   public static final TextRecordParser PARSER = new TextRecordParser();
   public int bitField0_;
   public int minValue;
   public int maxValue;
   public List items;
   public byte memoizedIsInitialized;

   public Bookshelf() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
   }

   public Bookshelf(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasMinValue() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasMaxValue() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public final ItemListBuilder2 e() {
      ItemListBuilder2 builder = new ItemListBuilder2();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.minValue);
      }
      if ((this.bitField0_ & 2) != 0) {
         output.T(2, this.maxValue);
      }
      for (int i = 0; i < this.items.size(); i++) {
         output.V(3, (L3.k2) this.items.get(i));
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
      if ((this.bitField0_ & 1) != 0) {
         size += L3.o_2.z(1, this.minValue);
      }
      if ((this.bitField0_ & 2) != 0) {
         size += L3.o_2.z(2, this.maxValue);
      }
      for (int i = 0; i < this.items.size(); i++) {
         size += L3.o_2.C(3, (L3.k2) this.items.get(i));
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
      if (!(o instanceof Bookshelf)) {
         return super.equals(o);
      }
      Bookshelf other = (Bookshelf) o;
      return this.bitField0_ == other.bitField0_
            && ((this.bitField0_ & 1) == 0 || this.minValue == other.minValue)
            && ((this.bitField0_ & 2) == 0 || this.maxValue == other.maxValue)
            && this.items.equals(other.items)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = CostCodeDescriptors.batchTotalDescriptor.hashCode() + 779;
      if ((this.bitField0_ & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.minValue;
      }
      if ((this.bitField0_ & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.maxValue;
      }
      if (!this.items.isEmpty()) {
         hash = t_2.c(hash, 37, 3, 53) + this.items.hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** Every cost code must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (int i = 0; i < this.items.size(); i++) {
         if (!((Body) this.items.get(i)).j()) {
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
      L3.U1_2 table = CostCodeDescriptors.batchTotalAccessorTable;
      table.c(Bookshelf.class, ItemListBuilder2.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemListBuilder2 builder = new ItemListBuilder2(parent);
      builder.items = Collections.emptyList();
      return builder;
   }
}
