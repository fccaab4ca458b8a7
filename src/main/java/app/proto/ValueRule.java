package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A settings value rule: one required number, value (field 1), present when bit 1 of bitField0 is set.
 */
public final class ValueRule extends L3.V1_2 {
   public static final ValueRule DEFAULT_INSTANCE = new ValueRule();
   public static final IntValueMessageParser PARSER = new IntValueMessageParser();
   public int bitField0;
   public int value;
   public byte memoizedIsInitialized;

   public ValueRule() {
      this.memoizedIsInitialized = -1;
   }

   public ValueRule(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasValue() {
      return (this.bitField0 & 1) != 0;
   }

   @Override
   public final ValueRuleBuilder e() {
      ValueRuleBuilder builder = new ValueRuleBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.value);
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
      if ((this.bitField0 & 1) != 0) {
         size += L3.o_2.z(1, this.value);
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
      if (!(o instanceof ValueRule)) {
         return super.equals(o);
      }
      ValueRule other = (ValueRule) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.value == other.value)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.valueRuleDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.value;
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** value is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 1) == 1;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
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
      L3.U1_2 table = StructureDescriptors.valueRuleFieldAccessors;
      table.c(ValueRule.class, ValueRuleBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ValueRuleBuilder(parent);
   }
}
