package platform;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The device's platform numbers: its SDK version code, and the SDK extension level it carries
 * (0 before Android 11, which has no extensions).
 */
public final class PlatformInts {

    public static int code() {
        return Build.VERSION.SDK_INT;
    }

    public static int level() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
        }
        return 0;
    }

    private PlatformInts() {
    }
}
