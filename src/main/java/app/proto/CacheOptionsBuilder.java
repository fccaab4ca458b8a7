package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for CacheOptions; bits 1 to 64 of bitField0 mark name, count, path, host, etag, summary and timestamp.
 */
public final class CacheOptionsBuilder extends L3.H1_2 {
   public int bitField0;
   public Serializable name;
   public int count;
   public Serializable path;
   public Serializable host;
   public Serializable etag;
   public Serializable summary;
   public double timestamp;

   public CacheOptionsBuilder() {
      super((D3.d_2) null);
      this.name = "";
      this.path = "";
      this.host = "";
      this.etag = "";
      this.summary = "";
   }

   public CacheOptionsBuilder(D3.d_2 parent) {
      super(parent);
      this.name = "";
      this.path = "";
      this.host = "";
      this.etag = "";
      this.summary = "";
   }

   @Override
   public final CacheOptions m() {
      CacheOptions result = new CacheOptions(this);
      result.memoizedIsInitialized = -1;
      result.name = this.name;
      result.count = this.count;
      result.path = this.path;
      result.host = this.host;
      result.etag = this.etag;
      result.summary = this.summary;
      result.timestamp = this.timestamp;
      result.bits = this.bitField0 & 127;
      K();
      return result;
   }

   public final void mergeFrom(CacheOptions other) {
      if (other == CacheOptions.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bits & 1) != 0) {
         this.bitField0 |= 1;
         this.name = other.name;
      }
      if ((other.bits & 2) != 0) {
         this.bitField0 |= 2;
         this.count = other.count;
      }
      if ((other.bits & 4) != 0) {
         this.bitField0 |= 4;
         this.path = other.path;
      }
      if ((other.bits & 8) != 0) {
         this.bitField0 |= 8;
         this.host = other.host;
      }
      if ((other.bits & 16) != 0) {
         this.bitField0 |= 16;
         this.etag = other.etag;
      }
      if ((other.bits & 32) != 0) {
         this.bitField0 |= 32;
         this.summary = other.summary;
      }
      if ((other.bits & 64) != 0) {
         this.bitField0 |= 64;
         this.timestamp = other.timestamp;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      CacheOptions parsed = null;
      try {
         parsed = (CacheOptions) CacheOptions.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (CacheOptions) e.b;
         throw e.f();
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
      CacheOptions result = m();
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
      return CacheOptions.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.cacheOptionsDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.cacheOptionsFieldAccessors;
      table.c(CacheOptions.class, CacheOptionsBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return true;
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
      if (other instanceof CacheOptions) {
         mergeFrom((CacheOptions) other);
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
