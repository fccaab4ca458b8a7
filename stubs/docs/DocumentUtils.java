// Stand-in for AndroidX DocumentFile's DocumentsContract helper under the name the copied code gives
// it: one column of a document, read through the content resolver (null when it cannot be read).
package docs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public final class DocumentUtils {
    private DocumentUtils() {
    }

    public static String getColumn(Context context, Uri uri, String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        }
        return null;
    }
}
