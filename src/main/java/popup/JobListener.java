package popup;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.R;

import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;

/**
 * The layer tree's context dialog for a layer that the active mode does not edit: under the
 * layer's name, one button zooms the plan to it and one shows or hides it.
 */
public final class JobListener extends AlertDialog implements DialogInterface.OnClickListener {
    public final BelteDorActivity activity;
    public final Layer2 layer;

    public JobListener(BelteDorActivity activity, Layer2 layer) {
        super(activity);
        this.activity = activity;
        this.layer = layer;
        setTitle(layer.getName());
        setButton(BUTTON_POSITIVE, activity.getString(R.string.zoom_to_layer), this);
        setButton(BUTTON_NEUTRAL, activity.getString(((Layer) layer).shown ? R.string.hide_layer : R.string.show_layer), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            this.activity.zoomToItem(this.layer);
        } else {
            Layer layer = (Layer) this.layer;
            layer.setShown(!layer.shown);
            if (this.activity.treeAdapter != null) {
                this.activity.treeAdapter.notifyDataSetChanged();
            }
        }
        this.activity.glView.redraw();
    }
}
