package app.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import app.items.ListItem;

import com.dratalia.beltedor.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsListTest {

    // A settings row shows its key's stored state, and ticking or clearing its box stores it.
    @Test
    public void rowShowsAndWritesItsSetting() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("Units-Feet", true).putBoolean("Read-Annotation", false).commit();
        ArrayList items = new ArrayList();
        items.add(new ListItem("Feet", "in feet", app, "Units-Feet"));
        items.add(new ListItem("Read annotation", "on open", app, "Read-Annotation"));
        ItemAdapter adapter = new ItemAdapter(app, items);
        FrameLayout parent = new FrameLayout(app);

        CheckBox feet = adapter.getView(0, null, parent).findViewById(R.id.setting_check);
        View second = adapter.getView(1, null, parent);
        CheckBox annotation = second.findViewById(R.id.setting_check);
        assertTrue(feet.isChecked());
        assertFalse(annotation.isChecked());

        feet.performClick();
        annotation.performClick();
        assertFalse(prefs.getBoolean("Units-Feet", true));
        assertTrue(prefs.getBoolean("Read-Annotation", false));

        // A recycled row shows the state of the item it is bound to now, without writing it.
        CheckBox reused = adapter.getView(0, second, parent).findViewById(R.id.setting_check);
        assertFalse(reused.isChecked());
        assertTrue(prefs.getBoolean("Read-Annotation", false));
    }
}
