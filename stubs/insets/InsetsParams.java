// Stand-in for Material's ViewUtils.RelativePadding under the name the copied code gives it: a
// view's starting padding, relative to its layout direction.
package insets;

public final class InsetsParams {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public InsetsParams(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
