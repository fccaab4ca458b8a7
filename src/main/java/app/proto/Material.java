package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A material: name and multiplier (fields 1 and 2, both required), measure type, quantity unit,
 * section, handle, list id and list name (fields 3 to 8), present when bits 1 to 128 of bitField0
 * are set in that order. The texts hold either a String or the bytes they were read as.
 */
public final class Material extends L3.V1_2 {
   public static final Material defaultInstance = new Material();
   public static final ProductParser parser = new ProductParser();
   public int bitField0;
   public volatile Serializable materialName_;
   public int multiplier_;
   public volatile Serializable measureType_;
   public volatile Serializable quantityUnit_;
   public volatile Serializable section_;
   public volatile Serializable handle_;
   public volatile Serializable materialListId_;
   public volatile Serializable materialListName_;
   public byte memoizedIsInitialized;

   public Material() {
      this.memoizedIsInitialized = -1;
      this.materialName_ = "";
      this.measureType_ = "";
      this.quantityUnit_ = "";
      this.section_ = "";
      this.handle_ = "";
      this.materialListId_ = "";
      this.materialListName_ = "";
   }

   public Material(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasMaterialName() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasMultiplier() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasMeasureType() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasQuantityUnit() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasSection() {
      return (this.bitField0 & 16) != 0;
   }

   public final boolean hasHandle() {
      return (this.bitField0 & 32) != 0;
   }

   public final boolean hasMaterialListId() {
      return (this.bitField0 & 64) != 0;
   }

   public final boolean hasMaterialListName() {
      return (this.bitField0 & 128) != 0;
   }

   @Override
   public final MaterialBuilder e() {
      MaterialBuilder builder = new MaterialBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         L3.V1_2.C(output, 1, this.materialName_);
      }
      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.multiplier_);
      }
      if ((this.bitField0 & 4) != 0) {
         L3.V1_2.C(output, 3, this.measureType_);
      }
      if ((this.bitField0 & 8) != 0) {
         L3.V1_2.C(output, 4, this.quantityUnit_);
      }
      if ((this.bitField0 & 16) != 0) {
         L3.V1_2.C(output, 5, this.section_);
      }
      if ((this.bitField0 & 32) != 0) {
         L3.V1_2.C(output, 6, this.handle_);
      }
      if ((this.bitField0 & 64) != 0) {
         L3.V1_2.C(output, 7, this.materialListId_);
      }
      if ((this.bitField0 & 128) != 0) {
         L3.V1_2.C(output, 8, this.materialListName_);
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
         size += L3.V1_2.u(1, this.materialName_);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.z(2, this.multiplier_);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.V1_2.u(3, this.measureType_);
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.V1_2.u(4, this.quantityUnit_);
      }
      if ((this.bitField0 & 16) != 0) {
         size += L3.V1_2.u(5, this.section_);
      }
      if ((this.bitField0 & 32) != 0) {
         size += L3.V1_2.u(6, this.handle_);
      }
      if ((this.bitField0 & 64) != 0) {
         size += L3.V1_2.u(7, this.materialListId_);
      }
      if ((this.bitField0 & 128) != 0) {
         size += L3.V1_2.u(8, this.materialListName_);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof Material)) {
         return super.equals(o);
      }
      Material other = (Material) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || text(this.materialName_).equals(text(other.materialName_)))
            && ((this.bitField0 & 2) == 0 || this.multiplier_ == other.multiplier_)
            && ((this.bitField0 & 4) == 0 || text(this.measureType_).equals(text(other.measureType_)))
            && ((this.bitField0 & 8) == 0 || text(this.quantityUnit_).equals(text(other.quantityUnit_)))
            && ((this.bitField0 & 16) == 0 || text(this.section_).equals(text(other.section_)))
            && ((this.bitField0 & 32) == 0 || text(this.handle_).equals(text(other.handle_)))
            && ((this.bitField0 & 64) == 0 || text(this.materialListId_).equals(text(other.materialListId_)))
            && ((this.bitField0 & 128) == 0 || text(this.materialListName_).equals(text(other.materialListName_)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = MaterialServiceDescriptors.sectionType.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + text(this.materialName_).hashCode();
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.multiplier_;
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.measureType_).hashCode();
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.quantityUnit_).hashCode();
      }
      if ((this.bitField0 & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + text(this.section_).hashCode();
      }
      if ((this.bitField0 & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + text(this.handle_).hashCode();
      }
      if ((this.bitField0 & 64) != 0) {
         hash = t_2.c(hash, 37, 7, 53) + text(this.materialListId_).hashCode();
      }
      if ((this.bitField0 & 128) != 0) {
         hash = t_2.c(hash, 37, 8, 53) + text(this.materialListName_).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** materialName_, multiplier_ are required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 3) == 3;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return defaultInstance.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = MaterialServiceDescriptors.sectionFieldAccessors;
      table.c(Material.class, MaterialBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      MaterialBuilder builder = new MaterialBuilder(parent);
      builder.materialName_ = "";
      builder.measureType_ = "";
      builder.quantityUnit_ = "";
      builder.section_ = "";
      builder.handle_ = "";
      builder.materialListId_ = "";
      builder.materialListName_ = "";
      return builder;
   }
}
