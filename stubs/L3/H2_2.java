// Stands in for the obfuscated protobuf-java runtime class L3.H2_2 (UnknownFieldSet): the fields
// that a message read but does not know, kept so that they are written back. Held by
// protobuf-java's UnknownFieldSet.
package L3;

import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class H2_2 {
    static final H2_2 EMPTY = new H2_2(UnknownFieldSet.getDefaultInstance());

    final UnknownFieldSet fields;

    H2_2(UnknownFieldSet fields) {
        this.fields = fields;
    }

    /** newBuilder. */
    public static D2 l() {
        return new D2(UnknownFieldSet.newBuilder());
    }

    /** writeTo. */
    public void b(o_2 output) throws IOException {
        fields.writeTo(output.out);
    }

    /** getSerializedSize. */
    public int c() {
        return fields.getSerializedSize();
    }

    H2_2 merge(H2_2 other) {
        if (other.fields.asMap().isEmpty()) {
            return this;
        }
        return new H2_2(UnknownFieldSet.newBuilder(fields).mergeFrom(other.fields).build());
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof H2_2 && fields.equals(((H2_2) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
