package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A Record2's detail. Its callers read none of its fields, so all of them are kept as unknown fields and written back as read.
 */
public final class Record2Detail extends L3.V1_2 {
   public static final Record2Detail DEFAULT_INSTANCE = new Record2Detail();
   public static final Record2DetailParser PARSER = new Record2DetailParser();
   public byte memoizedIsInitialized;

   public Record2Detail() {
      this.memoizedIsInitialized = -1;
   }

   public Record2Detail(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final Record2DetailBuilder e() {
      Record2DetailBuilder builder = new Record2DetailBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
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
      if (!(o instanceof Record2Detail)) {
         return super.equals(o);
      }
      Record2Detail other = (Record2Detail) o;
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = Record2Protos.record2DetailDescriptor.hashCode() + 779;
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
      L3.U1_2 table = Record2Protos.record2DetailFieldAccessorTable;
      table.c(Record2Detail.class, Record2DetailBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new Record2DetailBuilder(parent);
   }
}
