package com.dratalia.beltedor;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.internal.measurement.Z1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The plan screen's share item. */
@RunWith(RobolectricTestRunner.class)
public class ShareKmzTest {
    @Test
    public void sharingWithNoPlanOpenDoesNothing() {
        Z1_2.a = null; // a fresh start: the plan screen makes its settings
        ActivityController<BelteDorActivity> controller = Robolectric.buildActivity(BelteDorActivity.class).setup();
        BelteDorActivity plan = controller.get();
        shadowOf(plan).clickMenuItem(R.id.actionbar_share_kmz);
        assertNull(shadowOf(plan).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
