// Stand-in for AndroidX profileinstaller's DiagnosticsCallback (renamed copy's neighbour profile.TrackUploadJob):
// told of each install result and diagnostic.
package profile;

import java.io.Serializable;

public interface TrackUploadJob {
    void onInstallResult(int code, Serializable data);

    void onDiagnostic();
}
