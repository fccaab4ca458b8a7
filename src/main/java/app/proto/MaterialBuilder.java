/*
 * Collects the fields of a Material and turns them into one. Presence bits in bitField0 map to
 * fields as 1 materialName, 2 multiplier, 4 measureType, 8 quantityUnit, 16 section, 32 handle, 64
 * materialListId and 128 materialListName. mergeFrom(Material) copies only the fields a message
 * reports as present, and mergeFrom on a stream parses a Material and feeds it through that same
 * method. m() copies everything into a new Material. a() and n() add a required-field check on top
 * of m(), while o() returns the unchecked result.
 */
package app.proto;

import java.io.Serializable;

public final class MaterialBuilder extends L3.H1_2 {
    public int bitField0;
    public int multiplier_;
    /**
     * Typed as Serializable so it can hold whatever value mergeFrom copies from a Material; the
     * constructor starts every string field as the empty string.
     */
    public Serializable materialName_;
    public Serializable measureType_;
    public Serializable quantityUnit_;
    public Serializable section_;
    public Serializable handle_;
    public Serializable materialListId_;
    public Serializable materialListName_;

    public MaterialBuilder() {
        super(null);
        this.materialName_ = "";
        this.measureType_ = "";
        this.quantityUnit_ = "";
        this.section_ = "";
        this.handle_ = "";
        this.materialListId_ = "";
        this.materialListName_ = "";
        // Reading the default instance makes sure its class is initialized.
        Material defaults = Material.defaultInstance;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = MaterialServiceDescriptors.sectionFieldAccessors;
        table.c(Material.class, MaterialBuilder.class);
        return table;
    }

    @Override
    public final Material m() {
        // Builds without checking required fields. String fields are copied whether or not their
        // bit is set, but multiplier_ only when bit 2 is set, so an unset multiplier leaves the
        // new message's own value. Example: bitField0 = 3 gives to = 3, with both name and
        // multiplier carried over.
        Material material = new Material(this);
        material.memoizedIsInitialized = -1;
        int from = this.bitField0;
        int to = (from & 1) == 0 ? 0 : 1;
        material.materialName_ = this.materialName_;
        if ((from & 2) != 0) {
            material.multiplier_ = this.multiplier_;
            to |= 2;
        }
        if ((from & 4) != 0) {
            to |= 4;
        }
        material.measureType_ = this.measureType_;
        if ((from & 8) != 0) {
            to |= 8;
        }
        material.quantityUnit_ = this.quantityUnit_;
        if ((from & 16) != 0) {
            to |= 16;
        }
        material.section_ = this.section_;
        if ((from & 32) != 0) {
            to |= 32;
        }
        material.handle_ = this.handle_;
        if ((from & 64) != 0) {
            to |= 64;
        }
        material.materialListId_ = this.materialListId_;
        if ((from & 128) != 0) {
            to |= 128;
        }
        material.materialListName_ = this.materialListName_;
        material.bitField0 = to;
        K();
        return material;
    }

    public final void mergeFrom(Material material) {
        // The default instance has nothing set, so returning here also skips merging its unknown
        // fields.
        if (material == Material.defaultInstance) {
            return;
        }
        // Present fields overwrite this builder's values and absent ones leave them untouched, so
        // merging overlays the message field by field.
        if (material.hasMaterialName()) {
            this.bitField0 |= 1;
            this.materialName_ = material.materialName_;
            L();
        }
        if (material.hasMultiplier()) {
            int multiplier = material.multiplier_;
            this.bitField0 |= 2;
            this.multiplier_ = multiplier;
            L();
        }
        if (material.hasMeasureType()) {
            this.bitField0 |= 4;
            this.measureType_ = material.measureType_;
            L();
        }
        if (material.hasQuantityUnit()) {
            this.bitField0 |= 8;
            this.quantityUnit_ = material.quantityUnit_;
            L();
        }
        if (material.hasSection()) {
            this.bitField0 |= 16;
            this.section_ = material.section_;
            L();
        }
        if (material.hasHandle()) {
            this.bitField0 |= 32;
            this.handle_ = material.handle_;
            L();
        }
        if (material.hasMaterialListId()) {
            this.bitField0 |= 64;
            this.materialListId_ = material.materialListId_;
            L();
        }
        if (material.hasMaterialListName()) {
            this.bitField0 |= 128;
            this.materialListName_ = material.materialListName_;
            L();
        }
        I(material.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Material partial = null;
            Material parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Material) Material.parser.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // On a parse failure the exception carries the message read so far; it is kept
                    // so the outer catch can merge those fields before rethrowing.
                    partial = (Material) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw t;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            // Rethrows every failure unchanged but unchecked, so callers see the parse exception
            // even though the signature declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final L3.k2 a() {
        Material material = m();
        // Fails when a required field is missing, for example when the multiplier was never set.
        if (!material.j()) {
            throw L3.a_2.z(material);
        }
        return material;
    }

    @Override
    public final Object clone() {
        return (MaterialBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Material.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return MaterialServiceDescriptors.sectionType;
    }

    @Override
    public final boolean j() {
        int bits = this.bitField0;
        // Both materialName (bit 1) and multiplier (bit 2) must be set; bitField0 = 1 gives false,
        // 3 gives true.
        return (bits & 1) != 0 && (bits & 2) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Material material = m();
        if (!material.j()) {
            throw L3.a_2.z(material);
        }
        return material;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Messages of any other type go to the superclass merge instead of the field-by-field
        // copy; u returns this for chaining, while v does the same work with no result.
        if (other instanceof Material) {
            mergeFrom((Material) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Material) {
            mergeFrom((Material) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public MaterialBuilder(D3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
