/*
 * Shows the given setting rows' views stacked vertically in a dialog titled with tag. When
 * dismissed, it detaches them so they can be given another parent later.
 */
package app.gps.configure;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import h.h_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class MountDialog extends Dialog implements android.content.DialogInterface.OnDismissListener
{
	public final LinearLayout container;

    /**
     * The constructor ends by calling show(), so callers do nothing more to display the dialog.
     */
    public MountDialog(h_2 parent, String tag, ArrayList panelRows)
	{
        super(parent);

    	LinearLayout layout = new LinearLayout(parent);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.RIGHT);
		layout.setTag(tag);
		
        ArrayList sources = panelRows;
		Iterator iterator = sources.iterator();
        
        while (iterator.hasNext())
        {
        	SettingItem group = (SettingItem) iterator.next();

            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.WRAP_CONTENT,
            		LinearLayout.LayoutParams.WRAP_CONTENT);
            
            ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(10, 0, 10, 5);
            
            // Each row view gets its own wrap-content params, with 10px side margins and 5px
            // below. addView throws if the view still has a parent, which is why dismissal removes
            // all views.
            layout.addView(group.container, layoutParams);
        }

        this.container = layout;
        setContentView(container);

        // A later setOnDismissListener call replaces this registration; DeferredAction makes such
        // a call.
        setOnDismissListener(this);
        setTitle(tag);
        show();
	}

    @Override
    public final void onCreate(Bundle savedInstance)
    {
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        container.removeAllViews();
    }
};
