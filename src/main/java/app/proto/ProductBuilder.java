/*
 * Holds one optional itemCount for an ItemCount message, with bit 1 of bitField0 marking whether
 * it has been set. m() copies the count into a new ItemCount when the bit is on. mergeFromMessage
 * takes the count from another ItemCount, and mergeFromInput parses a message from input and
 * merges it, keeping partial data after a protocol error. Unlike the builder's other j() methods
 * here, this one reports false until itemCount is set, while a() and n() check the built message's
 * own j() before returning it.
 */
package app.proto;


public final class ProductBuilder extends L3.H1_2 {
   /**
    * Only bit 1 is used; merges set it, and m() and j() read it.
    */
   public int bitField0;
   public int itemCount;

   public ProductBuilder() {
      super(null);
      ItemCount defaultInstance = ItemCount.defaultInstance;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 accessorTable = StructureDescriptors.itemCountFieldAccessors;
      accessorTable.c(ItemCount.class, ProductBuilder.class);
      return accessorTable;
   }

   @Override
   public final ItemCount m() {
      ItemCount result = new ItemCount(this);
      result.memoizedIsInitialized = -1;
      int fromBits = this.bitField0;
      // toBits starts at 1 and drops to 0 when itemCount is unset, so the result's bitField0
      // mirrors only this bit; e.g. a fromBits of 3 still yields 1.
      int toBits = 1;
      if ((fromBits & 1) != 0) {
         result.itemCount_ = this.itemCount;
      } else {
         toBits = 0;
      }

      result.bitField0 = toBits;
      this.K();
      return result;
   }

   public final void mergeFromMessage(ItemCount other) {
      // The default instance is skipped entirely, including the merge of its d.
      if (other == ItemCount.defaultInstance) {
         return;
      }

      // A set itemCount in other overwrites this builder's value; an unset one leaves it alone.
      if (other.hasItemCount()) {
         this.itemCount = other.itemCount_;
         this.bitField0 |= 1;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void mergeFromInput(L3.m_2 input, L3.D1_2 registry) {
      ItemCount parsed = null;
      try {
         parsed = (ItemCount)ItemCount.parser.a(input, registry);
      } catch (Throwable e) {
         // a protocol error still carries the partially parsed message, which gets merged
         if (e instanceof L3.c2_2) {
            parsed = (ItemCount)((L3.c2_2)e).b;
            throw sneakyThrow(((L3.c2_2)e).f());
         }
         throw sneakyThrow(e);
      } finally {
         // The partial message from a protocol error is merged here before that error propagates;
         // other failures leave parsed null.
         if (parsed != null) {
            this.mergeFromMessage(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      ItemCount result = this.m();
      // a() and n() share this body: the built message is returned only when its j() is true, and
      // otherwise the exception from L3.a_2.z is thrown.
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   @Override
   public final Object clone() {
      return (ProductBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return ItemCount.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.itemCountDescriptor;
   }

   @Override
   public final boolean j() {
      boolean initialized;
      // Example: a fresh builder has bitField0 0 and reports false; after merging an ItemCount
      // whose hasItemCount() is true, it reports true.
      if ((this.bitField0 & 1) != 0) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      ItemCount result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
      this.mergeFromInput(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
      this.mergeFromInput(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      if (other instanceof ItemCount) {
         this.mergeFromMessage((ItemCount)other);
         return this;
      } else {
         // u sends other message types to the superclass v and still returns this.
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof ItemCount) {
         this.mergeFromMessage((ItemCount)other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public ProductBuilder(D3.d_2 parent) {
      super(parent);
   }

   // rethrows any exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
