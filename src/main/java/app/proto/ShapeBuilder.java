/*
 * Builds RecordMessage2 messages: mergeFrom copies set width and height and appends items from
 * another RecordMessage2, parseFrom decodes with RecordMessage2.parser and merges even a partial
 * result, and m() moves the state into a new message. In bits, 1 marks width, 2 marks height and 4
 * marks that items is an ArrayList this builder made and may change; without bit 4 the list may be
 * shared and is copied before any addition.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeBuilder extends L3.H1_2 {
   public int bits;
   public List items;
   public int width;
   public int height;

   public ShapeBuilder() {
      super(null);
      this.items = Collections.EMPTY_LIST;
      RecordMessage2 defaults = RecordMessage2.defaultInstance;
   }

   public ShapeBuilder(D3.d_2 parent) {
      super(parent);
   }

   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   public final L3.U1_2 H() {
      L3.U1_2 table = TrackerProtos.trackerBatchFieldAccessorTable;
      table.c(RecordMessage2.class, ShapeBuilder.class);
      return table;
   }

   public final RecordMessage2 m() {
      RecordMessage2 result = new RecordMessage2(this);
      result.memoizedIsInitialized = -1;
      // Width goes to intValue and height to count, keeping bit positions 1 and 2; for example
      // bits 7 gives toBits 3.
      int fromBits = this.bits;
      int toBits;
      if ((fromBits & 1) != 0) {
         result.intValue = this.width;
         toBits = 1;
      } else {
         toBits = 0;
      }

      if ((fromBits & 2) != 0) {
         result.count = this.height;
         toBits |= 2;
      }

      // An owned list is wrapped read-only and bit 4 is cleared, so the built message and the
      // builder share a list neither changes, and the next append copies it.
      if ((fromBits & 4) != 0) {
         this.items = Collections.unmodifiableList(this.items);
         this.bits &= -5;
      }

      result.items = this.items;
      result.bitField0 = toBits;
      this.K();
      return result;
   }

   public final void mergeFrom(RecordMessage2 other) {
      // Merging the default instance returns at once, d included.
      if (other == RecordMessage2.defaultInstance) {
         return;
      }

      if ((other.bitField0 & 1) != 0) {
         int otherWidth = other.intValue;
         this.bits |= 1;
         this.width = otherWidth;
         this.L();
      }

      if (other.hasCount()) {
         int otherHeight = other.count;
         this.bits |= 2;
         this.height = otherHeight;
         this.L();
      }

      if (!other.items.isEmpty()) {
         // An empty builder list adopts the other message's list without copying and clears bit 4;
         // for example merging [a] into [] shares that list, and merging [b] after it copies to
         // [a, b] in a new ArrayList.
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bits &= -5;
         } else {
            if ((this.bits & 4) == 0) {
               this.items = new ArrayList<>(this.items);
               this.bits |= 4;
            }

            this.items.addAll(other.items);
         }

         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void parseFrom(L3.m_2 input, L3.D1_2 registry) throws IOException {
      RecordMessage2 parsed = null;

      try {
         // On a failed parse the partial message from e.b is merged in the finally before e.f() is
         // thrown.
         parsed = (RecordMessage2)RecordMessage2.parser.a(input, registry);
      } catch (L3.c2_2 e) {
         // keep whatever was read before the failure
         parsed = (RecordMessage2)e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }

   public final L3.a_2 u(L3.c_2 other) {
      if (other instanceof RecordMessage2) {
         this.mergeFrom((RecordMessage2)other);
         return this;
      } else {
         super.v(other);
         return this;
      }
   }

   public final void v(L3.c_2 other) {
      if (other instanceof RecordMessage2) {
         this.mergeFrom((RecordMessage2)other);
      } else {
         super.v(other);
      }
   }

   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   public final L3.k2 a() {
      RecordMessage2 result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   public final boolean j() {
      // Each item is cast to Preferences2 and must pass its own j(); an empty list passes.
      for(int index = 0; index < this.items.size(); ++index) {
         if (!((Preferences2)this.items.get(index)).j()) {
            return false;
         }
      }

      return true;
   }

   public final L3.c_2 o() {
      return this.m();
   }

   public final L3.c_2 d() {
      return RecordMessage2.defaultInstance;
   }

   public final L3.j1_2 f() {
      return TrackerProtos.trackerBatchDescriptor;
   }

   public final L3.c_2 n() {
      RecordMessage2 result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   public final Object clone() {
      return (ShapeBuilder)this.E();
   }

   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseFrom(input, registry);
      return this;
   }
}
