package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A required text (field 1, bit 1) and an optional number (field 2, bit 2); text holds a String or the bytes it was read as.
 */
public final class TextValue extends L3.V1_2 {
   public static final TextValue defaultInstance = new TextValue();
   public static final PayloadParser2 PARSER = new PayloadParser2();
   public int bitField0;
   public volatile Serializable text;
   public int number;
   public byte memoizedIsInitialized;

   public TextValue() {
      this.memoizedIsInitialized = -1;
      this.text = "";
   }

   public TextValue(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasText() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasNumber() {
      return (this.bitField0 & 2) != 0;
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
   public final TextValueBuilder e() {
      TextValueBuilder builder = new TextValueBuilder();
      if (this != defaultInstance) {
         builder.mergeMessage(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         L3.V1_2.C(output, 1, this.text);
      }
      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.number);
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
      if ((this.bitField0 & 1) != 0) {
         total += L3.V1_2.u(1, this.text);
      }
      if ((this.bitField0 & 2) != 0) {
         total += L3.o_2.z(2, this.number);
      }
      total += this.d.c();
      this.c = total;
      return total;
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
      if (!(o instanceof TextValue)) {
         return super.equals(o);
      }
      TextValue other = (TextValue) o;
      if (hasText() != other.hasText() || (hasText() && !getText().equals(other.getText()))) {
         return false;
      }
      if (hasNumber() != other.hasNumber() || (hasNumber() && this.number != other.number)) {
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
      hash = ServiceDescriptors2.addFileMessage.hashCode() + 779;
      if (hasText()) {
         hash = t_2.c(hash, 37, 1, 53) + getText().hashCode();
      }
      if (hasNumber()) {
         hash = t_2.c(hash, 37, 2, 53) + this.number;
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
      boolean initialized = hasText();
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
      L3.U1_2 table = ServiceDescriptors2.addFileFields;
      table.c(TextValue.class, TextValueBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      TextValueBuilder builder = new TextValueBuilder(parent);
      builder.text = "";
      return builder;
   }
}
