// Stand-in for the obfuscated Firebase components interface X2.s_2 (ComponentContainer): f gives every
// instance registered for a type.
package X2;

import java.util.Set;

public interface s_2 {
    Set f(q_2 type);
}
