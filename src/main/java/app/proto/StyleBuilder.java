/*
 * Builds RefMessage messages with two sub-message fields, fill and stroke, and an int zIndex,
 * tracked by bits 1, 2 and 4, which m() copies to the same bits in the message. mergeFrom combines
 * a present sub-message with the one already held by running both through a fresh builder from the
 * field type's default instance, while zIndex is just overwritten. parseFrom decodes with
 * RefMessage.parser and merges even a partial result, and j() checks only the sub-messages that
 * are set.
 */
package app.proto;

import java.io.IOException;

public final class StyleBuilder extends L3.H1_2 {
   public int bits;
   public CountedListMessage fill;
   public Color2 stroke;
   public int zIndex;

   public StyleBuilder() {
      super(null);
      RefMessage defaults = RefMessage.defaultInstance;
   }

   public StyleBuilder(D3.d_2 parent) {
      super(parent);
   }

   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   public final L3.U1_2 H() {
      L3.U1_2 table = VehicleProto.vehiclesAccessorTable;
      table.c(RefMessage.class, StyleBuilder.class);
      return table;
   }

   public final RefMessage m() {
      RefMessage result = new RefMessage(this);
      result.memoizedIsInitialized = -1;
      // Each set bit carries its field into the same bit of the message; for example bits 5 gives
      // toBits 5 with first and tag copied and second left unset.
      int fromBits = this.bits;
      int toBits;
      if ((fromBits & 1) != 0) {
         result.first = this.fill;
         toBits = 1;
      } else {
         toBits = 0;
      }

      if ((fromBits & 2) != 0) {
         result.second = this.stroke;
         toBits |= 2;
      }

      if ((fromBits & 4) != 0) {
         result.tag = this.zIndex;
         toBits |= 4;
      }

      result.bitField0 = toBits;
      this.K();
      return result;
   }

   public final void mergeFrom(RefMessage other) {
      if (other == RefMessage.defaultInstance) {
         return;
      }

      if (other.hasFirst()) {
         CountedListMessage incoming = other.getFirst();
         // The incoming fill replaces the current one when this builder has no fill, holds null or
         // holds the default instance; only an existing other value is merged, current first and
         // incoming second, into a builder from CountedListMessage.DEFAULT_INSTANCE whose m()
         // result becomes fill.
         if ((this.bits & 1) != 0) {
            CountedListMessage current = this.fill;
            if (current != null) {
               CountedListMessage defaults = CountedListMessage.DEFAULT_INSTANCE;
               if (current != defaults) {
                  ListContainerBuilder merged = defaults.e();
                  merged.mergeOther(current);
                  merged.mergeOther(incoming);
                  this.fill = merged.m();
               } else {
                  this.fill = incoming;
               }
            } else {
               this.fill = incoming;
            }
         } else {
            this.fill = incoming;
         }

         this.L();
         this.bits |= 1;
      }

      if (other.hasSecond()) {
         Color2 incoming = other.getSecond();
         // stroke follows the same rule as fill, merging through a RequestBuilder3 from
         // Color2.defaultInstance with mergeRequest.
         if ((this.bits & 2) != 0) {
            Color2 current = this.stroke;
            if (current != null) {
               Color2 defaults = Color2.defaultInstance;
               if (current != defaults) {
                  RequestBuilder3 merged = defaults.e();
                  merged.mergeRequest(current);
                  merged.mergeRequest(incoming);
                  this.stroke = merged.m();
               } else {
                  this.stroke = incoming;
               }
            } else {
               this.stroke = incoming;
            }
         } else {
            this.stroke = incoming;
         }

         this.L();
         this.bits |= 2;
      }

      // zIndex is a plain value, so a present tag in other simply overwrites it.
      if (other.hasTag()) {
         int otherTag = other.tag;
         this.bits |= 4;
         this.zIndex = otherTag;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void parseFrom(L3.m_2 input, L3.D1_2 registry) throws IOException {
      RefMessage parsed = null;

      try {
         // When parsing fails, the partial RefMessage left in e.b is merged by the finally before
         // e.f() is thrown, so fields read before the error are kept.
         parsed = (RefMessage)RefMessage.parser.a(input, registry);
      } catch (L3.c2_2 e) {
         // keep whatever was read before the failure
         parsed = (RefMessage)e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }

   public final L3.a_2 u(L3.c_2 other) {
      if (other instanceof RefMessage) {
         this.mergeFrom((RefMessage)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   public final void v(L3.c_2 other) {
      if (other instanceof RefMessage) {
         this.mergeFrom((RefMessage)other);
      } else {
         super.v(other);
      }
   }

   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   /**
    * a() and n() build with m() and, when the built message's j() is false, throw what L3.a_2.z
    * returns for it.
    */
   public final L3.k2 a() {
      RefMessage result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   public final boolean j() {
      // An unset sub-message is not checked; a set one that is null is checked as the type's
      // default instance.
      if ((this.bits & 1) != 0) {
         CountedListMessage current = this.fill;
         if (!(current == null ? CountedListMessage.DEFAULT_INSTANCE : current).j()) {
            return false;
         }
      }

      if ((this.bits & 2) != 0) {
         Color2 current = this.stroke;
         if (!(current == null ? Color2.defaultInstance : current).j()) {
            return false;
         }
      }

      return true;
   }

   public final L3.c_2 o() {
      return this.m();
   }

   public final L3.c_2 d() {
      return RefMessage.defaultInstance;
   }

   public final L3.j1_2 f() {
      return VehicleProto.vehiclesType;
   }

   public final L3.c_2 n() {
      RefMessage result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   public final Object clone() {
      return (StyleBuilder)this.E();
   }

   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }
}
