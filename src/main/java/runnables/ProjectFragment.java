package runnables;

import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;

import com.dratalia.beltedor.BelteDorActivity;

import app.kmz.ProjectOpenTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Uploads a processed flight off the main thread: the flight screen's result (params: the cloud
 * tokens, the new asset, its folder and coordinate system, the image addresses) starts the map
 * screen's upload task there, and the wake lock is let go once that upload has ended. kind tells
 * which flight step this is (5: the upload).
 */
public final class ProjectFragment implements Runnable {
    public final BelteDorActivity activity;
    public final HashMap params;
    public final PowerManager.WakeLock wakeLock;
    public final int kind;

    public ProjectFragment(BelteDorActivity activity, HashMap params, PowerManager.WakeLock wakeLock, int kind) throws IOException {
        this.activity = activity;
        this.params = params;
        this.wakeLock = wakeLock;
        this.kind = kind;
    }

    @Override
    public void run() {
        BelteDorActivity activity = this.activity;
        HashMap params = this.params;
        try {
            ArrayList images = new ArrayList();
            for (Object address : (ArrayList) params.get("images")) {
                images.add(Uri.parse((String) address));
            }
            CountDownLatch started = new CountDownLatch(1);
            activity.counter = images.size();
            // The upload task takes the output coordinate system, the folder and the asset's name
            // (its baseUrl, assetId and projectId).
            activity.runOnUiThread(new ProjectOpenTask(activity, (String) params.get("accessToken"),
                    (String) params.get("refreshToken"), (Date) params.get("expiresAt"), (String) params.get("projection"),
                    (String) params.get("folderId"), images, (String) params.get("assetName")));
            activity.runOnUiThread(started::countDown);
            started.await();
            activity.uploadTask.get();
        } catch (Exception e) {
            Log.e("HxDR::FlightUpload", "Flight upload failed", e);
        } finally {
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }
}
