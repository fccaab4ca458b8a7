package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A cost code query (ServiceDescriptors2's move type): keyword (field 1), name (2), page (3), size (4)
 * and sort (5); bits 1 to 16 of bits mark them set.
 */
public final class CostcodeQuery extends L3.V1_2 {
   public static final CostcodeQuery DEFAULT_INSTANCE = new CostcodeQuery();
   public static final RecordParser2 PARSER = new RecordParser2();
   public int bits;
   public Serializable keyword;
   public L3.j_2 name;
   public int page;
   public int size;
   public L3.j_2 sort;
   public byte memo;

   public CostcodeQuery() {
      this.memo = -1;
      this.keyword = "";
      this.name = L3.j_2.d;
      this.sort = L3.j_2.d;
   }

   public CostcodeQuery(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasKeyword() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasName() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasPage() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasSize() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasSort() {
      return (this.bits & 16) != 0;
   }

   public final String getKeyword() {
      Object value = this.keyword;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.keyword = text;
      }
      return text;
   }

   @Override
   public final CostcodeBuilder e() {
      CostcodeBuilder builder = new CostcodeBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         L3.V1_2.C(output, 1, this.keyword);
      }
      if ((this.bits & 2) != 0) {
         output.M(2, this.name);
      }
      if ((this.bits & 4) != 0) {
         output.T(3, this.page);
      }
      if ((this.bits & 8) != 0) {
         output.T(4, this.size);
      }
      if ((this.bits & 16) != 0) {
         output.M(5, this.sort);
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
         size += L3.V1_2.u(1, this.keyword);
      }
      if ((this.bits & 2) != 0) {
         size += L3.o_2.w(2, this.name);
      }
      if ((this.bits & 4) != 0) {
         size += L3.o_2.z(3, this.page);
      }
      if ((this.bits & 8) != 0) {
         size += L3.o_2.z(4, this.size);
      }
      if ((this.bits & 16) != 0) {
         size += L3.o_2.w(5, this.sort);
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
      if (!(o instanceof CostcodeQuery)) {
         return super.equals(o);
      }
      CostcodeQuery other = (CostcodeQuery) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || getKeyword().equals(other.getKeyword()))
            && ((this.bits & 2) == 0 || this.name.equals(other.name))
            && ((this.bits & 4) == 0 || this.page == other.page)
            && ((this.bits & 8) == 0 || this.size == other.size)
            && ((this.bits & 16) == 0 || this.sort.equals(other.sort))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServiceDescriptors2.moveMessage.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + getKeyword().hashCode();
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.name.hashCode();
      }
      if ((this.bits & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + this.page;
      }
      if ((this.bits & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + this.size;
      }
      if ((this.bits & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + this.sort.hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** keyword, name, page, size are required. */
   @Override
   public final boolean j() {
      byte state = this.memo;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bits & 15) == 15;
      this.memo = (byte) (initialized ? 1 : 0);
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
      L3.U1_2 table = ServiceDescriptors2.moveFields;
      table.c(CostcodeQuery.class, CostcodeBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      CostcodeBuilder builder = new CostcodeBuilder(parent);
      builder.keyword = "";
      builder.name = L3.j_2.d;
      builder.sort = L3.j_2.d;
      return builder;
   }
}
