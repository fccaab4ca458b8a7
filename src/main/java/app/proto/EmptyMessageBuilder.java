/*
 * Builds EmptyMessage4 values and keeps no state of its own beyond what the base class holds. m
 * creates the message from this builder; a and n also check the message's j before handing it
 * back, while o does not. A merge takes either an EmptyMessage4, whose d is passed to I, or a
 * stream that EmptyMessage4.PARSER reads before the same typed merge runs. Any other message type
 * goes to the base class. The state-changing overrides, apart from v, return this so calls can be
 * chained.
 */
package app.proto;


/**
 * Builder for EmptyMessage4, which has no fields of its own. Only unknown fields are carried
 * through.
 */
public final class EmptyMessageBuilder extends L3.H1_2 {
   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so at run time the original throwable leaves unchanged.
      // Callers write throw rethrow(x) only so the compiler sees the branch end.
      throw (T) thrown;
   }

   public EmptyMessageBuilder() {
      super(null);
      // Reading the default instance makes sure the message class is initialized.
      EmptyMessage4 defaultInstance = EmptyMessage4.DEFAULT_INSTANCE;
   }

   public EmptyMessageBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
      // C assigns the set to e directly, replacing what was held, and then calls L, whereas x
      // passes its set to I.
      this.e = unknownFieldSet;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = CostCodeDescriptors.noFieldsAccessorTable;
      table.c(EmptyMessage4.class, EmptyMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.k2 a() {
      // When the message's j is false, this throws whatever L3.a_2.z returns for it. n behaves the
      // same way.
      EmptyMessage4 message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final EmptyMessage4 m() {
      EmptyMessage4 message = new EmptyMessage4(this);
      // memoizedIsInitialized is set to -1 on the new message, and K runs only after the message
      // exists.
      message.memoizedIsInitialized = -1;
      this.K();
      return message;
   }

   public final void mergeFrom(EmptyMessage4 other) {
      // This is an identity test: only the shared default instance returns early, so an equal but
      // separate instance still reaches I.
      if (other == EmptyMessage4.DEFAULT_INSTANCE) {
         return;
      }

      this.I(other.d);
      this.L();
   }

   /**
    * Parses an EmptyMessage4 and merges it in. On failure, whatever part was read is merged before
    * the exception is rethrown.
    */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         EmptyMessage4 unfinished = null;
         EmptyMessage4 parsed;
         try {
            try {
               // Keeps the catch of the checked parse exception below valid.
               if (false) {
                  throw (L3.c2_2) null;
               }
               parsed = (EmptyMessage4)EmptyMessage4.PARSER.a(input, extensionRegistry);
            } catch (L3.c2_2 parseException) {
               // b holds the partly read message, or null. It is captured before rethrowing so the
               // outer catch can merge it.
               unfinished = (EmptyMessage4) parseException.b;
               // What leaves here is the value f returns, not parseException itself.
               throw parseException.f();
            }
         } catch (Throwable failure) {
            // Whatever was read before the failure is still merged.
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
            throw failure;
         }
         // Only a parse that returned normally reaches this line, so a failed parse is never
         // merged twice.
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final L3.c_2 n() {
      EmptyMessage4 message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final Object clone() {
      return (EmptyMessageBuilder)this.E();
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
   public final L3.a_2 u(L3.c_2 other) {
      // u and v both send an EmptyMessage4 to the typed merge and any other message to the base
      // class's v. Only u returns this.
      if (other instanceof EmptyMessage4) {
         this.mergeFrom((EmptyMessage4)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof EmptyMessage4) {
         this.mergeFrom((EmptyMessage4)other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.c_2 d() {
      return EmptyMessage4.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return CostCodeDescriptors.noFieldsDescriptor;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
      this.I(unknownFieldSet);
      return this;
   }

   @Override
   public final boolean j() {
      // Always true, since there is nothing here to check.
      return true;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }
}
