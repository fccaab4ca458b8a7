package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A cost code: list id, handle, code, description value and material (fields 1 to 5), present when
 * bits 1, 2, 4, 8 and 16 of bitField are set. The texts hold either a String or the bytes they
 * were read as.
 */
public final class CostCode extends L3.V1_2 {
   public static final CostCode DEFAULT_INSTANCE = new CostCode();
   public static final CostCodeParser PARSER = new CostCodeParser();
   public int bitField;
   public volatile Serializable costCodeListId;
   public int handle;
   public volatile Serializable code;
   public double description;
   public volatile Serializable material;
   public byte memoizedIsInitialized;

   public CostCode() {
      this.memoizedIsInitialized = -1;
      this.costCodeListId = "";
      this.code = "";
      this.material = "";
   }

   public CostCode(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasCostCodeListId() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasHandle() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasCode() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasDescription() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasMaterial() {
      return (this.bitField & 16) != 0;
   }

   @Override
   public final CostCodeBuilder2 e() {
      CostCodeBuilder2 builder = new CostCodeBuilder2();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         L3.V1_2.C(output, 1, this.costCodeListId);
      }
      if ((this.bitField & 2) != 0) {
         output.T(2, this.handle);
      }
      if ((this.bitField & 4) != 0) {
         L3.V1_2.C(output, 3, this.code);
      }
      if ((this.bitField & 8) != 0) {
         output.O(this.description, 4);
      }
      if ((this.bitField & 16) != 0) {
         L3.V1_2.C(output, 5, this.material);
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
      if ((this.bitField & 1) != 0) {
         size += L3.V1_2.u(1, this.costCodeListId);
      }
      if ((this.bitField & 2) != 0) {
         size += L3.o_2.z(2, this.handle);
      }
      if ((this.bitField & 4) != 0) {
         size += L3.V1_2.u(3, this.code);
      }
      if ((this.bitField & 8) != 0) {
         size += L3.o_2.x(4);
      }
      if ((this.bitField & 16) != 0) {
         size += L3.V1_2.u(5, this.material);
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
      if (!(o instanceof CostCode)) {
         return super.equals(o);
      }
      CostCode other = (CostCode) o;
      return this.bitField == other.bitField
            && ((this.bitField & 1) == 0 || text(this.costCodeListId).equals(text(other.costCodeListId)))
            && ((this.bitField & 2) == 0 || this.handle == other.handle)
            && ((this.bitField & 4) == 0 || text(this.code).equals(text(other.code)))
            && ((this.bitField & 8) == 0 || Double.doubleToLongBits(this.description) == Double.doubleToLongBits(other.description))
            && ((this.bitField & 16) == 0 || text(this.material).equals(text(other.material)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = MaterialServiceDescriptors.materialType.hashCode() + 779;
      if ((this.bitField & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + text(this.costCodeListId).hashCode();
      }
      if ((this.bitField & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.handle;
      }
      if ((this.bitField & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.code).hashCode();
      }
      if ((this.bitField & 8) != 0) {
         hash = t_2.b(this.description, t_2.c(hash, 37, 4, 53));
      }
      if ((this.bitField & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + text(this.material).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** No field is required. */
   @Override
   public final boolean j() {
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = MaterialServiceDescriptors.materialFieldAccessors;
      table.c(CostCode.class, CostCodeBuilder2.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      CostCodeBuilder2 builder = new CostCodeBuilder2(parent);
      builder.costCodeListId = "";
      builder.code = "";
      builder.material = "";
      return builder;
   }
}
