package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A licence user's comment: the licence (field 1, a Ledger), the user (field 2) and the comment
 * (field 3), all required; present when bits 1, 2 and 4 of flags are set. The comment holds either
 * a String or the bytes it was read as.
 */
public final class ItemList5 extends L3.V1_2 {
   public static final ItemList5 defaultInstance = new ItemList5();
   public static final ItemList5Parser parser = new ItemList5Parser();
   public int flags;
   public Ledger subMessage;
   public int intValue;
   public volatile Serializable stringValue;
   public byte initState;

   public ItemList5() {
      this.initState = -1;
      this.stringValue = "";
   }

   public ItemList5(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasSubMessage() {
      return (this.flags & 1) != 0;
   }

   public final Ledger getSubMessage() {
      return this.subMessage == null ? Ledger.DEFAULT_INSTANCE : this.subMessage;
   }

   public final boolean hasIntValue() {
      return (this.flags & 2) != 0;
   }

   public final boolean hasStringValue() {
      return (this.flags & 4) != 0;
   }

   @Override
   public final ItemListBuilder5 e() {
      ItemListBuilder5 builder = new ItemListBuilder5();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.flags & 1) != 0) {
         output.V(1, getSubMessage());
      }
      if ((this.flags & 2) != 0) {
         output.T(2, this.intValue);
      }
      if ((this.flags & 4) != 0) {
         L3.V1_2.C(output, 3, this.stringValue);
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
      if ((this.flags & 1) != 0) {
         size += L3.o_2.C(1, getSubMessage());
      }
      if ((this.flags & 2) != 0) {
         size += L3.o_2.z(2, this.intValue);
      }
      if ((this.flags & 4) != 0) {
         size += L3.V1_2.u(3, this.stringValue);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ItemList5)) {
         return super.equals(o);
      }
      ItemList5 other = (ItemList5) o;
      return this.flags == other.flags
            && ((this.flags & 1) == 0 || getSubMessage().equals(other.getSubMessage()))
            && ((this.flags & 2) == 0 || this.intValue == other.intValue)
            && ((this.flags & 4) == 0 || text(this.stringValue).equals(text(other.stringValue)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.licenseUserCommentType.hashCode() + 779;
      if ((this.flags & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + getSubMessage().hashCode();
      }
      if ((this.flags & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.intValue;
      }
      if ((this.flags & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.stringValue).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** All three fields are required, and the licence must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.initState;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.flags & 7) == 7 && getSubMessage().j();
      this.initState = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return defaultInstance.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ServerProtocol.licenseUserCommentFields;
      table.c(ItemList5.class, ItemListBuilder5.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemListBuilder5 builder = new ItemListBuilder5(parent);
      builder.stringValue = "";
      return builder;
   }
}
