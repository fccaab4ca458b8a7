package app.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.measurement.Z1_2;

/**
 * A switched setting in a settings list: its title, description and the preference key it turns
 * on and off.
 */
public final class ListItem {
    public final String name;
    public final String description;
    public final Context context;
    public final String key;

    public ListItem(String name, String description, Context context, String key) {
        this.name = name;
        this.description = description;
        this.context = context;
        this.key = key;
    }

    public boolean isChecked() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean(this.key, false);
    }

    /** Writes through the app's settings store when it is set up, so its listeners hear of it. */
    public void setChecked(boolean checked) {
        if (Z1_2.a != null) {
            Z1_2.a.putBoolean(this.key, checked);
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
            prefs.edit().putBoolean(this.key, checked).apply();
        }
    }
}
