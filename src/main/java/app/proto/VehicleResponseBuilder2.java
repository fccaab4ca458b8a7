/*
 * Builder for WrapperMessage2 that holds one optional ConfigMessage5 in vehicle, marked by bit 1
 * of bitField0. Parsing goes through parseAndMerge, which runs WrapperMessage2's parser and folds
 * the result in with mergeVehicle. Merging combines a nested value with any value already held.
 * m() copies the field and its presence flag into a new message. a() and n() do the same but throw
 * when the new message's j() is false.
 */
package app.proto;

import java.io.IOException;

public final class VehicleResponseBuilder2 extends L3.H1_2 {
   public int bitField0;
   public ConfigMessage5 vehicle;

   public VehicleResponseBuilder2() {
      super(null);
      WrapperMessage2 defaultMessage = WrapperMessage2.defaultInstance;
   }

   public VehicleResponseBuilder2(D3.d_2 parent) {
      super(parent);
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
      L3.U1_2 table = FileDescriptors.emptyAccessor;
      table.c(WrapperMessage2.class, VehicleResponseBuilder2.class);
      return table;
   }

   @Override
   public final L3.k2 a() {
      WrapperMessage2 message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final Object clone() {
      return (VehicleResponseBuilder2)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return WrapperMessage2.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return FileDescriptors.emptyField;
   }

   @Override
   public final boolean j() {
      // True only when the vehicle is set and it passes its own check; a null stored reference is
      // checked through the default instance instead. An unset vehicle makes the builder report
      // false.
      if ((this.bitField0 & 1) != 0) {
         ConfigMessage5 current = this.vehicle;
         if ((current == null ? ConfigMessage5.DEFAULT_INSTANCE : current).j()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      WrapperMessage2 message = this.m();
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
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseAndMerge(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseAndMerge(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 message) {
      if (message instanceof WrapperMessage2) {
         this.mergeVehicle((WrapperMessage2)message);
         return this;
      } else {
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof WrapperMessage2) {
         this.mergeVehicle((WrapperMessage2)message);
      } else {
         super.v(message);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public final void mergeVehicle(WrapperMessage2 other) {
      // Merging the shared default instance changes nothing; even the d merge below is skipped.
      if (other == WrapperMessage2.defaultInstance) {
         return;
      }

      if (other.hasValue()) {
         ConfigMessage5 incoming = other.getValue();
         // Example: if the builder holds a non-default vehicle A and the incoming one is B, a new
         // ConfigMessage5 is built from A and then B. In every other case B simply replaces the
         // stored value.
         if ((this.bitField0 & 1) != 0) {
            ConfigMessage5 current = this.vehicle;
            if (current != null) {
               ConfigMessage5 defaultListener = ConfigMessage5.DEFAULT_INSTANCE;
               if (current != defaultListener) {
                  ConfigBuilder5 merged = defaultListener.e();
                  merged.mergeFromMessage(current);
                  merged.mergeFromMessage(incoming);
                  this.vehicle = merged.m();
               } else {
                  this.vehicle = incoming;
               }
            } else {
               this.vehicle = incoming;
            }
         } else {
            this.vehicle = incoming;
         }

         this.L();
         this.bitField0 |= 1;
      }

      // The other message's d is merged even when it has no vehicle.
      this.I(other.d);
      this.L();
   }

   public final void parseAndMerge(L3.m_2 input, L3.D1_2 registry) throws IOException {
      WrapperMessage2 partial = null;
      WrapperMessage2 parsed;
      try {
         try {
            parsed = (WrapperMessage2)WrapperMessage2.parser.a(input, registry);
         } catch (L3.c2_2 e) {
            // The partial message carried by the exception is kept before rethrowing, so the outer
            // handler can still merge what was read.
            partial = (WrapperMessage2)e.b;
            throw e.f();
         }
      } catch (Throwable e) {
         // keep whatever was read before the failure
         if (partial != null) {
            this.mergeVehicle(partial);
         }

         throw e;
      }

      this.mergeVehicle(parsed);
   }

   @Override
   public final WrapperMessage2 m() {
      WrapperMessage2 message = new WrapperMessage2(this);
      // A value of -1 leaves the new message's initialization check to be computed on its first
      // j() call.
      message.initState = -1;
      int bits = this.bitField0;
      // flags mirrors only bit 1: it is 1 with the vehicle copied over, or 0 with value left
      // untouched.
      int flags = 1;
      if ((bits & 1) != 0) {
         message.value = this.vehicle;
      } else {
         flags = 0;
      }

      message.flags = flags;
      this.K();
      return message;
   }
}
