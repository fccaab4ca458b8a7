/*
 * Routes a compound button's checked-state change to one of four behaviours, chosen by the integer
 * kind and applied to the untyped target. Kind 0 refreshes a GpsFragment's device list. Kind 1
 * keeps a ChipGroup's checked-id field l in step with its chips. Kind 2 reconnects a
 * SaveUploadActivity's access manager. Any other kind writes the new state into a SettingItem. The
 * no-argument constructor fixes kind 3 and leaves target null, so target must be assigned before
 * the first event.
 */
package app.gps;

import android.view.View;
import android.widget.CompoundButton;

import com.dratalia.activity.access.SaveUploadActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.gps.configure.SettingItem;

import java.util.ArrayList;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public Object target;

    public CheckedChangeHandler() {
        kind = 3;
    }

    public CheckedChangeHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        // The target is cast without checks, so a target whose type does not match its kind throws
        // ClassCastException on the first event.
        switch (kind) {
            case 0:
                ((GpsFragment) target).refreshDeviceList();
                break;

            case 1:
                final ChipGroup chipGroup = (ChipGroup) target;

                // While the group's m flag is set, chip events are ignored entirely.
                if (chipGroup.m)
                    break;

                ArrayList<Integer> checkedIds = new ArrayList<>();

                for (int i = 0; i < chipGroup.getChildCount(); i++) {
                    final View child = chipGroup.getChildAt(i);
                    if (child instanceof Chip) {
                        final Chip chip = (Chip) child;
                        if (chip.isChecked()) {
                            checkedIds.add(child.getId());
                            // With h set, the scan stops at the first checked chip, so checkedIds
                            // holds at most one id.
                            if (chipGroup.h)
                                break;
                        }
                    }
                }

                // If no chip is left checked and i_2 is set, the button is passed back to a with
                // true and becomes l again.
                if (checkedIds.isEmpty() && chipGroup.i_2) {
                    chipGroup.a(buttonView.getId(), true);
                    chipGroup.l = buttonView.getId();
                } else {
                    final int buttonViewId = buttonView.getId();
                    if (isChecked) {

                        // A different, earlier checked id is passed to a with false only when h is
                        // set. An unchecked button clears l only if it was the recorded one.
                        if (chipGroup.l != -1 && chipGroup.l != buttonViewId && chipGroup.h)
                            chipGroup.a(chipGroup.l, false);
                        chipGroup.l = buttonViewId;
                    } else if (chipGroup.l == buttonViewId)
                        chipGroup.l = -1;
                }
                break;

            case 2:

                if (!SaveUploadActivity.accessLoaded)
                    ((SaveUploadActivity) target).accessManager.reconnect((SaveUploadActivity) target, (SaveUploadActivity) target, false);
                break;

            default: // case 3
                ((SettingItem) target).value = isChecked;
        }

    }
}
