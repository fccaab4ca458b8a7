// Stand-in for the obfuscated Crashlytics class y3.d_2 (the app's data holder for the
// development-platform check): a holds the app's Context.
package y3;

public final class d_2 {
    public final Object a;

    public d_2(Object context) {
        this.a = context;
    }
}
