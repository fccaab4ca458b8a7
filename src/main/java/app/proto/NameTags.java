package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A file node's tags: name, path, kind and content (fields 1 to 4), present when bits 1, 2, 4
 * and 8 of presenceBits are set. Each holds either a String or the bytes it was read as.
 */
public final class NameTags extends L3.V1_2 {
   public static final NameTags DEFAULT_INSTANCE = new NameTags();
   public static final FourFieldParser PARSER = new FourFieldParser();
   public int presenceBits;
   public volatile Object name;
   public volatile Object path;
   public volatile Object kind;
   public volatile Serializable content;
   public byte memoizedIsInitialized;

   public NameTags() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.path = "";
      this.kind = "";
      this.content = "";
   }

   public NameTags(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Object value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasName() {
      return (this.presenceBits & 1) != 0;
   }

   public final boolean hasPath() {
      return (this.presenceBits & 2) != 0;
   }

   public final boolean hasKind() {
      return (this.presenceBits & 4) != 0;
   }

   public final boolean hasContent() {
      return (this.presenceBits & 8) != 0;
   }

   @Override
   public final FileNodeBuilder e() {
      FileNodeBuilder builder = new FileNodeBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeNode(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         L3.V1_2.C(output, 1, this.name);
      }
      if ((this.presenceBits & 2) != 0) {
         L3.V1_2.C(output, 2, this.path);
      }
      if ((this.presenceBits & 4) != 0) {
         L3.V1_2.C(output, 3, this.kind);
      }
      if ((this.presenceBits & 8) != 0) {
         L3.V1_2.C(output, 4, this.content);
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
      if ((this.presenceBits & 1) != 0) {
         size += L3.V1_2.u(1, this.name);
      }
      if ((this.presenceBits & 2) != 0) {
         size += L3.V1_2.u(2, this.path);
      }
      if ((this.presenceBits & 4) != 0) {
         size += L3.V1_2.u(3, this.kind);
      }
      if ((this.presenceBits & 8) != 0) {
         size += L3.V1_2.u(4, this.content);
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
      if (!(o instanceof NameTags)) {
         return super.equals(o);
      }
      NameTags other = (NameTags) o;
      return this.presenceBits == other.presenceBits
            && ((this.presenceBits & 1) == 0 || text(this.name).equals(text(other.name)))
            && ((this.presenceBits & 2) == 0 || text(this.path).equals(text(other.path)))
            && ((this.presenceBits & 4) == 0 || text(this.kind).equals(text(other.kind)))
            && ((this.presenceBits & 8) == 0 || text(this.content).equals(text(other.content)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = MessageDescriptors.checkUpdateDescriptor.hashCode() + 779;
      if ((this.presenceBits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + text(this.name).hashCode();
      }
      if ((this.presenceBits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + text(this.path).hashCode();
      }
      if ((this.presenceBits & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.kind).hashCode();
      }
      if ((this.presenceBits & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.content).hashCode();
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
      L3.U1_2 table = MessageDescriptors.checkUpdateFields;
      table.c(NameTags.class, FileNodeBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      FileNodeBuilder builder = new FileNodeBuilder(parent);
      builder.name = "";
      builder.path = "";
      builder.kind = "";
      builder.content = "";
      return builder;
   }
}
