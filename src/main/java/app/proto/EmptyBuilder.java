package app.proto;

import java.io.IOException;

/**
 * Builder for Empty, a message with no declared fields; only unknown fields are carried.
 */
public final class EmptyBuilder extends L3.H1_2 {
   @Override
   public final Empty m() {
      Empty rec = new Empty(this);
      rec.memoizedIsInitialized = -1;
      this.K();
      return rec;
   }

   public final void mergeFromEmpty(Empty other) {
      // Merging the default instance is skipped since it has no fields or unknown data to add.
      if (other == Empty.DEFAULT_INSTANCE) {
         return;
      }

      // Unknown fields are the only state that a merge transfers.
      this.I(other.d);
      this.L();
   }

   /**
    * On a parse error any partially read message is merged before the error is rethrown.
    */
   public final void parseFrom(L3.m_2 i, L3.D1_2 r) throws IOException {
      Empty parsedMessage = null;

      try {
         parsedMessage = (Empty)Empty.PARSER.a(i, r);
      } catch (L3.c2_2 e) {
         // Keep whatever was read before the failure.
         parsedMessage = (Empty) e.b;
         throw e.f();
      } finally {
         if (parsedMessage != null) {
            this.mergeFromEmpty(parsedMessage);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      Empty result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (EmptyBuilder) this.E();
   }

   @Override
   public final L3.j1_2 f() {
      return StructureProto.getStorepathsType;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureProto.getStorepathsFields;
      table.c(Empty.class, EmptyBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      // With no required fields the message is always complete, so a() and n() never throw.
      return true;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 value) {
      this.e = value;
      this.L();
      return this;
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.c_2 d() {
      return Empty.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.c_2 n() {
      Empty result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      this.parseFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 message) {
      if (message instanceof Empty) {
         this.mergeFromEmpty((Empty)message);
         return this;
      } else {
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof Empty) {
         this.mergeFromEmpty((Empty)message);
      } else {
         super.v(message);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public EmptyBuilder() {
      super((D3.d_2)null);
      // Touches the default instance so the message class is initialized.
      Empty defaultInstance = Empty.DEFAULT_INSTANCE;
   }

   public EmptyBuilder(D3.d_2 base) {
      super(base);
   }
}
