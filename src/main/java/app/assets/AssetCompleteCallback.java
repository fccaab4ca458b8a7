package app.assets;

import E1.q_2;
import analytics.ConfigValueSupplier;
import app.task.ProgressState;

import android.util.Log;

/**
 * Receives the reply to completing an asset once all its files are uploaded: "true" when the
 * server accepted it (its processing is then started), anything else (or "error") when not.
 */
public final class AssetCompleteCallback implements q_2 {
    public final ProgressState task;
    public final String assetId;
    public final String baseUrl;

    public AssetCompleteCallback(ProgressState task, String assetId, String baseUrl) {
        this.task = task;
        this.assetId = assetId;
        this.baseUrl = baseUrl;
    }

    @Override
    public void l(Object response) {
        onComplete((String) response);
    }

    public void onComplete(String result) {
        if ("true".equals(result)) {
            Log.i("y1.a".concat(".HxDRGraphQL"), "completeAsset: asset " + assetId + " completed");
            ProgressState.publishProgressArray(task, new String[]{String.valueOf(task.totalCount)});
            // the completed asset's images are processed into the output coordinate system that
            // the flight screen handed on (baseUrl)
            task.credentials.triggerUavProcessing2(assetId, baseUrl, new ConfigValueSupplier(0));
        } else {
            Log.e("y1.a".concat(".HxDRGraphQL"), "completeAsset: asset " + assetId + " not completed: " + result);
        }
    }
}
