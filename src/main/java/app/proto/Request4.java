/*
 * Carries fourteen optional fields numbered 1 to 14: four ints, two booleans and eight text
 * values. Field n's presence is bit 1 << (n - 1) of bitField. b() writes the present fields in
 * number order followed by this.d, and c() sums their sizes in the same order. equals() and
 * hashCode() walk the fields in that same order and look at a value only when its bit is set. j()
 * has no field to check. Size and hash are cached in c and b, and builders are
 * VehicleFilterBuilder instances produced by e(), o(), r() and z().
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
import d3.t_2;

import java.io.IOException;
import java.io.Serializable;

public final class Request4 extends V1_2 {
    public static final Request4 DEFAULT_INSTANCE = new Request4();
    public static final ResponseParser2 PARSER = new ResponseParser2();
    /**
     * Each text field holds a String or a j_2 byte value. The getters convert a byte value and may
     * store the String back, and volatile makes that swap visible across threads.
     */
    public volatile Serializable name;
    public volatile Serializable body;
    public volatile Serializable author;
    public volatile Serializable tag;
    public volatile Serializable summary;
    public volatile Serializable comment;
    public volatile Serializable extra;
    public volatile Serializable title;
    /**
     * Holds -1 for not computed, 0 for invalid and 1 for valid, as read by j().
     */
    public byte memoizedIsInitialized;
    /**
     * Presence bits: id 1, count 2, name 4, title 8, body 16, author 32, tag 64, enabled 128,
     * comment 256, summary 512, level 1024, flagged 2048, score 4096, extra 8192.
     */
    public int bitField;
    /**
     * Numeric and boolean values count only when their bit in bitField is set; writing, sizing,
     * hashing and equality skip them otherwise.
     */
    public int count;
    public int level;
    public boolean enabled;
    public boolean flagged;
    public int score;
    public int id;

    public Request4() {
        // Text fields start empty instead of null because the getters cast any non-String value to
        // j_2 and convert it. All presence bits start clear.
        this.memoizedIsInitialized = (byte) -1;
        this.name = "";
        this.title = "";
        this.body = "";
        this.author = "";
        this.tag = "";
        this.comment = "";
        this.summary = "";
        this.extra = "";
    }

    public Request4(H1_2 builder) {
        super(builder);
    }

    /**
     * Returns the String at once when one is stored. Otherwise it converts the stored bytes with
     * o() and keeps the result only when k() holds, so a value failing k() is converted on every
     * call. The seven getters that follow use the same steps on their own fields.
     */
    public final String getSummary() {
        Serializable obj = this.summary;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.summary = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getComment() {
        Serializable obj = this.comment;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.comment = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getExtra() {
        Serializable obj = this.extra;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.extra = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getTitle() {
        Serializable obj = this.title;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.title = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getBody() {
        Serializable obj = this.body;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.body = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getAuthor() {
        Serializable obj = this.author;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.author = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getTag() {
        Serializable obj = this.tag;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.tag = stringUtf8;
        }
        return stringUtf8;
    }

    public final String getName() {
        Serializable obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        j_2 byteString = (j_2) obj;
        String stringUtf8 = byteString.o();
        if (byteString.k()) {
            this.name = stringUtf8;
        }
        return stringUtf8;
    }

    public final boolean hasSummary() {
        // Each has-method tests one bit. Summary is field 10, so its bit is 1 << 9 = 512.
        return (this.bitField & 512) != 0;
    }

    public final boolean hasCount() {
        if ((this.bitField & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasComment() {
        return (this.bitField & 256) != 0;
    }

    public final boolean hasExtra() {
        // Extra is field 14, the highest, and uses bit 1 << 13 = 8192.
        return (this.bitField & 8192) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField & 4096) != 0;
    }

    public final boolean hasFlagged() {
        return (this.bitField & 2048) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasBody() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField & 1024) != 0;
    }

    public final boolean hasAuthor() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasTag() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 4) != 0;
    }

    @Override
    public final VehicleFilterBuilder e() {
        // The shared default has nothing to copy, so it gets a plain new builder; any other
        // instance is merged into a new one.
        if (this != DEFAULT_INSTANCE) {
            VehicleFilterBuilder builder = new VehicleFilterBuilder();
            builder.mergeFrom(this);
            return builder;
        }
        return new VehicleFilterBuilder();
    }

    @Override
    public final void b(o_2 codedOutput) throws IOException {
        // Fields go out in ascending number from 1 to 14, each only when its bit is set. An unset
        // field is not written, even if it holds a non-default value.
        if ((this.bitField & 1) != 0) {
            codedOutput.T(1, this.id);
        }
        if ((this.bitField & 2) != 0) {
            codedOutput.T(2, this.count);
        }
        if ((this.bitField & 4) != 0) {
            V1_2.C(codedOutput, 3, this.name);
        }
        if ((this.bitField & 8) != 0) {
            V1_2.C(codedOutput, 4, this.title);
        }
        if ((this.bitField & 16) != 0) {
            V1_2.C(codedOutput, 5, this.body);
        }
        if ((this.bitField & 32) != 0) {
            V1_2.C(codedOutput, 6, this.author);
        }
        if ((this.bitField & 64) != 0) {
            V1_2.C(codedOutput, 7, this.tag);
        }
        if ((this.bitField & 128) != 0) {
            // The two booleans, fields 8 and 12, are written with L, while the four int fields use
            // T.
            codedOutput.L(8, this.enabled);
        }
        if ((this.bitField & 256) != 0) {
            V1_2.C(codedOutput, 9, this.comment);
        }
        if ((this.bitField & 512) != 0) {
            V1_2.C(codedOutput, 10, this.summary);
        }
        if ((this.bitField & 1024) != 0) {
            codedOutput.T(11, this.level);
        }
        if ((this.bitField & 2048) != 0) {
            codedOutput.L(12, this.flagged);
        }
        if ((this.bitField & 4096) != 0) {
            codedOutput.T(13, this.score);
        }
        if ((this.bitField & 8192) != 0) {
            V1_2.C(codedOutput, 14, this.extra);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int i;
        int i3 = this.c;
        // A value other than -1 is a size from an earlier call and is returned unchanged, even if
        // fields were changed since then.
        if (i3 != -1) {
            return i3;
        }
        if ((this.bitField & 1) != 0) {
            // Field 1 seeds the running total, or the total starts at 0 when id is unset; each
            // later present field adds its own size.
            i = o_2.z(1, this.id);
        } else {
            i = 0;
        }
        if ((this.bitField & 2) != 0) {
            i += o_2.z(2, this.count);
        }
        if ((this.bitField & 4) != 0) {
            i += V1_2.u(3, this.name);
        }
        if ((this.bitField & 8) != 0) {
            i += V1_2.u(4, this.title);
        }
        if ((this.bitField & 16) != 0) {
            i += V1_2.u(5, this.body);
        }
        if ((this.bitField & 32) != 0) {
            i += V1_2.u(6, this.author);
        }
        if ((this.bitField & 64) != 0) {
            i += V1_2.u(7, this.tag);
        }
        if ((this.bitField & 128) != 0) {
            // Boolean fields pass only their number, so their size does not depend on whether the
            // value is true or false.
            i += o_2.v(8);
        }
        if ((this.bitField & 256) != 0) {
            i += V1_2.u(9, this.comment);
        }
        if ((this.bitField & 512) != 0) {
            i += V1_2.u(10, this.summary);
        }
        if ((this.bitField & 1024) != 0) {
            i += o_2.z(11, this.level);
        }
        if ((this.bitField & 2048) != 0) {
            i += o_2.v(12);
        }
        if ((this.bitField & 4096) != 0) {
            i += o_2.z(13, this.score);
        }
        if ((this.bitField & 8192) != 0) {
            i += V1_2.u(14, this.extra);
        }
        // this.d's size is added last, and the sum is cached in c for later calls.
        int serializedSize = this.d.c() + i;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal, and an object of another type goes to the superclass
        // comparison; otherwise the fields are compared in number order.
        if (obj != this) {
            if (obj instanceof Request4) {
                Request4 request4 = (Request4) obj;
                // id has no has-method, so its presence is read straight from bit 1.
                if (((this.bitField & 1) != 0) == ((request4.bitField & 1) != 0)) {
                    if ((this.bitField & 1) != 0) {
                        if (this.id != request4.id) {
                            return false;
                        }
                    }
                    // Each level checks that both sides agree on presence, then compares values
                    // only when they are present. The first value mismatch returns false, and a
                    // presence mismatch falls through to the matching return false below.
                    if (hasCount() == request4.hasCount()) {
                        if (hasCount()) {
                            if (this.count != request4.count) {
                                return false;
                            }
                        }
                        if (hasName() == request4.hasName()) {
                            if (hasName()) {
                                // Text is compared through the getters, so a stored byte value and
                                // a String with the same text count as equal.
                                if (!getName().equals(request4.getName())) {
                                    return false;
                                }
                            }
                            if (hasTitle() == request4.hasTitle()) {
                                if (hasTitle()) {
                                    if (!getTitle().equals(request4.getTitle())) {
                                        return false;
                                    }
                                }
                                if (hasBody() == request4.hasBody()) {
                                    if (hasBody()) {
                                        if (!getBody().equals(request4.getBody())) {
                                            return false;
                                        }
                                    }
                                    if (hasAuthor() == request4.hasAuthor()) {
                                        if (hasAuthor()) {
                                            if (!getAuthor().equals(request4.getAuthor())) {
                                                return false;
                                            }
                                        }
                                        if (hasTag() == request4.hasTag()) {
                                            if (hasTag()) {
                                                if (!getTag().equals(request4.getTag())) {
                                                    return false;
                                                }
                                            }
                                            if (hasEnabled() == request4.hasEnabled()) {
                                                if (hasEnabled()) {
                                                    if (this.enabled != request4.enabled) {
                                                        return false;
                                                    }
                                                }
                                                if (hasComment() == request4.hasComment()) {
                                                    if (hasComment()) {
                                                        if (!getComment().equals(request4.getComment())) {
                                                            return false;
                                                        }
                                                    }
                                                    if (hasSummary() == request4.hasSummary()) {
                                                        if (hasSummary()) {
                                                            if (!getSummary().equals(request4.getSummary())) {
                                                                return false;
                                                            }
                                                        }
                                                        if (hasLevel() == request4.hasLevel()) {
                                                            if (hasLevel()) {
                                                                if (this.level != request4.level) {
                                                                    return false;
                                                                }
                                                            }
                                                            if (hasFlagged() == request4.hasFlagged()) {
                                                                if (hasFlagged()) {
                                                                    if (this.flagged != request4.flagged) {
                                                                        return false;
                                                                    }
                                                                }
                                                                if (hasScore() == request4.hasScore()) {
                                                                    if (hasScore()) {
                                                                        if (this.score != request4.score) {
                                                                            return false;
                                                                        }
                                                                    }
                                                                    if (hasExtra() == request4.hasExtra()) {
                                                                        if (hasExtra()) {
                                                                            if (!getExtra().equals(request4.getExtra())) {
                                                                                return false;
                                                                            }
                                                                        }
                                                                        // this.d is compared only after all fourteen fields
                                                                        // agree.
                                                                        if (this.d.equals(request4.d)) {
                                                                            return true;
                                                                        }
                                                                        return false;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return super.equals(obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A nonzero value is an earlier result; a hash that comes out to 0 is recomputed on each
        // call.
        int i = this.b;
        if (i != 0) {
            return i;
        }
        int hashCode = MessageDescriptors.userDescriptor.hashCode() + 779;
        // Each present field is folded in together with its own number (1 for id), and an absent
        // field leaves the running value untouched.
        if ((this.bitField & 1) != 0) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.id;
        }
        if (hasCount()) {
            hashCode = t_2.c(hashCode, 37, 2, 53) + this.count;
        }
        if (hasName()) {
            hashCode = t_2.c(hashCode, 37, 3, 53) + getName().hashCode();
        }
        if (hasTitle()) {
            hashCode = t_2.c(hashCode, 37, 4, 53) + getTitle().hashCode();
        }
        if (hasBody()) {
            hashCode = t_2.c(hashCode, 37, 5, 53) + getBody().hashCode();
        }
        if (hasAuthor()) {
            hashCode = t_2.c(hashCode, 37, 6, 53) + getAuthor().hashCode();
        }
        if (hasTag()) {
            hashCode = t_2.c(hashCode, 37, 7, 53) + getTag().hashCode();
        }
        if (hasEnabled()) {
            // Booleans go through a2_2.a before being added, while int fields are added as they
            // are.
            hashCode = t_2.c(hashCode, 37, 8, 53) + a2_2.a(this.enabled);
        }
        if (hasComment()) {
            hashCode = t_2.c(hashCode, 37, 9, 53) + getComment().hashCode();
        }
        if (hasSummary()) {
            hashCode = t_2.c(hashCode, 37, 10, 53) + getSummary().hashCode();
        }
        if (hasLevel()) {
            hashCode = t_2.c(hashCode, 37, 11, 53) + this.level;
        }
        if (hasFlagged()) {
            hashCode = t_2.c(hashCode, 37, 12, 53) + a2_2.a(this.flagged);
        }
        if (hasScore()) {
            hashCode = t_2.c(hashCode, 37, 13, 53) + this.score;
        }
        if (hasExtra()) {
            hashCode = t_2.c(hashCode, 37, 14, 53) + getExtra().hashCode();
        }
        // this.d is mixed in last, and the result is cached in b.
        int hashCode2 = ((hashCode * 29) + this.d.hashCode());
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // There is no required field to test, so the first computed result is 1.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public a_2 o() {
        // Returns a fresh builder, since e() on the default never merges anything.
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        // Passes this class and VehicleFilterBuilder to the shared table's c on every call, then
        // returns that same table.
        U1_2 table = MessageDescriptors.userFields;
        table.c(Request4.class, VehicleFilterBuilder.class);
        return table;
    }

    @Override
    public a_2 z(d_2 parent) {
        // The eight text fields of the parent-linked builder start as empty strings, so none of
        // them begins as null.
        VehicleFilterBuilder builder = new VehicleFilterBuilder(parent);
        builder.make = "";
        builder.model = "";
        builder.color = "";
        builder.plate = "";
        builder.vin = "";
        builder.note = "";
        builder.description = "";
        builder.owner = "";
        return builder;
    }
}
