// Stand-in for the obfuscated AndroidX DataStore class S.c_2 (Data): a state holding read data.
package S;

public final class c_2 extends X {
    public final Object value;

    public c_2(Object value, int version) {
        super(version);
        this.value = value;
    }
}
