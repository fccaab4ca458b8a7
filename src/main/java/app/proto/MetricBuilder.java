/*
 * Accumulates a total and a level for a UsageStats message, and bitField0 records which of the two
 * has been set. Values arrive either from another UsageStats through mergeFromMessage, or from
 * input through mergeFromInput, which parses a whole message first and then merges it. m() turns
 * the builder's state into a new UsageStats. a() and n() also build through m() but throw when the
 * result's j() is false, while o() returns m()'s result as it is. The u and v overrides send any
 * UsageStats to mergeFromMessage and pass every other message type to the superclass v.
 */
package app.proto;


public final class MetricBuilder extends L3.H1_2 {
   /**
    * Bit 1 marks total as set and bit 2 marks level; m() copies only the fields whose bit is on.
    */
   public int bitField0;
   public long total;
   public int level;

   public MetricBuilder() {
      super(null);
      // Reading this static field makes the JVM initialize the UsageStats class before the builder
      // goes on.
      UsageStats defaultInstance = UsageStats.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 accessorTable = ServerProtocol.convertDclFields;
      accessorTable.c(UsageStats.class, MetricBuilder.class);
      return accessorTable;
   }

   @Override
   public final UsageStats m() {
      UsageStats result = new UsageStats(this);
      result.initialized = -1;
      int fromBits = this.bitField0;
      int toBits;
      // Example: with bitField0 at 2, toBits is 0 here and becomes 2 below, so flags ends as 2 and
      // total is not copied.
      if ((fromBits & 1) != 0) {
         toBits = 1;
         result.total = this.total;
      } else {
         toBits = 0;
      }

      if ((fromBits & 2) != 0) {
         toBits |= 2;
         result.level = this.level;
      }

      result.flags = toBits;
      this.K();
      return result;
   }

   public final void mergeFromMessage(UsageStats other) {
      // Merging the default instance changes nothing; returning here also skips the merge of its
      // d.
      if (other == UsageStats.DEFAULT_INSTANCE) {
         return;
      }

      // A field that is set in other overwrites this builder's value, and an unset field leaves it
      // as it was.
      if ((other.flags & 1) != 0) {
         this.total = other.total;
         this.bitField0 |= 1;
         this.L();
      }

      if (other.hasLevel()) {
         this.level = other.level;
         this.bitField0 |= 2;
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void mergeFromInput(L3.m_2 input, L3.D1_2 registry) {
      UsageStats parsed = null;
      try {
         parsed = (UsageStats)UsageStats.PARSER.a(input, registry);
      } catch (Throwable e) {
         // a protocol error still carries the partially parsed message, which gets merged
         if (e instanceof L3.c2_2) {
            parsed = (UsageStats)((L3.c2_2)e).b;
            throw sneakyThrow(((L3.c2_2)e).f());
         }
         throw sneakyThrow(e);
      } finally {
         // This runs on success and on a protocol error, so a partial message is merged before
         // f()'s exception propagates; for any other throwable parsed stays null and nothing is
         // merged.
         if (parsed != null) {
            this.mergeFromMessage(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      UsageStats result = this.m();
      // a() and n() share this body: they return m()'s result only when its j() is true, and
      // otherwise throw what L3.a_2.z gives for it.
      if (result.j()) {
         return result;
      } else {
         throw L3.a_2.z(result);
      }
   }

   @Override
   public final Object clone() {
      return (MetricBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return UsageStats.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServerProtocol.convertDclType;
   }

   @Override
   public final boolean j() {
      return true;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      UsageStats result = this.m();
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
      this.mergeFromInput(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
      this.mergeFromInput(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      if (other instanceof UsageStats) {
         this.mergeFromMessage((UsageStats)other);
         return this;
      } else {
         // For other message types, u calls the superclass v rather than u, then returns this.
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof UsageStats) {
         this.mergeFromMessage((UsageStats)other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public MetricBuilder(D3.d_2 parent) {
      super(parent);
   }

   // rethrows any exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
