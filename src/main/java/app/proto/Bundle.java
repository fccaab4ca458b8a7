package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A vehicle list and a named value (ProtocolDescriptors' list type: config list and config data),
 * fields 1 and 2, present when bits 1 and 2 of bits are set. Each must itself be complete when
 * present.
 */
public final class Bundle extends L3.V1_2 {
   public static final Bundle DEFAULT_INSTANCE = new Bundle();
   public static final BundleParser PARSER = new BundleParser();
   public int bits;
   public VehicleList2 first;
   public NamedValueMessage second;
   public byte memo;

   public Bundle() {
      this.memo = -1;
   }

   public Bundle(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasFirst() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasSecond() {
      return (this.bits & 2) != 0;
   }

   public final VehicleList2 getFirst() {
      return this.first == null ? VehicleList2.defaultInstance : this.first;
   }

   public final NamedValueMessage getSecond() {
      return this.second == null ? NamedValueMessage.defaultInstance : this.second;
   }

   @Override
   public final CostcodeSetBuilder e() {
      CostcodeSetBuilder builder = new CostcodeSetBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasFirst()) {
         output.V(1, getFirst());
      }
      if (hasSecond()) {
         output.V(2, getSecond());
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
      if (hasFirst()) {
         size += L3.o_2.C(1, getFirst());
      }
      if (hasSecond()) {
         size += L3.o_2.C(2, getSecond());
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
      if (!(o instanceof Bundle)) {
         return super.equals(o);
      }
      Bundle other = (Bundle) o;
      return this.bits == other.bits
            && (!hasFirst() || getFirst().equals(other.getFirst()))
            && (!hasSecond() || getSecond().equals(other.getSecond()))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProtocolDescriptors.listDescriptor.hashCode() + 779;
      if (hasFirst()) {
         hash = t_2.c(hash, 37, 1, 53) + getFirst().hashCode();
      }
      if (hasSecond()) {
         hash = t_2.c(hash, 37, 2, 53) + getSecond().hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memo;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (!hasFirst() || getFirst().j()) && (!hasSecond() || getSecond().j());
      this.memo = (byte) (initialized ? 1 : 0);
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
      L3.U1_2 table = ProtocolDescriptors.listMessage;
      table.c(Bundle.class, CostcodeSetBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new CostcodeSetBuilder(parent);
   }
}
