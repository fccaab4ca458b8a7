// Stands in for the obfuscated protobuf-java runtime class L3.a_2 (AbstractMessage.Builder): the
// builder type that the messages' builder methods return.
package L3;

import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;
import java.util.Collections;

public abstract class a_2 implements j2_2 {
    /** newUninitializedMessageException: thrown by build() when a required field is missing. */
    public static RuntimeException z(k2 message) {
        return new UninitializedMessageException(Collections.emptyList());
    }

    /** build. */
    public abstract c_2 n();

    /** buildPartial. */
    public abstract c_2 o();

    /** getDefaultInstanceForType. */
    public abstract c_2 d();

    /** getDescriptorForType. */
    public abstract j1_2 f();

    /** isInitialized. */
    public abstract boolean j();

    /** setField. */
    public abstract a_2 A(r1_2 field, Object value);

    /** addRepeatedField. */
    public abstract a_2 l(r1_2 field, Object value);

    /** setUnknownFields. */
    public abstract a_2 C(H2_2 unknownFields);

    /** mergeUnknownFields. */
    public abstract a_2 x(H2_2 unknownFields);

    /** mergeFrom(Message). */
    public abstract a_2 u(c_2 other);

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    public abstract a_2 t_4(m_2 input, D1_2 extensionRegistry) throws IOException;

    @Override
    public abstract j2_2 q(m_2 input, D1_2 extensionRegistry) throws IOException;

    // The reflective field access of Message.Builder (MessageReflection's builder adapter uses it).
    // The embedded descriptors are empty, so no field is described: none is set, and nested field
    // builders are not supported, as in AbstractMessage.Builder.

    /** hasField. */
    public boolean hasField(r1_2 field) {
        return false;
    }

    /** getField. */
    public Object getField(r1_2 field) {
        throw new UnsupportedOperationException("getField() called on an undescribed field.");
    }

    /** newBuilderForField. */
    public a_2 newBuilderForField(r1_2 field) {
        throw new UnsupportedOperationException("Nested builder not supported for this type.");
    }

    /** getFieldBuilder. */
    public a_2 getFieldBuilder(r1_2 field) {
        throw new UnsupportedOperationException("Nested builder not supported for this type.");
    }
}
