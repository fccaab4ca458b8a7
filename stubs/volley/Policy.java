// Stand-in for Volley's DefaultRetryPolicy under the name the copied network code gives it, with
// its state as the fields that code reads and grows; as a RetryPolicy it also serves Volley's
// own network for the requests that carry it.
package volley;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class Policy implements RetryPolicy {
    public int currentTimeout;
    public int currentRetryCount;
    public final int maxRetries;
    public final float backoffMultiplier;

    /** Volley's defaults: 2500 ms, one retry, multiplier 1. */
    public Policy() {
        this(2500, 1, 1.0F);
    }

    public Policy(int initialTimeout, int maxRetries, float backoffMultiplier) {
        this.currentTimeout = initialTimeout;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        currentRetryCount++;
        currentTimeout += (int) (currentTimeout * backoffMultiplier);
        if (currentRetryCount > maxRetries) {
            throw error;
        }
    }
}
