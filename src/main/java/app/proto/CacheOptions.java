package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A settings cache entry: name (field 1), count (2), path (3), host (4), etag (5), summary (6) and
 * timestamp (7, a double); bits 1 to 64 of bits mark them set. None is required.
 */
public final class CacheOptions extends L3.V1_2 {
   public static final CacheOptions DEFAULT_INSTANCE = new CacheOptions();
   public static final HeaderParser PARSER = new HeaderParser();
   public int bits;
   public Serializable name;
   public int count;
   public Serializable path;
   public Serializable host;
   public Serializable etag;
   public Serializable summary;
   public double timestamp;
   public byte memoizedIsInitialized;

   public CacheOptions() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.path = "";
      this.host = "";
      this.etag = "";
      this.summary = "";
   }

   public CacheOptions(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasName() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasCount() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasPath() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasHost() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasEtag() {
      return (this.bits & 16) != 0;
   }

   public final boolean hasSummary() {
      return (this.bits & 32) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bits & 64) != 0;
   }

   public final String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.name = text;
      }
      return text;
   }

   public final String getPath() {
      Object value = this.path;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.path = text;
      }
      return text;
   }

   public final String getHost() {
      Object value = this.host;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.host = text;
      }
      return text;
   }

   public final String getEtag() {
      Object value = this.etag;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.etag = text;
      }
      return text;
   }

   public final String getSummary() {
      Object value = this.summary;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.summary = text;
      }
      return text;
   }

   @Override
   public final CacheOptionsBuilder e() {
      CacheOptionsBuilder builder = new CacheOptionsBuilder();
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
      if ((this.bits & 2) != 0) {
         output.T(2, this.count);
      }
      if ((this.bits & 4) != 0) {
         L3.V1_2.C(output, 3, this.path);
      }
      if ((this.bits & 8) != 0) {
         L3.V1_2.C(output, 4, this.host);
      }
      if ((this.bits & 16) != 0) {
         L3.V1_2.C(output, 5, this.etag);
      }
      if ((this.bits & 32) != 0) {
         L3.V1_2.C(output, 6, this.summary);
      }
      if ((this.bits & 64) != 0) {
         output.O(this.timestamp, 7);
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
      if ((this.bits & 2) != 0) {
         size += L3.o_2.z(2, this.count);
      }
      if ((this.bits & 4) != 0) {
         size += L3.V1_2.u(3, this.path);
      }
      if ((this.bits & 8) != 0) {
         size += L3.V1_2.u(4, this.host);
      }
      if ((this.bits & 16) != 0) {
         size += L3.V1_2.u(5, this.etag);
      }
      if ((this.bits & 32) != 0) {
         size += L3.V1_2.u(6, this.summary);
      }
      if ((this.bits & 64) != 0) {
         size += L3.o_2.x(7);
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
      if (!(o instanceof CacheOptions)) {
         return super.equals(o);
      }
      CacheOptions other = (CacheOptions) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || getName().equals(other.getName()))
            && ((this.bits & 2) == 0 || this.count == other.count)
            && ((this.bits & 4) == 0 || getPath().equals(other.getPath()))
            && ((this.bits & 8) == 0 || getHost().equals(other.getHost()))
            && ((this.bits & 16) == 0 || getEtag().equals(other.getEtag()))
            && ((this.bits & 32) == 0 || getSummary().equals(other.getSummary()))
            && ((this.bits & 64) == 0 || Double.doubleToLongBits(this.timestamp) == Double.doubleToLongBits(other.timestamp))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.cacheOptionsDescriptor.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + getName().hashCode();
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.count;
      }
      if ((this.bits & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + getPath().hashCode();
      }
      if ((this.bits & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + getHost().hashCode();
      }
      if ((this.bits & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + getEtag().hashCode();
      }
      if ((this.bits & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + getSummary().hashCode();
      }
      if ((this.bits & 64) != 0) {
         hash = t_2.b(this.timestamp, t_2.c(hash, 37, 7, 53));
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = true;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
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
      L3.U1_2 table = StructureDescriptors.cacheOptionsFieldAccessors;
      table.c(CacheOptions.class, CacheOptionsBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      CacheOptionsBuilder builder = new CacheOptionsBuilder(parent);
      builder.name = "";
      builder.path = "";
      builder.host = "";
      builder.etag = "";
      builder.summary = "";
      return builder;
   }
}
