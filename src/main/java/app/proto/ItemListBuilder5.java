/*
 * Mutable builder for ItemList5 that holds a Ledger sub-message, an int and a string, with
 * presence bits 1, 2 and 4 in presence. mergeFrom copies each field the other message has set,
 * merging sub-messages instead of replacing them. mergeFromStream parses a whole ItemList5 and
 * merges it, and when parsing fails it still merges the partial result before rethrowing. m()
 * snapshots the fields into a new ItemList5, while a() and n() do the same but throw when the
 * result is not initialized. Each change is followed by a call to L().
 */
package app.proto;

import java.io.Serializable;

public final class ItemListBuilder5 extends L3.H1_2 {
   public int presence;
   public Ledger subMessage;
   public int intValue;
   public Serializable stringValue;

   public ItemListBuilder5() {
      super((D3.d_2)null);
      this.stringValue = "";
      // reading the default instance makes sure ItemList5 is initialized
      ItemList5 defaultInstance = ItemList5.defaultInstance;
   }

   /**
    * Unlike the no-argument constructor, this one leaves stringValue null until a merge sets it.
    */
   public ItemListBuilder5(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ServerProtocol.licenseUserCommentFields;
      table.c(ItemList5.class, ItemListBuilder5.class);
      return table;
   }

   @Override
   public final ItemList5 m() {
      ItemList5 r = new ItemList5(this);
      // Resets the built message's initialization cache so that its j() computes afresh.
      r.initState = -1;
      int src = this.presence;
      int to = 0;
      if ((1 & src) != 0) {
         r.subMessage = this.subMessage;
         to |= 1;
      }

      if ((2 & src) != 0) {
         r.intValue = this.intValue;
         to |= 2;
      }

      // Bit 4 only carries presence; stringValue itself is copied below whether it is set or not,
      // so an unset string still passes on the builder's current default.
      if ((4 & src) != 0) {
         to |= 4;
      }

      r.stringValue = this.stringValue;
      r.flags = to;
      this.K();
      return r;
   }

   public final void mergeFrom(ItemList5 other) {
      if (other != ItemList5.defaultInstance) {
         if (other.hasSubMessage()) {
            Ledger value = other.getSubMessage();
            // Example: if this builder already holds a non-default Ledger A and other has Ledger
            // B, the result is a new Ledger with A merged with B. With no prior value, or with a
            // null or default one, B simply replaces it.
            if ((1 & this.presence) != 0) {
               if (this.subMessage != null && this.subMessage != Ledger.DEFAULT_INSTANCE) {
                  LedgerBuilder b = Ledger.DEFAULT_INSTANCE.e();
                  b.mergeFrom(this.subMessage);
                  b.mergeFrom(value);
                  this.subMessage = b.m();
               } else {
                  this.subMessage = value;
               }
            } else {
               this.subMessage = value;
            }

            this.L();
            this.presence |= 1;
         }

         if (other.hasIntValue()) {
            this.presence |= 2;
            this.intValue = other.intValue;
            this.L();
         }

         if (other.hasStringValue()) {
            this.presence |= 4;
            this.stringValue = other.stringValue;
            this.L();
         }

         this.I(other.d);
         this.L();
      }
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
      try {
         ItemList5 parsed = null;
         ItemList5 result;
         try {
            try {
               if (false) {
                  throw (L3.c2_2)null;
               }
               result = (ItemList5)ItemList5.parser.a(input, registry);
            } catch (L3.c2_2 e) {
               // The parser attaches its partial ItemList5 to the exception; it is saved here so
               // the catch below can merge it before e.f() is rethrown.
               parsed = (ItemList5)e.b;
               throw e.f();
            }
         } catch (Throwable e) {
            // keep whatever was read before the failure
            if (parsed != null) {
               this.mergeFrom(parsed);
            }
            throw e;
         }

         this.mergeFrom(result);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final L3.k2 a() {
      ItemList5 result = this.m();
      // Throws the error built by L3.a_2.z when j() finds the result not initialized.
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (ItemListBuilder5)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return ItemList5.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return ServerProtocol.licenseUserCommentType;
   }

   @Override
   public final boolean j() {
      // All three presence bits must be set, and the Ledger, treated as its default when null,
      // must itself be initialized.
      if ((1 & this.presence) == 0) {
         return false;
      } else if ((2 & this.presence) == 0) {
         return false;
      } else if ((4 & this.presence) == 0) {
         return false;
      } else {
         Ledger value = this.subMessage == null ? Ledger.DEFAULT_INSTANCE : this.subMessage;
         return value.j();
      }
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      ItemList5 result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.c_2 o() {
      // Builds without the initialization check that a() and n() apply.
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 msg) {
      if (msg instanceof ItemList5) {
         this.mergeFrom((ItemList5)msg);
         return this;
      } else {
         // Messages of other types go to the superclass merge.
         super.v(msg);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 msg) {
      if (msg instanceof ItemList5) {
         this.mergeFrom((ItemList5)msg);
      } else {
         super.v(msg);
      }

   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      // Replaces the stored unknown fields outright, whereas x() passes them to I.
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
