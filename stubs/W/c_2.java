// Stand-in for the obfuscated AndroidX DataStore class W.c_2: the update step that applies a transform
// to the current data.
package W;

import Y3.p_2;

public final class c_2 implements p_2 {
    public final p_2 transform;
    public final R3.c_2 completion;

    public c_2(p_2 transform, R3.c_2 completion) {
        this.transform = transform;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        return transform.invoke(data, continuation);
    }
}
