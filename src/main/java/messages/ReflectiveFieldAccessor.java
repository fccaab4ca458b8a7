package messages;

import accessor.AccessorInfo;
import java.lang.reflect.Method;

/**
 * Reads and writes one singular field through generated methods located by AccessorInfo and
 * invoked reflectively.
 */
public class ReflectiveFieldAccessor implements MessageLite {
    public final FieldRef descriptor;
    public final boolean hasHasMethod;
    public final boolean hasSingularBuilder;
    public final AccessorInfo accessors;
    public final Class type;

    public ReflectiveFieldAccessor(FieldRef fieldRef, String fieldName, Class messageClass, Class builderClass, String extraName) {
        boolean useMetadata = false;
        Metadata metadata = fieldRef.metadata;
        // Metadata is discarded when it lists exactly one field and that field is repeated.
        // hasHasMethod is true only when the metadata survives.
        if (metadata != null) {
            FieldRef[] fieldRefs = metadata.fields;
            if (fieldRefs.length == 1 && fieldRefs[0].repeated) {
                metadata = null;
            }
        } else {
            metadata = null;
        }
        boolean hasMetadata = metadata != null;
        this.hasHasMethod = hasMetadata;
        Category category = fieldRef.category;
        // True when the category number is 2, when the field is repeated, or when there is no
        // metadata and the field is a message.
        boolean singularBuilder = category.getNumber() == 2 || fieldRef.repeated || (category.getNumber() == 2 && fieldRef.isPacked() && fieldRef.metadata == null) || (!hasMetadata && fieldRef.typeInfo.type == FieldType.MESSAGE);
        this.hasSingularBuilder = singularBuilder;
        if (hasMetadata) {
            useMetadata = true;
        }
        AccessorInfo accessorInfo = new AccessorInfo(fieldName, messageClass, builderClass, extraName, useMetadata, singularBuilder);
        this.descriptor = fieldRef;
        // The getter's return type. MessageFieldAccessor uses it for isInstance checks and for
        // finding the static newBuilder.
        this.type = ((Method) accessorInfo.getMethod).getReturnType();
        this.accessors = accessorInfo;
    }

    @Override
    public Object getRepeated(FieldDescriptor fieldDescriptor) {
        return Response.invoke((Method) this.accessors.getRepeatedMethod, fieldDescriptor, new Object[0]);
    }

    @Override
    public final boolean isSetByReflection(Response response) {
        // Presence comes from the generated has-method when one is flagged. With metadata it comes
        // from comparing enum numbers. Otherwise a field counts as present only when its value
        // differs from the default.
        if (!this.hasSingularBuilder) {
            return this.hasHasMethod ? ((Bounds) Response.invoke((Method) this.accessors.getEnumNumberMethod, response, new Object[0])).getNumber() == this.descriptor.enumType.number : !getFieldValue(response).equals(this.descriptor.getDefaultValue());
        }
        return ((Boolean) Response.invoke((Method) this.accessors.isSetMethod, response, new Object[0])).booleanValue();
    }

    @Override
    public final boolean hasFieldByReflection(FieldDescriptor fieldDescriptor) {
        if (!this.hasSingularBuilder) {
            return this.hasHasMethod ? ((Bounds) Response.invoke((Method) this.accessors.hasEnumNumberMethod, fieldDescriptor, new Object[0])).getNumber() == this.descriptor.enumType.number : !getRepeated(fieldDescriptor).equals(this.descriptor.getDefaultValue());
        }
        return ((Boolean) Response.invoke((Method) this.accessors.hasMethod, fieldDescriptor, new Object[0])).booleanValue();
    }

    @Override
    public Object getFieldValue(Response response) {
        return Response.invoke((Method) this.accessors.getMethod, response, new Object[0]);
    }

    @Override
    public final void addRepeatedValue(FieldDescriptor fieldDescriptor, Object obj) {
        // This accessor serves singular fields only, so appending always fails.
        throw new UnsupportedOperationException("addRepeatedField() called on a singular field.");
    }

    @Override
    public Shape newBuilderForField() {
        // Only MessageFieldAccessor supports nested builders.
        throw new UnsupportedOperationException("newBuilderForField() called on a non-Message type.");
    }

    @Override
    public Shape getFieldBuilder(FieldDescriptor fieldDescriptor) {
        throw new UnsupportedOperationException("getFieldBuilder() called on a non-Message type.");
    }

    @Override
    public void setFieldValue(FieldDescriptor fieldDescriptor, Object obj) {
        Response.invoke((Method) this.accessors.setMethod, fieldDescriptor, new Object[]{obj});
    }
}
