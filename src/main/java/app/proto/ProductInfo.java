/*
 * Message class holding ten optional number and string fields, whose presence is tracked by bits
 * in presenceBits: 1 type, 2 maxUsers, 4 maxCheckout, 8 handle, 16 userId, 32 name, 64 note, 128
 * starttime, 256 expiretime, 512 keyId. c() computes the serialized size and b() writes the
 * fields. Both visit the same bits in field-number order 1 to 10, so they must change together.
 * equals and hashCode look at a field's value only when its bit is set, and j() accepts an
 * instance only when type is present. Builders come from e(), o(), r() and z().
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a2_2;
import L3.a_2;
import L3.c_2;
import L3.j_2;
import L3.o_2;
import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class ProductInfo extends V1_2 {
    public static final ProductInfo DEFAULT_INSTANCE = new ProductInfo();
    public static final ProductInfoParser PARSER = new ProductInfoParser();
    /**
     * The no-arg constructor leaves this at 0, so DEFAULT_INSTANCE reports every has method as
     * false, even though its fields hold values.
     */
    public int presenceBits;
    public int type;
    public int maxUsers;
    public int maxCheckout;
    public long starttime;
    public long expiretime;
    /**
     * Each string field holds either a String or a j_2, and the getters below convert the j_2 form
     * on demand. Because the field is volatile, a String cached by one thread's getter is visible
     * to other threads.
     */
    public volatile Serializable handle;
    public volatile Serializable userId;
    public volatile Serializable name;
    public volatile Serializable note;
    public volatile Serializable keyId;
    /**
     * -1 means not yet checked, 0 means failed and 1 means passed. j() fills it on its first call.
     */
    public byte memoizedIsInitialized;

    /**
     * Returns a cached String directly. Otherwise it decodes through lazyString.o() and replaces
     * the field with the String only when lazyString.k() is true, so a later call takes the first
     * branch. When k() is false, the j_2 stays and every call decodes again. The other four string
     * getters follow the same steps.
     */
    public final String getHandle() {
        Serializable serializable = this.handle;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        j_2 lazyString = (j_2) serializable;
        String stringValue = lazyString.o();
        if (lazyString.k()) {
            this.handle = stringValue;
        }
        return stringValue;
    }

    public final String getUserId() {
        Serializable serializable = this.userId;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        j_2 lazyString = (j_2) serializable;
        String stringValue = lazyString.o();
        if (lazyString.k()) {
            this.userId = stringValue;
        }
        return stringValue;
    }

    public final String getName() {
        Serializable serializable = this.name;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        j_2 lazyString = (j_2) serializable;
        String stringValue = lazyString.o();
        if (lazyString.k()) {
            this.name = stringValue;
        }
        return stringValue;
    }

    public final String getNote() {
        Serializable serializable = this.note;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        j_2 lazyString = (j_2) serializable;
        String stringValue = lazyString.o();
        if (lazyString.k()) {
            this.note = stringValue;
        }
        return stringValue;
    }

    public final String getKeyId() {
        Serializable serializable = this.keyId;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        j_2 lazyString = (j_2) serializable;
        String stringValue = lazyString.o();
        if (lazyString.k()) {
            this.keyId = stringValue;
        }
        return stringValue;
    }

    @Override
    public final ExtrasBuilder e() {
        // The default instance has nothing to copy, so it skips mergeFrom and returns a fresh
        // builder.
        if (this == DEFAULT_INSTANCE) {
            return new ExtrasBuilder();
        }
        ExtrasBuilder extrasBuilder = new ExtrasBuilder();
        extrasBuilder.mergeFrom(this);
        return extrasBuilder;
    }

    public final boolean hasHandle() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasUserId() {
        return (this.presenceBits & 16) != 0;
    }

    public final boolean hasNote() {
        return (this.presenceBits & 64) != 0;
    }

    public final boolean hasKeyId() {
        return (this.presenceBits & 512) != 0;
    }

    @Override
    public final U1_2 x() {
        // The table is one static object shared by every ProductInfo. c(...) is called on it each
        // time x() runs, binding it to this class and ExtrasBuilder.
        U1_2 fieldAccessorTable = LicenseProtos.productInfoFieldAccessorTable;
        fieldAccessorTable.c(ProductInfo.class, ExtrasBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final H2_2 i() {
        return this.d;
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final a_2 o() {
        // Builds from DEFAULT_INSTANCE, so the result does not copy this instance's values. r(),
        // by contrast, calls e() on this instance.
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final a_2 r() {
        return e();
    }

    @Override
    public final a_2 z(d_2 builderParent) {
        // The parent goes to the ExtrasBuilder constructor, and type and the five string fields
        // are reset here rather than copied from this instance.
        ExtrasBuilder extrasBuilder = new ExtrasBuilder(builderParent);
        extrasBuilder.type = 0;
        extrasBuilder.handle = "";
        extrasBuilder.userId = "";
        extrasBuilder.name = "";
        extrasBuilder.note = "";
        extrasBuilder.keyId = "";
        return extrasBuilder;
    }

    @Override
    public final int c() {
        int i;
        // this.c caches the size, with -1 meaning not computed. Once set, later calls return it
        // without re-summing, which relies on the fields not changing after the first call.
        int i2 = this.c;
        if (i2 != -1) {
            return i2;
        }
        // Example: with only type and handle present (presenceBits = 1 | 8 = 9), the sum is
        // o_2.y(1, type) plus V1_2.u(4, handle), and every other branch is skipped.
        if ((this.presenceBits & 1) != 0) {
            i = o_2.y(1, this.type) + 0;
        } else {
            i = 0;
        }
        if ((this.presenceBits & 2) != 0) {
            i += o_2.z(2, this.maxUsers);
        }
        if ((this.presenceBits & 4) != 0) {
            i += o_2.z(3, this.maxCheckout);
        }
        if ((this.presenceBits & 8) != 0) {
            i += V1_2.u(4, this.handle);
        }
        if ((this.presenceBits & 16) != 0) {
            i += V1_2.u(5, this.userId);
        }
        if ((this.presenceBits & 32) != 0) {
            i += V1_2.u(6, this.name);
        }
        if ((this.presenceBits & 64) != 0) {
            i += V1_2.u(7, this.note);
        }
        if ((this.presenceBits & 128) != 0) {
            i += o_2.B(8, this.starttime);
        }
        if ((this.presenceBits & 256) != 0) {
            i += o_2.B(9, this.expiretime);
        }
        if ((this.presenceBits & 512) != 0) {
            i += V1_2.u(10, this.keyId);
        }
        // The size of this.d is added last, matching b(), which writes this.d after the ten
        // fields.
        int serializedSize = this.d.c() + i;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(o_2 codedOutput) throws IOException {
        // Field numbers and bit tests mirror c() exactly. If a field is added to one method but
        // not the other, the size c() reports will not match the bytes written here.
        if ((this.presenceBits & 1) != 0) {
            codedOutput.T(1, this.type);
        }
        if ((this.presenceBits & 2) != 0) {
            codedOutput.T(2, this.maxUsers);
        }
        if ((this.presenceBits & 4) != 0) {
            codedOutput.T(3, this.maxCheckout);
        }
        if ((this.presenceBits & 8) != 0) {
            V1_2.C(codedOutput, 4, this.handle);
        }
        if ((this.presenceBits & 16) != 0) {
            V1_2.C(codedOutput, 5, this.userId);
        }
        if ((this.presenceBits & 32) != 0) {
            V1_2.C(codedOutput, 6, this.name);
        }
        if ((this.presenceBits & 64) != 0) {
            V1_2.C(codedOutput, 7, this.note);
        }
        if ((this.presenceBits & 128) != 0) {
            codedOutput.a0(8, this.starttime);
        }
        if ((this.presenceBits & 256) != 0) {
            codedOutput.a0(9, this.expiretime);
        }
        if ((this.presenceBits & 512) != 0) {
            V1_2.C(codedOutput, 10, this.keyId);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            // An argument of another type is passed to super.equals rather than answered false
            // here.
            return super.equals(obj);
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // Presence must match first, and values are compared only when both sides have the field.
        // Two instances that differ only in the stored value of an unset field are therefore
        // equal.
        if (hasType() != productInfo.hasType() || (hasType() && this.type != productInfo.type)) {
            return false;
        }
        if (hasMaxUsers() != productInfo.hasMaxUsers() || (hasMaxUsers() && this.maxUsers != productInfo.maxUsers)) {
            return false;
        }
        if (hasMaxCheckout() != productInfo.hasMaxCheckout() || (hasMaxCheckout() && this.maxCheckout != productInfo.maxCheckout)) {
            return false;
        }
        if (hasHandle() != productInfo.hasHandle() || (hasHandle() && !getHandle().equals(productInfo.getHandle()))) {
            return false;
        }
        if (hasUserId() != productInfo.hasUserId() || (hasUserId() && !getUserId().equals(productInfo.getUserId()))) {
            return false;
        }
        if (hasName() != productInfo.hasName() || (hasName() && !getName().equals(productInfo.getName()))) {
            return false;
        }
        if (hasNote() != productInfo.hasNote() || (hasNote() && !getNote().equals(productInfo.getNote()))) {
            return false;
        }
        if (hasStarttime() != productInfo.hasStarttime() || (hasStarttime() && this.starttime != productInfo.starttime)) {
            return false;
        }
        if (hasExpiretime() != productInfo.hasExpiretime() || (hasExpiretime() && this.expiretime != productInfo.expiretime)) {
            return false;
        }
        // The last field check, keyId, is folded into the return together with the comparison of
        // this.d.
        return hasKeyId() == productInfo.hasKeyId() && (!hasKeyId() || getKeyId().equals(productInfo.getKeyId())) && this.d.equals(productInfo.d);
    }

    @Override
    public final int hashCode() {
        // this.b caches the hash, with 0 meaning not computed. A hash that happens to come out as
        // 0 is therefore recomputed on every call.
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // Absent fields add nothing, matching equals, which also ignores them, so equal instances
        // get equal hashes. Each present field goes through t_2.c with its own field number, 1 to
        // 10, before its value is added.
        int hashCode = LicenseProtos.productInfoDescriptor.hashCode() + 779;
        if (hasType()) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.type;
        }
        if (hasMaxUsers()) {
            hashCode = t_2.c(hashCode, 37, 2, 53) + this.maxUsers;
        }
        if (hasMaxCheckout()) {
            hashCode = t_2.c(hashCode, 37, 3, 53) + this.maxCheckout;
        }
        if (hasHandle()) {
            hashCode = t_2.c(hashCode, 37, 4, 53) + getHandle().hashCode();
        }
        if (hasUserId()) {
            hashCode = t_2.c(hashCode, 37, 5, 53) + getUserId().hashCode();
        }
        if (hasName()) {
            hashCode = t_2.c(hashCode, 37, 6, 53) + getName().hashCode();
        }
        if (hasNote()) {
            hashCode = t_2.c(hashCode, 37, 7, 53) + getNote().hashCode();
        }
        if (hasStarttime()) {
            // The long timestamps go through a2_2.b before being added, because the hash is an
            // int.
            hashCode = t_2.c(hashCode, 37, 8, 53) + a2_2.b(this.starttime);
        }
        if (hasExpiretime()) {
            hashCode = t_2.c(hashCode, 37, 9, 53) + a2_2.b(this.expiretime);
        }
        if (hasKeyId()) {
            hashCode = t_2.c(hashCode, 37, 10, 53) + getKeyId().hashCode();
        }
        // this.d is mixed in last, matching equals, which also compares it last.
        int hashCode2 = (hashCode * 29) + this.d.hashCode();
        this.b = hashCode2;
        return hashCode2;
    }

    public ProductInfo() {
        // Marks the validity check as not yet run, so the first j() call computes it. The string
        // fields start as String values, so the getters return them through the first branch
        // without touching j_2.
        this.memoizedIsInitialized = -1;
        this.type = 0;
        this.handle = "";
        this.userId = "";
        this.name = "";
        this.note = "";
        this.keyId = "";
    }

    public final boolean hasType() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasMaxUsers() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean hasMaxCheckout() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasStarttime() {
        return (this.presenceBits & 128) != 0;
    }

    public final boolean hasExpiretime() {
        return (this.presenceBits & 256) != 0;
    }

    public final boolean hasName() {
        return (this.presenceBits & 32) != 0;
    }

    @Override
    public final boolean j() {
        // Uses the cached answer when there is one. The only requirement is that type is present,
        // and the result is stored so later calls skip the test. Example: presenceBits = 6
        // (maxUsers and maxCheckout only) stores 0 and returns false.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Unlike the no-arg constructor, this one assigns no fields, so memoizedIsInitialized starts
     * at 0, which j() reads as a cached failure until it is set to another value.
     */
    public ProductInfo(H1_2 builder) {
        super(builder);
    }
}
