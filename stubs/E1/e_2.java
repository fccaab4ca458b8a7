// Stand-in for Volley's DefaultRetryPolicy under its obfuscated name: timeout, retries, backoff.
package E1;

import com.android.volley.DefaultRetryPolicy;

public final class e_2 extends DefaultRetryPolicy {
    public e_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
