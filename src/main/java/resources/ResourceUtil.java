package resources;

import android.content.Context;
import android.util.Log;

import com.dratalia.beltedor.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text kept in raw resources: the HTML templates of a layer's report label.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    /**
     * The raw resource's text (UTF-8); empty when it cannot be read.
     */
    public static String getString(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            return text.toString("UTF-8");
        } catch (IOException e) {
            Log.e(ResourceUtil.class.getName(), "cannot read raw resource " + rawId, e);
            return "";
        }
    }

    /**
     * The end of a report label.
     */
    public static String getFooter(Context context) {
        return getString(context, R.raw.report_footer);
    }
}
