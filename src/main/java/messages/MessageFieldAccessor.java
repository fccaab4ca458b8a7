package messages;

import java.lang.reflect.Method;
import text.HtmlUtil;

/**
 * Adds builder support for message fields. It uses the field type's static newBuilder and the
 * builder class's get<Name>Builder method.
 */
public final class MessageFieldAccessor extends ReflectiveFieldAccessor {
    public final Method newBuilderMethod;
    public final Method getBuilderMethod;

    public MessageFieldAccessor(FieldRef fieldRef, String fieldName, Class messageClass, Class builderClass, String extraName) {
        super(fieldRef, fieldName, messageClass, builderClass, extraName);
        this.newBuilderMethod = Response.getMethod(this.type, "newBuilder", new Class[0]);
        this.getBuilderMethod = Response.getMethod(builderClass, HtmlUtil.buildName("get", fieldName, "Builder"), new Class[0]);
    }

    @Override
    public final Shape newBuilderForField() {
        // Invoked with a null target because newBuilder is static.
        return (Shape) Response.invoke(this.newBuilderMethod, null, new Object[0]);
    }

    @Override
    public final Shape getFieldBuilder(FieldDescriptor fieldDescriptor) {
        return (Shape) Response.invoke(this.getBuilderMethod, fieldDescriptor, new Object[0]);
    }

    @Override
    public final void setFieldValue(FieldDescriptor fieldDescriptor, Object obj) {
        if (!this.type.isInstance(obj)) {
            // A message of another class is rebuilt as the field's type by merging it into a fresh
            // builder. buildUnchecked means missing required fields do not throw here.
            obj = ((Shape) Response.invoke(this.newBuilderMethod, null, new Object[0])).mergeFrom((ParsedMessage) obj).buildUnchecked();
        }
        super.setFieldValue(fieldDescriptor, obj);
    }
}
