// Stand-in for the obfuscated Firebase components interface X2.d_2 (ComponentFactory): j creates a
// component's instance from its container.
package X2;

public interface d_2 {
    Object j(s_2 container);
}
