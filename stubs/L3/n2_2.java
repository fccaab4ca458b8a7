// Stands in for the obfuscated protobuf-java runtime interface L3.n2_2 (MessageReflection.MergeTarget):
// where parsed fields and extensions are merged; app.metadata.CompatWrapper merges into a field set.
package L3;

public interface n2_2 {
    /** getContainerType. */
    int d();

    /** setField. */
    n2_2 k(r1_2 field, Object value);

    /** addRepeatedField. */
    n2_2 q(r1_2 field, Object value);

    /** mergeGroup. */
    void m(m_2 input, D1_2 extensionRegistry, r1_2 field);

    /** mergeMessage. */
    void x(m_2 input, D1_2 extensionRegistry, r1_2 field);

    /** getUtf8Validation. */
    int s(r1_2 field);

    /** findExtensionByNumber. */
    void z(B1_2 registry, j1_2 descriptor, int number);
}
