package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A query's options: start (required), end, name, prefix, filter, owner, kind, ascending, comment,
 * depth and author, fields 1 to 11. Field n is present when bit 1 << (n - 1) of presenceBits is set.
 * The text fields hold either a String or the bytes they were read as.
 */
public final class QueryOptions extends L3.V1_2 {
   public static final QueryOptions DEFAULT_INSTANCE = new QueryOptions();
   public static final LargeMessageParser PARSER = new LargeMessageParser();
   public int presenceBits;
   public int start;
   public int end;
   public volatile Serializable name;
   public volatile Serializable prefix;
   public volatile Serializable filter;
   public volatile Serializable owner;
   public volatile Serializable kind;
   public boolean ascending;
   public volatile Serializable comment;
   public int depth;
   public volatile Serializable author;
   public byte memoizedIsInitialized;

   public QueryOptions() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.prefix = "";
      this.filter = "";
      this.owner = "";
      this.kind = "";
      this.comment = "";
      this.author = "";
   }

   public QueryOptions(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   private boolean has(int bit) {
      return (this.presenceBits & bit) != 0;
   }

   public final boolean hasStart() {
      return has(1);
   }

   public final boolean hasEnd() {
      return has(2);
   }

   public final boolean hasName() {
      return has(4);
   }

   public final boolean hasPrefix() {
      return has(8);
   }

   public final boolean hasFilter() {
      return has(16);
   }

   public final boolean hasOwner() {
      return has(32);
   }

   public final boolean hasKind() {
      return has(64);
   }

   public final boolean hasAscending() {
      return has(128);
   }

   public final boolean hasComment() {
      return has(256);
   }

   public final boolean hasDepth() {
      return has(512);
   }

   public final boolean hasAuthor() {
      return has(1024);
   }

   @Override
   public final FileEntryBuilder e() {
      FileEntryBuilder builder = new FileEntryBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeEntry(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (has(1)) {
         output.T(1, this.start);
      }
      if (has(2)) {
         output.T(2, this.end);
      }
      if (has(4)) {
         L3.V1_2.C(output, 3, this.name);
      }
      if (has(8)) {
         L3.V1_2.C(output, 4, this.prefix);
      }
      if (has(16)) {
         L3.V1_2.C(output, 5, this.filter);
      }
      if (has(32)) {
         L3.V1_2.C(output, 6, this.owner);
      }
      if (has(64)) {
         L3.V1_2.C(output, 7, this.kind);
      }
      if (has(128)) {
         output.L(8, this.ascending);
      }
      if (has(256)) {
         L3.V1_2.C(output, 9, this.comment);
      }
      if (has(512)) {
         output.T(10, this.depth);
      }
      if (has(1024)) {
         L3.V1_2.C(output, 11, this.author);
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
      if (has(1)) {
         size += L3.o_2.z(1, this.start);
      }
      if (has(2)) {
         size += L3.o_2.z(2, this.end);
      }
      if (has(4)) {
         size += L3.V1_2.u(3, this.name);
      }
      if (has(8)) {
         size += L3.V1_2.u(4, this.prefix);
      }
      if (has(16)) {
         size += L3.V1_2.u(5, this.filter);
      }
      if (has(32)) {
         size += L3.V1_2.u(6, this.owner);
      }
      if (has(64)) {
         size += L3.V1_2.u(7, this.kind);
      }
      if (has(128)) {
         size += L3.o_2.v(8);
      }
      if (has(256)) {
         size += L3.V1_2.u(9, this.comment);
      }
      if (has(512)) {
         size += L3.o_2.z(10, this.depth);
      }
      if (has(1024)) {
         size += L3.V1_2.u(11, this.author);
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
      if (!(o instanceof QueryOptions)) {
         return super.equals(o);
      }
      QueryOptions other = (QueryOptions) o;
      return this.presenceBits == other.presenceBits
            && (!has(1) || this.start == other.start)
            && (!has(2) || this.end == other.end)
            && (!has(4) || text(this.name).equals(text(other.name)))
            && (!has(8) || text(this.prefix).equals(text(other.prefix)))
            && (!has(16) || text(this.filter).equals(text(other.filter)))
            && (!has(32) || text(this.owner).equals(text(other.owner)))
            && (!has(64) || text(this.kind).equals(text(other.kind)))
            && (!has(128) || this.ascending == other.ascending)
            && (!has(256) || text(this.comment).equals(text(other.comment)))
            && (!has(512) || this.depth == other.depth)
            && (!has(1024) || text(this.author).equals(text(other.author)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServiceDescriptors.customerDescriptor.hashCode() + 779;
      Object[] values = {this.start, this.end, text(this.name), text(this.prefix), text(this.filter),
            text(this.owner), text(this.kind), L3.a2_2.a(this.ascending), text(this.comment),
            this.depth, text(this.author)};
      for (int i = 0; i < values.length; i++) {
         if (has(1 << i)) {
            hash = t_2.c(hash, 37, i + 1, 53) + values[i].hashCode();
         }
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** start is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      this.memoizedIsInitialized = (byte) (hasStart() ? 1 : 0);
      return hasStart();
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
      L3.U1_2 table = ServiceDescriptors.customerFields;
      table.c(QueryOptions.class, FileEntryBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      FileEntryBuilder builder = new FileEntryBuilder(parent);
      builder.name = "";
      builder.prefix = "";
      builder.filter = "";
      builder.owner = "";
      builder.kind = "";
      builder.comment = "";
      builder.author = "";
      return builder;
   }
}
