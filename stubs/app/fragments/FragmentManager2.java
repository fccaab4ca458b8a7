// Stand-in for androidx.fragment's FragmentManager under the name the copied code gives it: only its
// log-level check (package-private in the served AAR), read from the "FragmentManager" log tag.
package app.fragments;

import android.util.Log;

public final class FragmentManager2 {
    private FragmentManager2() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
