/*
 * Single-method callback that receives one ResultData when a result arrives.
 */
package app.tasks;

import results.ResultData;

public interface ResultCallback {
    void onResult(ResultData resultData);
}
