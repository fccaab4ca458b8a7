package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * Width is bit 1 and height is bit 2. Both are required by j().
 */
public final class Size extends L3.V1_2 {
   public static final Size DEFAULT_INSTANCE = new Size();
   public static final SizeParser PARSER = new SizeParser();
   public int bitField;
   public int width;
   public int height;
   public byte memoizedIsInitialized;

   public Size() {
      this.memoizedIsInitialized = -1;
   }

   public Size(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasHeight() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasWidth() {
      return (this.bitField & 1) != 0;
   }

   @Override
   public final SizeBuilder e() {
      SizeBuilder builder = new SizeBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.width);
      }
      if ((this.bitField & 2) != 0) {
         output.T(2, this.height);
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
         total = L3.o_2.z(1, this.width);
      }
      if ((this.bitField & 2) != 0) {
         total += L3.o_2.z(2, this.height);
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
      if (!(o instanceof Size)) {
         return super.equals(o);
      }
      Size other = (Size) o;
      if (hasWidth() != other.hasWidth() || (hasWidth() && this.width != other.width)) {
         return false;
      }
      if (hasHeight() != other.hasHeight() || (hasHeight() && this.height != other.height)) {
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
      hash = MessageDescriptors.updateUserDescriptor.hashCode() + 779;
      if (hasWidth()) {
         hash = t_2.c(hash, 37, 1, 53) + this.width;
      }
      if (hasHeight()) {
         hash = t_2.c(hash, 37, 2, 53) + this.height;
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
      boolean initialized = hasWidth() && hasHeight();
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
      L3.U1_2 table = MessageDescriptors.updateUserFields;
      table.c(Size.class, SizeBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new SizeBuilder(parent);
   }
}
