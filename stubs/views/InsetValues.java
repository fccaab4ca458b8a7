// Stand-in for androidx.core's Insets under its obfuscated field names: a left, b top, c right,
// d bottom.
package views;

public final class InsetValues {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetValues(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
