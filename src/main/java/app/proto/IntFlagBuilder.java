package app.proto;

import java.io.IOException;

/**
 * Builder for IntFlagMessage; bits 1 and 2 mark the value and the flag, both required.
 */
public final class IntFlagBuilder extends L3.H1_2 {
   public int bitField0;
   public int value;
   public boolean flag;

   public IntFlagBuilder() {
      super((D3.d_2) null);
   }

   public IntFlagBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final IntFlagMessage m() {
      IntFlagMessage result = new IntFlagMessage(this);
      result.memoizedIsInitialized = -1;
      result.value = this.value;
      result.flag = this.flag;
      result.bitField0 = this.bitField0;
      K();
      return result;
   }

   public final void mergeFrom(IntFlagMessage other) {
      if (other == IntFlagMessage.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasValue()) {
         this.bitField0 |= 1;
         this.value = other.value;
      }
      if (other.hasFlag()) {
         this.bitField0 |= 2;
         this.flag = other.flag;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      IntFlagMessage parsed = null;
      try {
         parsed = (IntFlagMessage) IntFlagMessage.PARSER.a(input, extensionRegistry);
      } catch (Exception e) {
         // PairMessageParser declares no exception, so its parse error is caught as Exception.
         if (!(e instanceof L3.c2_2)) {
            throw e;
         }
         parsed = (IntFlagMessage) ((L3.c2_2) e).b;
         throw ((L3.c2_2) e).f();
      } finally {
         if (parsed != null) {
            mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      return n();
   }

   @Override
   public final L3.c_2 n() {
      IntFlagMessage result = m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      }
      return result;
   }

   @Override
   public final L3.c_2 o() {
      return m();
   }

   @Override
   public final Object clone() {
      return E();
   }

   @Override
   public final L3.c_2 d() {
      return IntFlagMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors2.setAccessMessage;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ServiceDescriptors2.setAccessFields;
      table.c(IntFlagMessage.class, IntFlagBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return (this.bitField0 & 3) == 3;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof IntFlagMessage) {
         mergeFrom((IntFlagMessage) other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }
}
