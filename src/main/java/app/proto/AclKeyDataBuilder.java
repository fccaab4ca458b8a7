package app.proto;

/**
 * Builder for AclKeyData. Bits 1, 2 and 4 mark data, firstValue and secondValue as set; they map
 * onto the same bits of the built message.
 */
public final class AclKeyDataBuilder extends L3.H1_2 {
   public int bitField0;
   public L3.j_2 data;
   public int firstValue;
   public int secondValue;

   public AclKeyDataBuilder() {
      super((D3.d_2) null);
      this.data = L3.j_2.d;
      AclKeyData defaultInstance = AclKeyData.defaultInstance;
   }

   public AclKeyDataBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ItemDescriptors.aclKeyDataAccessorTable;
      table.c(AclKeyData.class, AclKeyDataBuilder.class);
      return table;
   }

   @Override
   public final AclKeyData m() {
      AclKeyData result = new AclKeyData(this);
      result.memoizedIsInitialized = -1;
      int from = this.bitField0;
      int to = 0;
      if ((from & 1) != 0) {
         to |= 1;
      }
      result.data = this.data;
      if ((from & 2) != 0) {
         result.firstValue = this.firstValue;
         to |= 2;
      }
      if ((from & 4) != 0) {
         result.secondValue = this.secondValue;
         to |= 4;
      }
      result.bitField0 = to;
      this.K();
      return result;
   }

   public final void mergeFrom(AclKeyData other) {
      if (other == AclKeyData.defaultInstance) {
         return;
      }
      if ((other.bitField0 & 1) != 0) {
         this.bitField0 |= 1;
         this.data = other.data;
         this.L();
      }
      if ((other.bitField0 & 2) != 0) {
         this.bitField0 |= 2;
         this.firstValue = other.firstValue;
         this.L();
      }
      if ((other.bitField0 & 4) != 0) {
         this.bitField0 |= 4;
         this.secondValue = other.secondValue;
         this.L();
      }
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) throws java.io.IOException {
      AclKeyData parsed = null;
      try {
         parsed = (AclKeyData) AclKeyData.parser.a(input, registry);
      } catch (L3.c2_2 e) {
         // The part read before the failure is still merged.
         parsed = (AclKeyData) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      AclKeyData result = this.m();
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
      return (AclKeyDataBuilder) this.E();
   }

   @Override
   public final L3.c_2 d() {
      return AclKeyData.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return ItemDescriptors.aclKeyDataDescriptor;
   }

   @Override
   public final boolean j() {
      // No field is required.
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
      if (other instanceof AclKeyData) {
         this.mergeFrom((AclKeyData) other);
      } else {
         super.v(other);
      }
   }
}
