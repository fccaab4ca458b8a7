/*
 * Holds one int field, value, guarded by presence bit 1, and turns it into a SingleField through
 * m(). mergeFromSingle copies value when the source has it and passes the source's d to I.
 * parseFrom runs SingleField.PARSER and merges either the full result or the partial message that
 * a failure carries. j() reports whether value has been set, and a() and n() reject a build whose
 * own j() fails.
 */
package app.proto;

import java.io.IOException;

public final class SingleFieldBuilder extends L3.H1_2 {
   /**
    * Within this class only bit 1 is used: mergeFromSingle sets it, and m() and j() read it.
    */
   public int presenceBits;
   public int value;

   @Override
   public final SingleField m() {
      SingleField rec = new SingleField(this);
      rec.memoizedIsInitialized = -1;
      int bs = this.presenceBits;
      int to_bits = 0;
      // value is copied only when bit 1 is set. With presenceBits 1, rec.value = value and
      // rec.bits is 1; with presenceBits 0, rec.value is left unassigned and rec.bits is 0.
      if ((bs & 1) != 0) {
         rec.value = this.value;
         to_bits = 1;
      }

      rec.bits = to_bits;
      this.K();
      return rec;
   }

   public final void mergeFromSingle(SingleField other) {
      if (other == SingleField.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasValue()) {
         this.presenceBits |= 1;
         this.value = other.value;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void parseFrom(L3.m_2 i, L3.D1_2 r) throws IOException {
      SingleField parsedMessage = null;

      try {
         parsedMessage = (SingleField)SingleField.PARSER.a(i, r);
      } catch (L3.c2_2 e) {
         // Keep whatever was read before the failure.
         parsedMessage = (SingleField) e.b;
         // This is thrown after the finally block has merged the partial message from e.b; a null
         // e.b merges nothing.
         throw e.f();
      } finally {
         if (parsedMessage != null) {
            this.mergeFromSingle(parsedMessage);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      SingleField result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (SingleFieldBuilder) this.E();
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.StrHandleReply;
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
      L3.U1_2 table = StructureDescriptors.StrHandleReplyTable;
      table.c(SingleField.class, SingleFieldBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      // A builder that never received value answers false, for example right after the no-argument
      // constructor.
      return (this.presenceBits & 1) != 0;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 value) {
      // Stores value into e directly, whereas x routes unknown fields through I.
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
      return SingleField.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.c_2 n() {
      SingleField result = this.m();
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
      if (message instanceof SingleField) {
         this.mergeFromSingle((SingleField)message);
         return this;
      } else {
         // Messages that are not SingleField go to the superclass v, and this is returned
         // regardless.
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof SingleField) {
         this.mergeFromSingle((SingleField)message);
      } else {
         super.v(message);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public SingleFieldBuilder() {
      // A null D3.d_2 is passed here, whereas the other constructor forwards the one its caller
      // supplies.
      super((D3.d_2)null);
      // Touches the default instance so the message class is initialized.
      SingleField defaultInstance = SingleField.DEFAULT_INSTANCE;
   }

   public SingleFieldBuilder(D3.d_2 base) {
      super(base);
   }
}
