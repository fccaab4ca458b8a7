package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A named count: label (field 1, a String or the bytes it was read as) and count (field 2), both
 * required and present when bits 1 and 2 of bitField0 are set, and repeated text tags (field 3).
 */
public final class NamedValueMessage extends L3.V1_2 {
   public static final NamedValueMessage defaultInstance = new NamedValueMessage();
   public static final NoteParser parser = new NoteParser();
   public int bitField0;
   public Serializable label;
   public long count;
   public L3.h2_2 tags;
   public byte memoizedIsInitialized;

   public NamedValueMessage() {
      this.memoizedIsInitialized = -1;
      this.label = "";
      this.tags = L3.g2_2.e;
   }

   public NamedValueMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasLabel() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasCount() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final NamedValueBuilder e() {
      NamedValueBuilder builder = new NamedValueBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         L3.V1_2.C(output, 1, this.label);
      }
      if ((this.bitField0 & 2) != 0) {
         output.a0(2, this.count);
      }
      for (int i = 0; i < this.tags.size(); i++) {
         L3.V1_2.C(output, 3, this.tags.h(i));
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
         size += L3.V1_2.u(1, this.label);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.B(2, this.count);
      }
      for (int i = 0; i < this.tags.size(); i++) {
         size += L3.V1_2.v(this.tags.h(i));
      }
      size += this.tags.size() + this.d.c();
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
      if (!(o instanceof NamedValueMessage)) {
         return super.equals(o);
      }
      NamedValueMessage other = (NamedValueMessage) o;
      return this.bitField0 == other.bitField0
            && (!hasLabel() || getLabel().equals(other.getLabel()))
            && (!hasCount() || this.count == other.count)
            && this.tags.equals(other.tags)
            && this.d.equals(other.d);
   }

   /** The label as text; bytes read from the wire are decoded once and kept when valid UTF-8. */
   public final String getLabel() {
      Serializable value = this.label;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.label = text;
      }
      return text;
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProtocolDescriptors.dataDescriptor.hashCode() + 779;
      if (hasLabel()) {
         hash = t_2.c(hash, 37, 1, 53) + getLabel().hashCode();
      }
      if (hasCount()) {
         hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.b(this.count);
      }
      if (this.tags.size() > 0) {
         hash = t_2.c(hash, 37, 3, 53) + this.tags.hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** label and count are required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 3) == 3;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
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
      L3.U1_2 table = ProtocolDescriptors.dataMessage;
      table.c(NamedValueMessage.class, NamedValueBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      NamedValueBuilder builder = new NamedValueBuilder(parent);
      builder.label = "";
      builder.tags = L3.g2_2.e;
      return builder;
   }
}
