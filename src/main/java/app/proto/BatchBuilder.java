package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Range. Bit 1 means items is a private mutable list owned by this builder rather than
 * a list shared with a built message.
 */
public final class BatchBuilder extends L3.H1_2 {
   public int bitField0;
   public List items;

   public BatchBuilder() {
      super((D3.d_2) null);
      this.items = Collections.emptyList();
      Range defaultInstance = Range.defaultInstance;
   }

   public BatchBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = TrackProto.fieldTable16;
      table.c(Range.class, BatchBuilder.class);
      return table;
   }

   @Override
   public final Range m() {
      Range result = new Range(this);
      result.memoizedIsInitialized = -1;
      if ((this.bitField0 & 1) != 0) {
         // The message takes a frozen list; the next add copies it again.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= -2;
      }
      result.items = this.items;
      this.K();
      return result;
   }

   public final void mergeFrom(Range other) {
      if (other == Range.defaultInstance) {
         return;
      }
      if (!other.items.isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= -2;
         } else {
            if ((this.bitField0 & 1) == 0) {
               this.items = new ArrayList(this.items);
               this.bitField0 |= 1;
            }
            this.items.addAll(other.items);
         }
         this.L();
      }
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      Range parsed = null;
      try {
         parsed = (Range) Range.PARSER.a(input, registry);
      } catch (L3.c2_2 e) {
         // The part read before the failure is still merged.
         parsed = (Range) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      Range result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      }
      return result;
   }

   @Override
   public final L3.c_2 n() {
      return (L3.c_2) this.a();
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final Object clone() {
      return (BatchBuilder) this.E();
   }

   @Override
   public final L3.c_2 d() {
      return Range.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return TrackProto.messageDescriptor16;
   }

   @Override
   public final boolean j() {
      for (int i = 0; i < this.items.size(); i++) {
         if (!((Preferences) this.items.get(i)).j()) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      this.v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof Range) {
         this.mergeFrom((Range) other);
      } else {
         super.v(other);
      }
   }
}
