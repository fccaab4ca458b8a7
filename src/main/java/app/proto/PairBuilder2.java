/*
 * Accumulates a Measurement's two fields, number under bit 1 and total under bit 2 of bitField,
 * and produces Measurement objects from them. Data comes in by merging another Measurement in
 * mergePair, by parsing in mergeFrom, or through the generic setters. m builds without checking,
 * while a and n also require the result to pass its initialization check. The builder's own j
 * reports ready only when both bits are set.
 */
package app.proto;

public final class PairBuilder2 extends L3.H1_2 {
   public int bitField;
   public int number;
   public long total;

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors.keyLimitDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ServiceDescriptors.keyLimitFields;
      table.c(Measurement.class, PairBuilder2.class);
      return table;
   }

   public PairBuilder2() {
      // Reading the default instance here has no other effect in this method.
      super(null);
      // reading the default instance makes sure the message class is initialized
      Measurement defaultInstance = Measurement.DEFAULT_INSTANCE;
   }

   public PairBuilder2(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.c_2 d() {
      return Measurement.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.k2 a() {
      Measurement result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Measurement m() {
      Measurement result = new Measurement(this);
      // A value of -1 leaves the new message's initialization answer to be computed when first
      // asked.
      result.memoizedIsInitialized = -1;
      int from_bitField = this.bitField;
      int to_bitField = 0;
      // Only fields whose bit is set are copied, and only their bits are carried over. For
      // example, bitField 2 copies total alone, gives bitField0_ the value 2, and leaves value_ at
      // the message's own default.
      if ((from_bitField & 1) != 0) {
         result.value_ = this.number;
         to_bitField |= 1;
      }

      if ((from_bitField & 2) != 0) {
         result.timestamp_ = this.total;
         to_bitField |= 2;
      }

      result.bitField0_ = to_bitField;
      this.K();
      return result;
   }

   @Override
   public final L3.c_2 n() {
      // This repeats the check in a() instead of calling it, with the same outcome: the unchecked
      // result from m is returned, or an exception is thrown.
      Measurement result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   public final void mergePair(Measurement other) {
      // Merging the default instance is a no-op. Otherwise each field present in other overwrites
      // this builder's value and sets its bit, and absent fields leave the current values
      // untouched.
      if (other == Measurement.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasValue()) {
         int value = other.value_;
         this.bitField |= 1;
         this.number = value;
         this.L();
      }

      if (other.hasTimestamp()) {
         long timestamp = other.timestamp_;
         this.bitField |= 2;
         this.total = timestamp;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   @Override
   public final boolean j() {
      int bits = this.bitField;
      // Both bits must be set: bitField 3 passes, while 1, 2 or 0 fail.
      return (bits & 1) != 0 && (bits & 2) != 0;
   }

   // Merges what was parsed, including a partial message when parsing fails.
   public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         Measurement parsedMessage = null;
         try {
            parsedMessage = (Measurement)Measurement.PARSER.a(input, extensionRegistry);
         } catch (L3.c2_2 e) {
            // A partial Measurement carried by the exception is merged in the finally block, so
            // fields read before the error survive in the builder.
            parsedMessage = (Measurement)e.b;
            throw e.f();
         } finally {
            if (parsedMessage != null) {
               this.mergePair(parsedMessage);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 e) {
      // The unknown-field set is replaced in place, and the builder is returned for chaining.
      this.e = e;
      this.L();
      return this;
   }

   @Override
   public final Object clone() {
      return (PairBuilder2)this.E();
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      // Measurement arguments use mergePair, and anything else goes through the inherited generic
      // merge.
      if (other instanceof Measurement) {
         this.mergePair((Measurement)other);
         return this;
      }
      super.v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof Measurement) {
         this.mergePair((Measurement)other);
         return;
      }
      super.v(other);
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
