// Stand-in for the sign-in library's error listener of a token refresh: logs the failure.
package auth;

import android.util.Log;

import app.align.StyleListener;
import app.align.StyleSource;

public final class TokenCallback implements StyleListener {
    public final String url;
    public final int kind;

    public TokenCallback(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onStyle(StyleSource error) {
        Log.e("TokenRequest", "token refresh failed: " + url, error);
    }
}
