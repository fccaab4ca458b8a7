/*
 * Reads and writes one field of a generated message through reflection, using the Method objects
 * that AccessorInfo gathers from the field name and the message and builder classes. The
 * constructor derives two flags from the field reference. hasField uses those flags to pick one of
 * three presence checks. Adding repeated values and creating builders are refused here;
 * MessageFieldAccessor overrides the builder calls.
 */
package messages;

import L3.H1_2;
import L3.K1_2;
import L3.V1_2;
import L3.X1_2;
import L3.a_2;
import L3.r1_2;
import accessor.AccessorInfo;
import com.google.protobuf.WireFormat.FieldType;
import java.lang.reflect.Method;

public class ReflectiveFieldAccessor implements K1_2 {
    public final r1_2 descriptor;
    public final boolean hasHasMethod;
    public final boolean hasSingularBuilder;
    public final AccessorInfo accessors;
    public final Class type;

    public ReflectiveFieldAccessor(r1_2 fieldRef, String fieldName, Class messageClass, Class builderClass, String extraName) {
        boolean useMetadata = false;
        Metadata metadata = fieldRef.metadata;
        if (metadata != null) {
            r1_2[] fieldRefs = metadata.fields;
            // Metadata that lists exactly one field, where that field is repeated, is ignored, so
            // hasHasMethod ends up false.
            if (fieldRefs.length == 1 && fieldRefs[0].repeated) {
                metadata = null;
            }
        } else {
            metadata = null;
        }
        boolean hasMetadata = metadata != null;
        this.hasHasMethod = hasMetadata;
        X1_2 category = fieldRef.category;
        // True for category value 2, for repeated fields, and for message-typed fields when no
        // usable metadata was kept.
        boolean singularBuilder = category.a() == 2 || fieldRef.repeated || (category.a() == 2 && fieldRef.isPacked() && fieldRef.metadata == null) || (!hasMetadata && fieldRef.typeInfo.type == FieldType.MESSAGE);
        this.hasSingularBuilder = singularBuilder;
        if (hasMetadata) {
            useMetadata = true;
        }
        AccessorInfo accessorInfo = new AccessorInfo(fieldName, messageClass, builderClass, extraName, useMetadata, singularBuilder);
        this.descriptor = fieldRef;
        // The getter's return type is the field's value type; MessageFieldAccessor looks up
        // newBuilder on it and checks incoming values against it.
        this.type = accessorInfo.getMethod.getReturnType();
        this.accessors = accessorInfo;
    }

    @Override
    public Object getFieldValue(H1_2 fieldDescriptor) {
        return V1_2.invokeOrDie(this.accessors.getRepeatedMethod, fieldDescriptor, new Object[0]);
    }

    @Override
    public final boolean hasField(V1_2 response) {
        // With hasSingularBuilder, the Boolean from isSetMethod decides. Otherwise, with metadata,
        // the number from getEnumNumberMethod's result is compared with one held in the
        // descriptor. Without metadata, the field counts as present whenever its value differs
        // from the field default.
        if (!this.hasSingularBuilder) {
            return this.hasHasMethod ? ((X1_2) V1_2.invokeOrDie(this.accessors.getEnumNumberMethod, response, new Object[0])).a() == this.descriptor.c.g : !getReflectedValue(response).equals(this.descriptor.getDefaultValue());
        }
        return ((Boolean) V1_2.invokeOrDie(this.accessors.isSetMethod, response, new Object[0])).booleanValue();
    }

    @Override
    public final boolean hasField(H1_2 fieldDescriptor) {
        // The same three-way check on the builder side, using hasMethod and hasEnumNumberMethod.
        if (!this.hasSingularBuilder) {
            return this.hasHasMethod ? ((X1_2) V1_2.invokeOrDie(this.accessors.hasEnumNumberMethod, fieldDescriptor, new Object[0])).a() == this.descriptor.c.g : !getFieldValue(fieldDescriptor).equals(this.descriptor.getDefaultValue());
        }
        return ((Boolean) V1_2.invokeOrDie(this.accessors.hasMethod, fieldDescriptor, new Object[0])).booleanValue();
    }

    @Override
    public Object getReflectedValue(V1_2 response) {
        return V1_2.invokeOrDie(this.accessors.getMethod, response, new Object[0]);
    }

    @Override
    public final void addRepeated(H1_2 fieldDescriptor, Object value) {
        throw new UnsupportedOperationException("addRepeatedField() called on a singular field.");
    }

    @Override
    public a_2 newBuilder() {
        throw new UnsupportedOperationException("newBuilderForField() called on a non-Message type.");
    }

    @Override
    public a_2 getFieldBuilder(H1_2 fieldDescriptor) {
        throw new UnsupportedOperationException("getFieldBuilder() called on a non-Message type.");
    }

    @Override
    public void setRepeatedField(H1_2 fieldDescriptor, Object value) {
        V1_2.invokeOrDie(this.accessors.setMethod, fieldDescriptor, new Object[]{value});
    }
}
