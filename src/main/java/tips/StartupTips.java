package tips;

import android.app.AlertDialog;
import android.content.Context;

import com.dratalia.beltedor.R;

/**
 * The tip shown once, when the first plan has opened: how to move about the plan, or that the
 * plan holds nothing to draw.
 */
public final class StartupTips {

    public static void show(Context context, String projectName, boolean hasContent) {
        new AlertDialog.Builder(context)
                .setTitle(projectName)
                .setMessage(hasContent ? R.string.label_scroll_zoom : R.string.tip_empty_plan)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
