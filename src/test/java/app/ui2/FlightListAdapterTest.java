package app.ui2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import license.LicenseInfo;
import license.LicenseKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.HostActivity;
import com.dratalia.beltedor.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlightListAdapterTest {

    private static LicenseInfo license(int id, long expireTime) {
        LicenseInfo info = new LicenseInfo();
        info.id = id;
        info.name = "Survey";
        info.code = "SRV";
        info.expireTime = expireTime;
        info.keys.add(new LicenseKey(1, "HXM", "Site A", "HXM 2"));
        info.getExtraKeys().add(new LicenseKey(2, "TMA", "Site B", "TMA"));
        return info;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsNumberKeysAndNameOnlyWhileActive() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ArrayList<LicenseInfo> items = new ArrayList<>();
        items.add(license(17, System.currentTimeMillis() + 86400000L));
        items.add(license(18, System.currentTimeMillis() - 1000L));
        FlightListAdapter adapter = new FlightListAdapter(activity, items);

        View active = adapter.getView(0, null, null);
        assertEquals("#17", text(active, R.id.license_number));
        assertEquals("Survey   SRV", text(active, R.id.license_name));
        // Keys first, then extra keys; a key's own spaces do not break.
        assertEquals("HXM\u00a02 TMA", text(active, R.id.license_keys));

        View expired = adapter.getView(1, null, null);
        assertEquals("#18", text(expired, R.id.license_number));
        assertEquals("", text(expired, R.id.license_name));
    }
}
