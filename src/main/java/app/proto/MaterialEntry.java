package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A licence comment: the licence (field 1, a Ledger) and the comment (field 2, label), both
 * required; present when bits 1 and 2 of bitField0 are set. The comment holds either a String or
 * the bytes it was read as.
 */
public final class MaterialEntry extends L3.V1_2 {
   public static final MaterialEntry DEFAULT_INSTANCE = new MaterialEntry();
   public static final MaterialEntryParser PARSER = new MaterialEntryParser();
   public int bitField0;
   public Ledger nested;
   public volatile Serializable label;
   public byte memoizedIsInitialized;

   public MaterialEntry() {
      this.memoizedIsInitialized = -1;
      this.label = "";
   }

   public MaterialEntry(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasNested() {
      return (this.bitField0 & 1) != 0;
   }

   public final Ledger getNested() {
      return this.nested == null ? Ledger.DEFAULT_INSTANCE : this.nested;
   }

   public final boolean hasLabel() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final NestedMessageBuilder e() {
      NestedMessageBuilder builder = new NestedMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromTyped(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.V(1, getNested());
      }
      if ((this.bitField0 & 2) != 0) {
         L3.V1_2.C(output, 2, this.label);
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
      if ((this.bitField0 & 1) != 0) {
         size += L3.o_2.C(1, getNested());
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.V1_2.u(2, this.label);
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
      if (!(o instanceof MaterialEntry)) {
         return super.equals(o);
      }
      MaterialEntry other = (MaterialEntry) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || getNested().equals(other.getNested()))
            && ((this.bitField0 & 2) == 0 || text(this.label).equals(text(other.label)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.licenseCommentType.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + getNested().hashCode();
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + text(this.label).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** Both fields are required, and the licence must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 3) == 3 && getNested().j();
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
      L3.U1_2 table = ServerProtocol.licenseCommentFields;
      table.c(MaterialEntry.class, NestedMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      NestedMessageBuilder builder = new NestedMessageBuilder(parent);
      builder.label = "";
      return builder;
   }
}
