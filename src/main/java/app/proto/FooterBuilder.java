package app.proto;

import java.io.Serializable;

/**
 * Builder for TrackInfo, the footer of the request envelopes. Bits 1, 2 and 4 mark name, label and
 * count as set; they map onto the same bits of the built message.
 */
public final class FooterBuilder extends L3.H1_2 {
   public int bitField0;
   public Serializable name;
   public Serializable label;
   public int count;

   public FooterBuilder() {
      super((D3.d_2) null);
      this.name = "";
      this.label = "";
      TrackInfo defaultInstance = TrackInfo.DEFAULT_INSTANCE;
   }

   public FooterBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ItemDescriptors.trackInfoAccessorTable;
      table.c(TrackInfo.class, FooterBuilder.class);
      return table;
   }

   @Override
   public final TrackInfo m() {
      TrackInfo result = new TrackInfo(this);
      result.memoizedIsInitialized = -1;
      int from = this.bitField0;
      int to = 0;
      if ((from & 1) != 0) {
         to |= 1;
      }
      result.name = this.name;
      if ((from & 2) != 0) {
         to |= 2;
      }
      result.label = this.label;
      if ((from & 4) != 0) {
         result.count = this.count;
         to |= 4;
      }
      result.bitField0 = to;
      this.K();
      return result;
   }

   public final void mergeFrom(TrackInfo other) {
      if (other == TrackInfo.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasName()) {
         this.bitField0 |= 1;
         this.name = other.name;
         this.L();
      }
      if (other.hasLabel()) {
         this.bitField0 |= 2;
         this.label = other.label;
         this.L();
      }
      if (other.hasCount()) {
         this.bitField0 |= 4;
         this.count = other.count;
         this.L();
      }
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      TrackInfo parsed = null;
      try {
         parsed = (TrackInfo) TrackInfo.PARSER.a(input, registry);
      } catch (L3.c2_2 e) {
         // The part read before the failure is still merged.
         parsed = (TrackInfo) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      TrackInfo result = this.m();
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
      return (FooterBuilder) this.E();
   }

   @Override
   public final L3.c_2 d() {
      return TrackInfo.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ItemDescriptors.trackInfoDescriptor;
   }

   @Override
   public final boolean j() {
      // Name and label are required.
      return (this.bitField0 & 1) != 0 && (this.bitField0 & 2) != 0;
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
      if (other instanceof TrackInfo) {
         this.mergeFrom((TrackInfo) other);
      } else {
         super.v(other);
      }
   }
}
