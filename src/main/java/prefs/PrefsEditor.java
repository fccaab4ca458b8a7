package prefs;

import android.content.SharedPreferences;

import app.model.project.ValueListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The app's settings store over its default SharedPreferences. Each change is written through at once
 * and announced by key to the registered listeners; writing the value a key already holds announces
 * nothing, so a listener that writes a setting back does not hear itself again.
 */
public class PrefsEditor {
    public final int kind;
    public SharedPreferences sharedPrefs;
    /** Values cached for the open project; cleared when another project is set. */
    public ArrayList<Object> valueCache;
    /** The listeners told of each changed key. */
    public ArrayList<ValueListener> items;
    public String defaultPath;

    public PrefsEditor(int kind) {
        this.kind = kind;
    }

    /** The preference key of a setting name. */
    public static String key(String name) {
        return name;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPrefs.getBoolean(key, defaultValue);
    }

    /** An unset number reads as 0. */
    public int getInt(String key) {
        return sharedPrefs.getInt(key, 0);
    }

    /** North up is on unless turned off. */
    public boolean isNorthUp() {
        return getBoolean("North Up", true);
    }

    /** Adds the value to a batch of edits that the caller commits. */
    public void putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value);
    }

    /** Listeners hear of a write only when it changes the stored value. */
    public void putBoolean(String key, boolean value) {
        if (sharedPrefs.contains(key) && sharedPrefs.getBoolean(key, value) == value) {
            return;
        }
        sharedPrefs.edit().putBoolean(key, value).apply();
        notifyChanged(key);
    }

    public void putInt(String key, int value) {
        if (sharedPrefs.contains(key) && sharedPrefs.getInt(key, value) == value) {
            return;
        }
        sharedPrefs.edit().putInt(key, value).apply();
        notifyChanged(key);
    }

    public void putString(String key, String value) {
        if (sharedPrefs.contains(key) && Objects.equals(sharedPrefs.getString(key, null), value)) {
            return;
        }
        sharedPrefs.edit().putString(key, value).apply();
        notifyChanged(key);
    }

    /** Writes the value only where the key holds none yet. */
    public void putDefault(String key, boolean value) {
        if (!sharedPrefs.contains(key)) {
            sharedPrefs.edit().putBoolean(key, value).apply();
        }
    }

    public void setDefaultPath(String path) {
        defaultPath = path;
    }

    public void notifyChanged(String key) {
        ArrayList<ValueListener> listeners;
        synchronized (this) {
            if (items == null) {
                return;
            }
            listeners = new ArrayList<>(items);
        }
        for (ValueListener listener : listeners) {
            listener.onValueChanged(key);
        }
    }
}
