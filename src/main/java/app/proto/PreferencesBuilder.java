package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Preferences. Its presence bits are the message's (0x1 name up to 0x4000 note); bit
 * 0x8000 means items is a private mutable list owned by this builder rather than a list shared
 * with a built message.
 */
public final class PreferencesBuilder extends L3.H1_2 {
   public int bitField0;
   public Object name;
   public Object title;
   public int count;
   public long timestamp;
   public long duration;
   public double ratio;
   public double score;
   public double weight;
   public long size;
   public Object owner;
   public long createdAt;
   public double rating;
   public Object url;
   public Object email;
   public Object note;
   public List items;

   public PreferencesBuilder() {
      super((D3.d_2) null);
      this.name = "";
      this.title = "";
      this.owner = "";
      this.url = "";
      this.email = "";
      this.note = "";
      this.items = Collections.emptyList();
      Preferences defaultInstance = Preferences.defaultInstance;
   }

   public PreferencesBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = TrackProto.fieldTable17;
      table.c(Preferences.class, PreferencesBuilder.class);
      return table;
   }

   @Override
   public final Preferences m() {
      Preferences result = new Preferences(this);
      result.memoizedIsInitialized = -1;
      int from = this.bitField0;
      int to = 0;
      if ((from & 0x1) != 0) {
         result.name = this.name;
         to |= 0x1;
      }
      if ((from & 0x2) != 0) {
         result.title = this.title;
         to |= 0x2;
      }
      if ((from & 0x4) != 0) {
         result.count = this.count;
         to |= 0x4;
      }
      if ((from & 0x8) != 0) {
         result.timestamp = this.timestamp;
         to |= 0x8;
      }
      if ((from & 0x10) != 0) {
         result.duration = this.duration;
         to |= 0x10;
      }
      if ((from & 0x20) != 0) {
         result.ratio = this.ratio;
         to |= 0x20;
      }
      if ((from & 0x40) != 0) {
         result.score = this.score;
         to |= 0x40;
      }
      if ((from & 0x80) != 0) {
         result.weight = this.weight;
         to |= 0x80;
      }
      if ((from & 0x100) != 0) {
         result.size = this.size;
         to |= 0x100;
      }
      if ((from & 0x200) != 0) {
         result.owner = this.owner;
         to |= 0x200;
      }
      if ((from & 0x400) != 0) {
         result.createdAt = this.createdAt;
         to |= 0x400;
      }
      if ((from & 0x800) != 0) {
         result.rating = this.rating;
         to |= 0x800;
      }
      if ((from & 0x1000) != 0) {
         result.url = this.url;
         to |= 0x1000;
      }
      if ((from & 0x2000) != 0) {
         result.email = this.email;
         to |= 0x2000;
      }
      if ((from & 0x4000) != 0) {
         result.note = this.note;
         to |= 0x4000;
      }
      if ((from & 0x8000) != 0) {
         // The message takes a frozen list; the next add copies it again.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= ~0x8000;
      }
      result.items = this.items;
      result.presenceBits = to;
      this.K();
      return result;
   }

   public final void mergeFrom(Preferences other) {
      if (other == Preferences.defaultInstance) {
         return;
      }
      if (other.hasName()) {
         this.name = other.name;
         this.bitField0 |= 0x1;
         this.L();
      }
      if (other.hasTitle()) {
         this.title = other.title;
         this.bitField0 |= 0x2;
         this.L();
      }
      if ((other.presenceBits & 0x4) != 0) {
         this.count = other.count;
         this.bitField0 |= 0x4;
         this.L();
      }
      if ((other.presenceBits & 0x8) != 0) {
         this.timestamp = other.timestamp;
         this.bitField0 |= 0x8;
         this.L();
      }
      if ((other.presenceBits & 0x10) != 0) {
         this.duration = other.duration;
         this.bitField0 |= 0x10;
         this.L();
      }
      if ((other.presenceBits & 0x20) != 0) {
         this.ratio = other.ratio;
         this.bitField0 |= 0x20;
         this.L();
      }
      if ((other.presenceBits & 0x40) != 0) {
         this.score = other.score;
         this.bitField0 |= 0x40;
         this.L();
      }
      if ((other.presenceBits & 0x80) != 0) {
         this.weight = other.weight;
         this.bitField0 |= 0x80;
         this.L();
      }
      if ((other.presenceBits & 0x100) != 0) {
         this.size = other.size;
         this.bitField0 |= 0x100;
         this.L();
      }
      if (other.hasOwner()) {
         this.owner = other.owner;
         this.bitField0 |= 0x200;
         this.L();
      }
      if ((other.presenceBits & 0x400) != 0) {
         this.createdAt = other.createdAt;
         this.bitField0 |= 0x400;
         this.L();
      }
      if ((other.presenceBits & 0x800) != 0) {
         this.rating = other.rating;
         this.bitField0 |= 0x800;
         this.L();
      }
      if (other.hasUrl()) {
         this.url = other.url;
         this.bitField0 |= 0x1000;
         this.L();
      }
      if (other.hasEmail()) {
         this.email = other.email;
         this.bitField0 |= 0x2000;
         this.L();
      }
      if (other.hasNote()) {
         this.note = other.note;
         this.bitField0 |= 0x4000;
         this.L();
      }
      if (!other.items.isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= ~0x8000;
         } else {
            if ((this.bitField0 & 0x8000) == 0) {
               this.items = new ArrayList(this.items);
               this.bitField0 |= 0x8000;
            }
            this.items.addAll(other.items);
         }
         this.L();
      }
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      Preferences parsed = null;
      try {
         parsed = (Preferences) Preferences.PARSER.a(input, registry);
      } catch (L3.c2_2 e) {
         // The part read before the failure is still merged.
         parsed = (Preferences) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      Preferences result = this.m();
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
      return (PreferencesBuilder) this.E();
   }

   @Override
   public final L3.c_2 d() {
      return Preferences.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return TrackProto.messageDescriptor17;
   }

   @Override
   public final boolean j() {
      // name is required, and every item must be complete.
      if ((this.bitField0 & 0x1) == 0) {
         return false;
      }
      for (int i = 0; i < this.items.size(); i++) {
         if (!((MaterialComment) this.items.get(i)).j()) {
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
      if (other instanceof Preferences) {
         this.mergeFrom((Preferences) other);
      } else {
         super.v(other);
      }
   }
}
