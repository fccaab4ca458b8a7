/*
 * Accumulates the single field of a Label, a value whose presence is bit 1 of bitField, and
 * produces Label objects from it. Data arrives by merging another Label in mergeValue, by parsing
 * in mergeFrom, or through the generic field setters. m builds without checks, while a and build
 * also run the Label's own initialization check and throw if it fails. The builder's own j always
 * reports true, so nothing is required at this level.
 */
package app.proto;

public final class ObjectBuilder extends L3.H1_2 {
   public int bitField;
   public Object value;

   @Override
   public final L3.j1_2 f() {
      return MessageDescriptors.authenticateDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = MessageDescriptors.authenticateFields;
      table.c(Label.class, ObjectBuilder.class);
      return table;
   }

   public ObjectBuilder() {
      // The no-argument constructor starts value as the empty string, so a Label built before any
      // merge carries "" as its name.
      super(null);
      this.value = "";
      // reading the default instance makes sure the message class is initialized
      Label defaultInstance = Label.DEFAULT_INSTANCE;
   }

   public ObjectBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.c_2 d() {
      return Label.DEFAULT_INSTANCE;
   }

   @Override
   public final Label a() {
      Label result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Label m() {
      Label result = new Label(this);
      // A value of -1 makes the new Label compute its initialization state the first time it is
      // asked.
      result.memoizedIsInitialized = -1;
      int from_bitField = this.bitField;
      int to_bitField = 0;
      if ((from_bitField & 1) != 0) {
         to_bitField |= 1;
      }

      // The value is copied even when bit 1 is clear, so an unset field still passes along the
      // builder's current value, which is "" for a builder made by the no-argument constructor.
      result.name_ = this.value;
      result.bitField0_ = to_bitField;
      this.K();
      return result;
   }

   @Override
   public final L3.c_2 n() {
      return this.a();
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   public final void mergeValue(Label other) {
      // Merging the default instance changes nothing. Otherwise, a present name in other
      // overwrites this builder's value, and other's unknown fields are passed to I.
      if (other == Label.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0_ & 1) != 0) {
         this.bitField |= 1;
         this.value = other.name_;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   @Override
   public final boolean j() {
      return true;
   }

   // Merges what was parsed, including a partial message when parsing fails.
   public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
      try {
         Label parsedMessage = null;
         try {
            parsedMessage = (Label)Label.PARSER.a(input, extensionRegistry);
         } catch (L3.c2_2 e) {
            // The parser attached the partial message to the exception. It is merged in the
            // finally block before the converted exception is thrown, so fields read before the
            // failure are kept.
            parsedMessage = (Label)e.b;
            throw e.f();
         } finally {
            if (parsedMessage != null) {
               this.mergeValue(parsedMessage);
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
      // The stored unknown-field set is replaced outright, and the builder is returned for
      // chaining.
      this.e = e;
      this.L();
      return this;
   }

   @Override
   public final Object clone() {
      return (ObjectBuilder)this.E();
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
      // Label arguments take the typed merge path, and every other message type falls back to the
      // generic merge.
      if (other instanceof Label) {
         this.mergeValue((Label)other);
         return this;
      }
      super.v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof Label) {
         this.mergeValue((Label)other);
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

   /** build under its readable name. */
   public final Label build() {
      return a();
   }
}
