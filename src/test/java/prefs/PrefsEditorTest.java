package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import app.model.project.ValueListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefsEditorTest {

    private static PrefsEditor store() {
        PrefsEditor prefs = new PrefsEditor(22);
        prefs.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.items = new ArrayList<>();
        return prefs;
    }

    @Test
    public void unsetSettingsGiveTheAppDefaults() {
        PrefsEditor prefs = store();
        assertTrue(prefs.getBoolean("Compass-on", true));
        assertFalse(prefs.getBoolean("Motion-detect-on", false));
        assertTrue(prefs.isNorthUp());
        assertEquals(0, prefs.getInt("Background-display"));
    }

    @Test
    public void writesOutliveTheInstanceAndChangesReachListeners() {
        PrefsEditor prefs = store();
        List<String> changed = new ArrayList<>();
        prefs.items.add((ValueListener) changed::add);
        prefs.putBoolean("Compass-on", false);
        prefs.putBoolean(PrefsEditor.key("North Up"), false);
        prefs.putInt("Background-display", 2);
        prefs.putString("FileSort", "name");
        SharedPreferences.Editor editor = prefs.sharedPrefs.edit();
        prefs.putBoolean(editor, "Units-Feet", true);
        editor.commit();
        prefs.putDefault("Units-Feet", false);
        prefs.putDefault("Show Survey Data", true);
        // Writing what a key already holds is not announced, so a listener that writes back stops.
        prefs.putBoolean("Compass-on", false);
        prefs.putInt("Background-display", 2);

        PrefsEditor again = store();
        assertFalse(again.getBoolean("Compass-on", true));
        assertFalse(again.isNorthUp());
        assertEquals(2, again.getInt("Background-display"));
        assertEquals("name", again.sharedPrefs.getString("FileSort", null));
        assertTrue(again.getBoolean("Units-Feet", false));
        assertTrue(again.getBoolean("Show Survey Data", false));
        assertEquals(List.of("Compass-on", "North Up", "Background-display", "FileSort"), changed);
    }
}
