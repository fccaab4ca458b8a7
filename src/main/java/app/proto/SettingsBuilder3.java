package app.proto;

/**
 * Builder for Profile2. Bit 1 marks stats as set; a second stats merged over a set one is merged
 * field by field.
 */
public final class SettingsBuilder3 extends L3.H1_2 {
   public int bitField;
   public UsageStats stats;

   public SettingsBuilder3() {
      super((D3.d_2) null);
      Profile2 defaultInstance = Profile2.DEFAULT_INSTANCE;
   }

   public SettingsBuilder3(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ServerProtocol.getAppsFields;
      table.c(Profile2.class, SettingsBuilder3.class);
      return table;
   }

   @Override
   public final Profile2 m() {
      Profile2 result = new Profile2(this);
      result.memoizedIsInitialized = -1;
      int to = 0;
      if ((this.bitField & 1) != 0) {
         result.stats = this.stats;
         to = 1;
      }
      result.bitField = to;
      this.K();
      return result;
   }

   public final void mergeFrom(Profile2 other) {
      if (other == Profile2.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasStats()) {
         UsageStats incoming = other.getStats();
         if ((this.bitField & 1) == 0 || this.stats == null || this.stats == UsageStats.DEFAULT_INSTANCE) {
            this.stats = incoming;
         } else {
            MetricBuilder builder = UsageStats.DEFAULT_INSTANCE.e();
            builder.mergeFromMessage(this.stats);
            builder.mergeFromMessage(incoming);
            this.stats = builder.m();
         }
         this.bitField |= 1;
         this.L();
      }
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      Profile2 parsed = null;
      try {
         parsed = (Profile2) Profile2.PARSER.a(input, registry);
      } catch (L3.c2_2 e) {
         // The part read before the failure is still merged.
         parsed = (Profile2) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      Profile2 result = this.m();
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
      return (SettingsBuilder3) this.E();
   }

   @Override
   public final L3.c_2 d() {
      return Profile2.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServerProtocol.getAppsType;
   }

   @Override
   public final boolean j() {
      // Stats are required.
      return (this.bitField & 1) != 0;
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
      if (other instanceof Profile2) {
         this.mergeFrom((Profile2) other);
      } else {
         super.v(other);
      }
   }
}
