package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A log bundle: server name (field 1), the bundle's lines (field 2, repeated) and whether it is
 * the last (field 3, enabled). name and enabled are present when bits 1 and 2 of bits are set; the
 * texts hold either a String or the bytes they were read as.
 */
public final class Config2 extends L3.V1_2 {
   public static final Config2 DEFAULT_INSTANCE = new Config2();
   public static final ItemParser2 PARSER = new ItemParser2();
   public int bits;
   public volatile Serializable name;
   public L3.h2_2 tags;
   public boolean enabled;
   public byte memoizedIsInitialized;

   public Config2() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.tags = L3.g2_2.e;
   }

   public Config2(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasName() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasEnabled() {
      return (this.bits & 2) != 0;
   }

   @Override
   public final ConfigBuilder8 e() {
      ConfigBuilder8 builder = new ConfigBuilder8();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         L3.V1_2.C(output, 1, this.name);
      }
      for (int i = 0; i < this.tags.size(); i++) {
         L3.V1_2.C(output, 2, this.tags.h(i));
      }
      if ((this.bits & 2) != 0) {
         output.L(3, this.enabled);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bits & 1) != 0) {
         size += L3.V1_2.u(1, this.name);
      }
      for (int i = 0; i < this.tags.size(); i++) {
         size += L3.V1_2.u(2, this.tags.h(i));
      }
      if ((this.bits & 2) != 0) {
         size += L3.o_2.v(3);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof Config2)) {
         return super.equals(o);
      }
      Config2 other = (Config2) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || text(this.name).equals(text(other.name)))
            && this.tags.equals(other.tags)
            && ((this.bits & 2) == 0 || this.enabled == other.enabled)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.logBundleType.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + text(this.name).hashCode();
      }
      if (!this.tags.isEmpty()) {
         hash = t_2.c(hash, 37, 2, 53) + this.tags.hashCode();
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.a(this.enabled);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** No field is required. */
   @Override
   public final boolean j() {
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ServerProtocol.logBundleFields;
      table.c(Config2.class, ConfigBuilder8.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ConfigBuilder8 builder = new ConfigBuilder8(parent);
      builder.name = "";
      builder.tags = L3.g2_2.e;
      return builder;
   }
}
