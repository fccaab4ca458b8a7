// Stands in for protobuf-java's SingularFieldAccessor.ReflectionInvoker (the generated methods of one
// singular field, found by name on the message and builder classes), under the name
// messages.ReflectiveFieldAccessor uses: the has-methods when the field has them, the oneof's case
// methods when it is in a oneof.
package accessor;

import L3.V1_2;
import java.lang.reflect.Method;

public final class AccessorInfo {
    public final Method getMethod;
    public final Method getRepeatedMethod;
    public final Method setMethod;
    public final Method isSetMethod;
    public final Method hasMethod;
    public final Method getEnumNumberMethod;
    public final Method hasEnumNumberMethod;

    public AccessorInfo(String name, Class messageClass, Class builderClass, String oneofName, boolean inOneof, boolean hasHasMethod) {
        this.getMethod = V1_2.getMethodOrDie(messageClass, "get" + name, new Class[0]);
        this.getRepeatedMethod = V1_2.getMethodOrDie(builderClass, "get" + name, new Class[0]);
        this.setMethod = V1_2.getMethodOrDie(builderClass, "set" + name, new Class[]{getMethod.getReturnType()});
        this.isSetMethod = hasHasMethod ? V1_2.getMethodOrDie(messageClass, "has" + name, new Class[0]) : null;
        this.hasMethod = hasHasMethod ? V1_2.getMethodOrDie(builderClass, "has" + name, new Class[0]) : null;
        this.getEnumNumberMethod = inOneof ? V1_2.getMethodOrDie(messageClass, "get" + oneofName + "Case", new Class[0]) : null;
        this.hasEnumNumberMethod = inOneof ? V1_2.getMethodOrDie(builderClass, "get" + oneofName + "Case", new Class[0]) : null;
    }
}
