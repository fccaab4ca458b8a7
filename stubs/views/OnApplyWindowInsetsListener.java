// Stand-in for androidx.core's OnApplyWindowInsetsListener over the WindowInsetsCompat stand-in.
package views;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
