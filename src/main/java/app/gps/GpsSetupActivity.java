package app.gps;

import android.os.Bundle;

import ui.HostActivity;

/**
 * The GPS device screen on its own, opened when the chosen device fails: one GpsFragment, which
 * reads this activity's extras and sets its result.
 */
public class GpsSetupActivity extends HostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new GpsFragment())
                    .commit();
        }
    }
}
