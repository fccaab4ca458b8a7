// Stand-in for the obfuscated Crashlytics class f3.h_2 (MetaDataStore): keeps a session's user id,
// custom keys and rollout state as files under the folder a gives; b is the files' charset.
package f3;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class h_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    /** The folder that holds each session's files. */
    public static final class Files {
        public final File root;

        public Files(File root) {
            this.root = root;
        }

        /** The named file of a session. */
        public File e(String session, String name) {
            File folder = new File(root, session);
            folder.mkdirs();
            return new File(folder, name);
        }
    }

    public final Files a;

    public h_2(File root) {
        this.a = new Files(root);
    }

    /** Writes the session's user id. */
    public void i(String session, String userId) {
        write(a.e(session, "user-data"), new JSONObject(java.util.Collections.singletonMap("userId", userId)).toString());
    }

    /** Writes the session's custom keys (internal ones to their own file). */
    public void h(String session, Map keys, boolean internal) {
        write(a.e(session, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    /** The rollouts as the JSON that the rollout state file holds. */
    public static String e(List rollouts) {
        return new JSONArray(rollouts).toString();
    }

    /** Deletes a rollout state file that could not be written, logging why. */
    public static void g(File file, String message) {
        Log.w("FirebaseCrashlytics", message);
        f(file);
    }

    public static void f(File file) {
        if (file.exists() && !file.delete()) {
            Log.w("FirebaseCrashlytics", "Could not delete " + file);
        }
    }

    private static void write(File file, String text) {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), b)) {
            out.write(text);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not write " + file, e);
            f(file);
        }
    }
}
