// Stand-in for androidx.core's WindowInsetsCompat under the name and obfuscated members the copied
// AndroidX and Material code uses: a its implementation, a()/b()/c()/d() the bottom, left, right
// and top system-window insets of the platform WindowInsets underneath.
package views;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    public final InsetsImpl a;

    public WindowInsetsCompat(WindowInsets insets) {
        this.a = new InsetsImpl(insets);
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && Objects.equals(a.insets, ((WindowInsetsCompat) other).a.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a.insets);
    }
}
