// Stands in for protobuf-java's RepeatedFieldAccessor.ReflectionInvoker (the generated methods of one
// repeated field, found by name on the message and builder classes), under the name its callers use.
package messages;

import java.lang.reflect.Method;

public final class RepeatedMethods {
    public final Method getMethod;
    public final Method getMethodBuilder;
    public final Method getRepeatedMethod;
    public final Method clearMethod;
    public final Method addRepeatedMethod;

    public RepeatedMethods(String name, Class messageClass, Class builderClass) {
        try {
            this.getMethod = messageClass.getMethod("get" + name + "List");
            this.getMethodBuilder = builderClass.getMethod("get" + name + "List");
            this.getRepeatedMethod = messageClass.getMethod("get" + name, int.class);
            this.clearMethod = builderClass.getMethod("clear" + name);
            this.addRepeatedMethod = builderClass.getMethod("add" + name, getRepeatedMethod.getReturnType());
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + messageClass.getName() + "\" missing method for " + name + ".", e);
        }
    }
}
