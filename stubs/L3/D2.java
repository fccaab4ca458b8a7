// Stands in for the obfuscated protobuf-java runtime class L3.D2 (UnknownFieldSet.Builder), held
// by protobuf-java's UnknownFieldSet.Builder.
package L3;

import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class D2 {
    private final UnknownFieldSet.Builder builder;

    D2(UnknownFieldSet.Builder builder) {
        this.builder = builder;
    }

    /** mergeFieldFrom: keeps the field that the tag starts; false at the end of a group. */
    public boolean p(int tag, m_2 input) throws IOException {
        return builder.mergeFieldFrom(tag, input.in);
    }

    /** mergeVarintField: keeps a value that a known field cannot take (an unknown enum number). */
    public D2 s(int number, int value) {
        builder.mergeVarintField(number, value);
        return this;
    }

    /** build. */
    public H2_2 a() {
        return new H2_2(builder.build());
    }
}
