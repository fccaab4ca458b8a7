/*
 * Mutable builder that produces MaterialComment messages; bitField records which of its seven
 * fields have been set. Values come in through mergeFrom, either from another message or from
 * parsePartialFrom, which parses input and merges the result. m copies the set values into a new
 * MaterialComment together with matching presence bits and does not check for required fields. a
 * and n also build, but throw when the built message's own j check fails. This builder's j
 * requires name, serial and year.
 */
package app.proto;

public final class VehicleInfoBuilder extends L3.H1_2 {
   public Object name;
   public long serial;
   public int year;
   public int seats;
   public long mileage;
   public double capacity;
   public boolean active;
   /**
    * Presence bits: 1 name, 2 serial, 4 year, 8 seats, 16 mileage, 32 capacity, 64 active.
    */
   public int bitField;

   public VehicleInfoBuilder() {
      super(null);
      this.name = "";
      MaterialComment defaultInstance = MaterialComment.DEFAULT_INSTANCE;
   }

   public VehicleInfoBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      // Replaces the unknown fields instead of merging them (x merges), then calls L as every
      // setter here does after a change.
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = TrackProto.fieldTable18;
      table.c(MaterialComment.class, VehicleInfoBuilder.class);
      return table;
   }

   @Override
   public final MaterialComment m() {
      MaterialComment result = new MaterialComment(this);
      result.memoizedIsInitialized = -1;
      // Each field except name is copied only when its bit is set; otherwise the message keeps its
      // own value. For example, bitField 5 copies name and year and gives the result bits 1 and 4.
      int from = this.bitField;
      int to = 0;
      if ((from & 1) != 0) {
         to = 1;
      }

      // Name is copied whether or not bit 1 is set, so an unset name still passes its current
      // value, an empty String after the no-arg constructor.
      result.text = this.name;
      if ((from & 2) != 0) {
         result.timestamp = this.serial;
         to |= 2;
      }

      if ((from & 4) != 0) {
         result.count = this.year;
         to |= 4;
      }

      if ((from & 8) != 0) {
         to |= 8;
         result.rank = this.seats;
      }

      if ((from & 16) != 0) {
         result.identifier = this.mileage;
         to |= 16;
      }

      if ((from & 32) != 0) {
         result.score = this.capacity;
         to |= 32;
      }

      if ((from & 64) != 0) {
         result.flagged = this.active;
         to |= 64;
      }

      result.bitField = to;
      this.K();
      return result;
   }

   public final void mergeFrom(MaterialComment other) {
      // Merging the shared default instance does nothing. Otherwise each field present in other
      // overwrites the value here and sets its bit, and fields absent in other leave this builder
      // as it was.
      if (other != MaterialComment.DEFAULT_INSTANCE) {
         if (other.hasText()) {
            this.bitField |= 1;
            this.name = other.text;
            this.L();
         }

         if (other.hasTimestamp()) {
            long timestamp = other.timestamp;
            this.bitField |= 2;
            this.serial = timestamp;
            this.L();
         }

         if (other.hasCount()) {
            int count = other.count;
            this.bitField |= 4;
            this.year = count;
            this.L();
         }

         if (other.hasRank()) {
            int rank = other.rank;
            this.bitField |= 8;
            this.seats = rank;
            this.L();
         }

         if (other.hasIdentifier()) {
            long identifier = other.identifier;
            this.bitField |= 16;
            this.mileage = identifier;
            this.L();
         }

         if (other.hasScore()) {
            double score = other.score;
            this.bitField |= 32;
            this.capacity = score;
            this.L();
         }

         if (other.hasFlagged()) {
            boolean flagged = other.flagged;
            this.bitField |= 64;
            this.active = flagged;
            this.L();
         }

         // Unknown fields of other are merged through I, the same path x uses.
         this.I(other.d);
         this.L();
      }

   }

   /**
    * On failure, the exception holds the partly read message in b, and the finally block merges it
    * before the exception from e.f() leaves. Fields read before the error are therefore kept in
    * this builder. On success, the whole parsed message is merged.
    */
   public final void parsePartialFrom(L3.m_2 input, L3.D1_2 registry) {
      MaterialComment partial = null;

      MaterialComment parsed;
      try {
         // the parser does not declare its exception, so the catch below needs this to compile
         if (false) {
            throw (L3.c2_2) null;
         }
         parsed = (MaterialComment) MaterialComment.PARSER.a(input, registry);
      } catch (L3.c2_2 e) {
         partial = (MaterialComment) e.b;
         throw sneakyThrow(e.f());
      } finally {
         if (partial != null) {
            this.mergeFrom(partial);
         }

      }

      this.mergeFrom(parsed);
   }

   @Override
   public final L3.k2 a() {
      MaterialComment result = this.m();
      // Unlike o, which returns m() unchecked, this path rejects a message whose j check fails.
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   @Override
   public final Object clone() {
      return (VehicleInfoBuilder) this.E();
   }

   @Override
   public final L3.c_2 d() {
      return MaterialComment.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return TrackProto.messageDescriptor18;
   }

   @Override
   public final boolean j() {
      // Only bits 1, 2 and 4 are required: bitField 7 passes, while 3 fails because year is
      // missing.
      int flags = this.bitField;
      return (flags & 1) != 0 && (flags & 2) != 0 && (flags & 4) != 0;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      MaterialComment result = this.m();
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
      this.parsePartialFrom(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
      this.parsePartialFrom(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 message) {
      // Messages of another type fall back to the superclass merge through v.
      if (message instanceof MaterialComment) {
         this.mergeFrom((MaterialComment) message);
         return this;
      } else {
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof MaterialComment) {
         this.mergeFrom((MaterialComment) message);
      } else {
         super.v(message);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   /**
    * Rethrows any throwable without a checked-exception declaration, because the cast to T is
    * erased.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
