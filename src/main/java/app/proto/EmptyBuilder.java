/*
 * Builds, merges and parses EmptyMessage4 values; the builder keeps no field state of its own, so
 * merging an EmptyMessage4 only forwards that message's d to I. parseFrom runs
 * EmptyMessage4.PARSER and sends the result through mergeFromEmpty, or the partial message that a
 * parse failure carries. a() and n() build with m() and then check the built message's j() before
 * returning it. The other overrides adapt these operations to the return types that L3.H1_2
 * declares, and most of them return this so calls can be chained.
 */
package app.proto;

import java.io.IOException;

/**
 * Builder for EmptyMessage4, a message with no declared fields; only unknown fields are carried.
 */
public final class EmptyBuilder extends L3.H1_2 {
   @Override
   public final EmptyMessage4 m() {
      EmptyMessage4 rec = new EmptyMessage4(this);
      rec.memoizedIsInitialized = -1;
      this.K();
      return rec;
   }

   public final void mergeFromEmpty(EmptyMessage4 other) {
      if (other == EmptyMessage4.DEFAULT_INSTANCE) {
         return;
      }

      this.I(other.d);
      this.L();
   }

   public final void parseFrom(L3.m_2 i, L3.D1_2 r) throws IOException {
      EmptyMessage4 parsedMessage = null;

      try {
         parsedMessage = (EmptyMessage4)EmptyMessage4.PARSER.a(i, r);
      } catch (L3.c2_2 e) {
         // Keep whatever was read before the failure.
         parsedMessage = (EmptyMessage4) e.b;
         // e.f() is thrown only after the finally block has merged the partial message from e.b.
         // Fields read before the failure therefore stay in this builder, and a null e.b merges
         // nothing.
         throw e.f();
      } finally {
         if (parsedMessage != null) {
            this.mergeFromEmpty(parsedMessage);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      EmptyMessage4 result = this.m();
      // The check uses the built message's j(), not this builder's j(), which always answers true.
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
      return CostCodeDescriptors.noFieldsDescriptor;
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
      L3.U1_2 table = CostCodeDescriptors.noFieldsAccessorTable;
      // The shared table from CostCodeDescriptors is given both the message class and the builder
      // class through c before it is returned.
      table.c(EmptyMessage4.class, EmptyBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return true;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 value) {
      // Stores value straight into e, unlike x, which passes unknown fields through I.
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
      return EmptyMessage4.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.c_2 n() {
      EmptyMessage4 result = this.m();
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
      if (message instanceof EmptyMessage4) {
         this.mergeFromEmpty((EmptyMessage4)message);
         return this;
      } else {
         // Message types other than EmptyMessage4 go to the superclass v, and the builder itself
         // is returned either way.
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof EmptyMessage4) {
         this.mergeFromEmpty((EmptyMessage4)message);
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
      // A null D3.d_2 is passed here, whereas the second constructor forwards the one its caller
      // supplies.
      super((D3.d_2)null);
      // Touches the default instance so the message class is initialized.
      EmptyMessage4 defaultInstance = EmptyMessage4.DEFAULT_INSTANCE;
   }

   public EmptyBuilder(D3.d_2 base) {
      super(base);
   }
}
