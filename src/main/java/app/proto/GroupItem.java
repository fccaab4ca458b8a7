package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A text (field 1, bit 1) and a value (field 2, bit 2), both required; text holds a String or the bytes it was read as.
 */
public final class GroupItem extends L3.V1_2 {
   public static final GroupItem DEFAULT_INSTANCE = new GroupItem();
   public static final VehicleQueryParser PARSER = new VehicleQueryParser();
   public int bitField;
   public volatile Serializable text;
   public long value;
   public byte memoizedIsInitialized;

   public GroupItem() {
      this.memoizedIsInitialized = -1;
      this.text = "";
   }

   public GroupItem(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasText() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasValue() {
      return (this.bitField & 2) != 0;
   }

   public final String getText() {
      Serializable value = this.text;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.text = text;
      }
      return text;
   }

   @Override
   public final ValueBuilder2 e() {
      ValueBuilder2 builder = new ValueBuilder2();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         L3.V1_2.C(output, 1, this.text);
      }
      if ((this.bitField & 2) != 0) {
         output.a0(2, this.value);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
      if ((this.bitField & 1) != 0) {
         total += L3.V1_2.u(1, this.text);
      }
      if ((this.bitField & 2) != 0) {
         total += L3.o_2.B(2, this.value);
      }
      total += this.d.c();
      this.c = total;
      return total;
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
      if (!(o instanceof GroupItem)) {
         return super.equals(o);
      }
      GroupItem other = (GroupItem) o;
      if (hasText() != other.hasText() || (hasText() && !getText().equals(other.getText()))) {
         return false;
      }
      if (hasValue() != other.hasValue() || (hasValue() && this.value != other.value)) {
         return false;
      }
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = LocationDescriptors.groupItemDescriptor.hashCode() + 779;
      if (hasText()) {
         hash = t_2.c(hash, 37, 1, 53) + getText().hashCode();
      }
      if (hasValue()) {
         hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.b(this.value);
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
      boolean initialized = hasText() && hasValue();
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
      L3.U1_2 table = LocationDescriptors.groupItemFieldAccessorTable;
      table.c(GroupItem.class, ValueBuilder2.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ValueBuilder2 builder = new ValueBuilder2(parent);
      builder.text = "";
      return builder;
   }
}
