package app.proto;

import java.io.IOException;

/** Builder for ReportDetail: bit 1 marks the CostCode payload. */
public final class ReportDetailBuilder extends L3.H1_2 {
   public int bitField0;
   public CostCode payload;

   public ReportDetailBuilder() {
      super(null);
      ReportDetail defaultMessage = ReportDetail.DEFAULT_INSTANCE;
   }

   public ReportDetailBuilder(D3.d_2 parent) {
      super(parent);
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
      L3.U1_2 table = MaterialServiceDescriptors.materialRefFieldAccessors;
      table.c(ReportDetail.class, ReportDetailBuilder.class);
      return table;
   }

   @Override
   public final L3.k2 a() {
      ReportDetail message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final Object clone() {
      return (ReportDetailBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return ReportDetail.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return MaterialServiceDescriptors.materialRefType;
   }

   @Override
   public final boolean j() {
      if ((this.bitField0 & 1) != 0) {
         CostCode current = this.payload;
         if ((current == null ? CostCode.DEFAULT_INSTANCE : current).j()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      ReportDetail message = this.m();
      if (message.j()) {
         return message;
      } else {
         throw L3.a_2.z(message);
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseAndMerge(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) throws IOException {
      this.parseAndMerge(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 message) {
      if (message instanceof ReportDetail) {
         this.mergeFromMessage((ReportDetail)message);
         return this;
      } else {
         super.v(message);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 message) {
      if (message instanceof ReportDetail) {
         this.mergeFromMessage((ReportDetail)message);
      } else {
         super.v(message);
      }
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public final void mergeFromMessage(ReportDetail other) {
      if (other == ReportDetail.DEFAULT_INSTANCE) {
         return;
      }

      if (other.hasPayload()) {
         CostCode incoming = other.getPayload();
         if ((this.bitField0 & 1) != 0) {
            CostCode current = this.payload;
            if (current != null) {
               CostCode defaultPayload = CostCode.DEFAULT_INSTANCE;
               if (current != defaultPayload) {
                  CostCodeBuilder2 merged = defaultPayload.e();
                  merged.mergeFrom(current);
                  merged.mergeFrom(incoming);
                  this.payload = merged.m();
               } else {
                  this.payload = incoming;
               }
            } else {
               this.payload = incoming;
            }
         } else {
            this.payload = incoming;
         }

         this.L();
         this.bitField0 |= 1;
      }

      this.I(other.d);
      this.L();
   }

   public final void parseAndMerge(L3.m_2 input, L3.D1_2 registry) throws IOException {
      ReportDetail partial = null;
      ReportDetail parsed;
      try {
         try {
            parsed = (ReportDetail)ReportDetail.PARSER.a(input, registry);
         } catch (L3.c2_2 e) {
            partial = (ReportDetail)e.b;
            throw e.f();
         }
      } catch (Throwable e) {
         // keep whatever was read before the failure
         if (partial != null) {
            this.mergeFromMessage(partial);
         }

         throw e;
      }

      this.mergeFromMessage(parsed);
   }

   @Override
   public final ReportDetail m() {
      ReportDetail message = new ReportDetail(this);
      message.memoizedIsInitialized = -1;
      int bits = this.bitField0;
      int flags = 1;
      if ((bits & 1) != 0) {
         message.payload = this.payload;
      } else {
         flags = 0;
      }

      message.bitField0 = flags;
      this.K();
      return message;
   }
}
