/*
 * Handles message-typed fields on top of the reflective accessor. It finds the static newBuilder
 * method of the field's value type, and a builder method named from "get", the field name and
 * "Builder". It uses them to create or fetch field builders.
 */
package messages;

import L3.H1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.r1_2;
import java.lang.reflect.Method;
import util.HtmlUtil;

public final class MessageFieldAccessor extends ReflectiveFieldAccessor {
    public final Method newBuilderMethod;
    public final Method getBuilderMethod;

    public MessageFieldAccessor(r1_2 fieldRef, String fieldName, Class messageClass, Class builderClass, String extraName) {
        super(fieldRef, fieldName, messageClass, builderClass, extraName);
        this.newBuilderMethod = V1_2.getMethodOrDie(this.type, "newBuilder", new Class[0]);
        this.getBuilderMethod = V1_2.getMethodOrDie(builderClass, HtmlUtil.join("get", fieldName, "Builder"), new Class[0]);
    }

    @Override
    public final a_2 newBuilder() {
        return (a_2) V1_2.invokeOrDie(this.newBuilderMethod, null, new Object[0]);
    }

    @Override
    public final a_2 getFieldBuilder(H1_2 fieldDescriptor) {
        return (a_2) V1_2.invokeOrDie(this.getBuilderMethod, fieldDescriptor, new Object[0]);
    }

    @Override
    public final void setRepeatedField(H1_2 fieldDescriptor, Object obj) {
        // A value of another type is merged into a new builder of the field type and built before
        // being stored.
        if (!this.type.isInstance(obj)) {
            obj = ((a_2) V1_2.invokeOrDie(this.newBuilderMethod, null, new Object[0])).u((c_2) obj).o();
        }
        super.setRepeatedField(fieldDescriptor, obj);
    }
}
