/*
 * Builds EmptyMessage3, which has no fields of its own, so the only state a merge carries over is
 * the other message's d. State comes from another EmptyMessage3 through mergeFromMessage, or from
 * input through mergeFromInput, which parses a message and merges it, including a partial one
 * after a protocol error. m() creates the message from this builder. a() and n() build through m()
 * and also require the result's j() to be true, while o() returns m()'s result unchecked.
 */
package app.proto;

public final class ReportBuilder extends L3.H1_2 {
   public ReportBuilder() {
      super(null);
      EmptyMessage3 defaultInstance = EmptyMessage3.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      // C stores the argument in e outright, whereas x passes it to I; both return this so calls
      // can be chained.
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 accessorTable = CostCodeDescriptors.noFieldsReplyAccessorTable;
      accessorTable.c(EmptyMessage3.class, ReportBuilder.class);
      return accessorTable;
   }

   @Override
   public final EmptyMessage3 m() {
      // There are no fields to copy, so building only passes this builder to the constructor and
      // resets the memo.
      EmptyMessage3 result = new EmptyMessage3(this);
      result.memoizedIsInitialized = -1;
      this.K();
      return result;
   }

   public final void mergeFromMessage(EmptyMessage3 other) {
      // The default instance is skipped, so its d is not merged.
      if (other == EmptyMessage3.DEFAULT_INSTANCE) {
         return;
      }

      this.I(other.d);
      this.L();
   }

   public final void mergeFromInput(L3.m_2 input, L3.D1_2 registry) {
      EmptyMessage3 parsed = null;
      try {
         parsed = (EmptyMessage3)EmptyMessage3.PARSER.a(input, registry);
      } catch (Throwable e) {
         // a protocol error still carries the partially parsed message, which gets merged
         if (e instanceof L3.c2_2) {
            parsed = (EmptyMessage3)((L3.c2_2)e).b;
            throw sneakyThrow(((L3.c2_2)e).f());
         }
         throw sneakyThrow(e);
      } finally {
         // On a protocol error the partial message is merged here before the error propagates; for
         // other failures parsed stays null.
         if (parsed != null) {
            this.mergeFromMessage(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      EmptyMessage3 result = this.m();
      // a() and n() share this body: the result is returned only when its j() is true, and
      // otherwise the exception from L3.a_2.z is thrown.
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   @Override
   public final Object clone() {
      return (ReportBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return EmptyMessage3.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return CostCodeDescriptors.noFieldsReplyDescriptor;
   }

   @Override
   public final boolean j() {
      // With no fields there is nothing to check, so the builder always reports true.
      return true;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      EmptyMessage3 result = this.m();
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
      if (other instanceof EmptyMessage3) {
         this.mergeFromMessage((EmptyMessage3)other);
         return this;
      } else {
         // u sends other message types to the superclass v and still returns this.
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof EmptyMessage3) {
         this.mergeFromMessage((EmptyMessage3)other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public ReportBuilder(D3.d_2 parent) {
      super(parent);
   }

   // rethrows any exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
