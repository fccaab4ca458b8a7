package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * An entry of an extraction: number and size (fields 1 and 2), title and description (fields 3
 * and 4), all required; field n is present when bit 1 << (n - 1) of bits is set. The texts hold
 * either a String or the bytes they were read as.
 */
public final class Event3 extends L3.V1_2 {
   public static final Event3 DEFAULT_INSTANCE = new Event3();
   public static final EventParser2 PARSER = new EventParser2();
   public int bits;
   public int number;
   public int size;
   public volatile Serializable title;
   public volatile Serializable description;
   public byte memoizedIsInitialized;

   public Event3() {
      this.memoizedIsInitialized = -1;
      this.title = "";
      this.description = "";
   }

   public Event3(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasNumber() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasSize() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasTitle() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasDescription() {
      return (this.bits & 8) != 0;
   }

   @Override
   public final RecordBuilder7 e() {
      RecordBuilder7 builder = new RecordBuilder7();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.number);
      }
      if ((this.bits & 2) != 0) {
         output.T(2, this.size);
      }
      if ((this.bits & 4) != 0) {
         L3.V1_2.C(output, 3, this.title);
      }
      if ((this.bits & 8) != 0) {
         L3.V1_2.C(output, 4, this.description);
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
         size += L3.o_2.z(1, this.number);
      }
      if ((this.bits & 2) != 0) {
         size += L3.o_2.z(2, this.size);
      }
      if ((this.bits & 4) != 0) {
         size += L3.V1_2.u(3, this.title);
      }
      if ((this.bits & 8) != 0) {
         size += L3.V1_2.u(4, this.description);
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
      if (!(o instanceof Event3)) {
         return super.equals(o);
      }
      Event3 other = (Event3) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || this.number == other.number)
            && ((this.bits & 2) == 0 || this.size == other.size)
            && ((this.bits & 4) == 0 || text(this.title).equals(text(other.title)))
            && ((this.bits & 8) == 0 || text(this.description).equals(text(other.description)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.extractEntriesKey.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.number;
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.size;
      }
      if ((this.bits & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.title).hashCode();
      }
      if ((this.bits & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.description).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** number, size, title, description are required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bits & 15) == 15;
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
      L3.U1_2 table = ProjectDescriptors.extractEntriesFieldNames;
      table.c(Event3.class, RecordBuilder7.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordBuilder7 builder = new RecordBuilder7(parent);
      builder.title = "";
      builder.description = "";
      return builder;
   }
}
