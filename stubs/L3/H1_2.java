// Stands in for the obfuscated protobuf-java runtime class L3.H1_2 (GeneratedMessageV3.Builder):
// the base of the message builders. It holds the unknown fields and tells a parent builder of
// changes. The embedded descriptors are empty, so fields are set through the builders' own
// setters, not through field descriptors.
package L3;

public abstract class H1_2 extends a_2 {
    public H2_2 e = H2_2.EMPTY;
    private final D3.d_2 parent;
    private boolean clean;

    public H1_2(D3.d_2 parent) {
        this.parent = parent;
    }

    /** internalGetFieldAccessorTable. */
    public abstract U1_2 H();

    /** onChanged: the parent is told once per change after each build. */
    public final void L() {
        if (clean && parent != null) {
            parent.e();
            clean = false;
        }
    }

    /** onChanged under its readable name. */
    public void onChanged() {
        L();
    }

    /** onBuilt. */
    public final void K() {
        if (parent != null) {
            clean = true;
        }
    }

    /** setField through a field descriptor; the descriptors hold no fields. */
    public final void M(r1_2 field, Object value) {
        throw new UnsupportedOperationException("no field descriptors");
    }

    /** addRepeatedField through a field descriptor; the descriptors hold no fields. */
    public final void D(r1_2 field, Object value) {
        throw new UnsupportedOperationException("no field descriptors");
    }

    /** mergeUnknownFields. */
    public final void I(H2_2 unknownFields) {
        e = e.merge(unknownFields);
        L();
    }

    /** clone: a new builder holding what this one holds. */
    public final a_2 E() {
        a_2 copy = d().o();
        copy.u(o());
        return copy;
    }

    /** mergeFrom(Message) for a message of another type, which cannot be merged. */
    public void v(c_2 other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }
}
