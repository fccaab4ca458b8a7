/*
 * Builds Config2 messages: mergeFrom folds the set fields of another Config2 into the builder,
 * parseFrom decodes with Config2.PARSER and merges even a partial result, and m() copies the state
 * into a new Config2. In bits, 1 marks name and 4 marks enabled, while 2 marks that tags is a list
 * this builder made and may add to. The message uses its own layout, with bit 1 for name and bit 2
 * for enabled.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

public final class ConfigBuilder8 extends L3.H1_2 {
   public int bits;
   public Serializable name;
   public L3.h2_2 tags;
   public boolean enabled;

   public ConfigBuilder8() {
      super(null);
      this.name = "";
      this.tags = L3.g2_2.e;
      Config2 defaults = Config2.DEFAULT_INSTANCE;
   }

   public ConfigBuilder8(D3.d_2 parent) {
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
      L3.U1_2 table = ServerProtocol.logBundleFields;
      table.c(Config2.class, ConfigBuilder8.class);
      return table;
   }

   public final Config2 m() {
      Config2 result = new Config2(this);
      result.memoizedIsInitialized = -1;
      // Builder bit 4 (enabled) maps to message bit 2; for example bits 5 gives toBits 3. name is
      // copied whatever bit 1 says.
      int fromBits = this.bits;
      int toBits;
      if ((fromBits & 1) != 0) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      result.name = this.name;
      // When tags is this builder's own list, it is replaced by tags.b() and bit 2 is cleared, so
      // a later mergeFrom copies it into a new L3.g2_2 before adding to it.
      if ((this.bits & 2) != 0) {
         this.tags = this.tags.b();
         this.bits &= -3;
      }

      result.tags = this.tags;
      if ((fromBits & 4) != 0) {
         result.enabled = this.enabled;
         toBits |= 2;
      }

      result.bits = toBits;
      this.K();
      return result;
   }

   public final void mergeFrom(Config2 other) {
      // Returns at once for the default instance, so its d is not merged either.
      if (other == Config2.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bits & 1) != 0) {
         this.bits |= 1;
         this.name = other.name;
         this.L();
      }

      if (!other.tags.isEmpty()) {
         // An empty builder list simply takes the other message's list and clears bit 2, so that
         // list is copied before any later addition; otherwise the list is copied once into a new
         // L3.g2_2 and bit 2 is set.
         if (this.tags.isEmpty()) {
            this.tags = other.tags;
            this.bits &= -3;
         } else {
            if ((this.bits & 2) == 0) {
               this.tags = new L3.g2_2(this.tags);
               this.bits |= 2;
            }

            this.tags.addAll(other.tags);
         }

         this.L();
      }

      if (other.hasEnabled()) {
         boolean otherEnabled = other.enabled;
         this.bits |= 4;
         this.enabled = otherEnabled;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void parseFrom(L3.m_2 input, L3.D1_2 registry) throws IOException {
      Config2 parsed = null;

      try {
         // If the parse fails, the catch takes the partial message from e.b and the finally merges
         // it before e.f() is thrown, so fields read before the error stay in the builder.
         parsed = (Config2)Config2.PARSER.a(input, registry);
      } catch (L3.c2_2 e) {
         // keep whatever was read before the failure
         parsed = (Config2)e.b;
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
      if (other instanceof Config2) {
         this.mergeFrom((Config2)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   public final void v(L3.c_2 other) {
      if (other instanceof Config2) {
         this.mergeFrom((Config2)other);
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

   public final L3.k2 a() {
      // a() and n() both build with m() and throw what L3.a_2.z returns for the result when its
      // j() is false.
      Config2 result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   public final boolean j() {
      return true;
   }

   public final L3.c_2 o() {
      return this.m();
   }

   public final L3.c_2 d() {
      return Config2.DEFAULT_INSTANCE;
   }

   public final L3.j1_2 f() {
      return ServerProtocol.logBundleType;
   }

   public final L3.c_2 n() {
      Config2 result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   public final Object clone() {
      return (ConfigBuilder8)this.E();
   }

   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }
}
