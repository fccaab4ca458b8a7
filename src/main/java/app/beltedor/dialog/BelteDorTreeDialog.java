package app.beltedor.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.R;
import com.dratalia.geometry.Document;

import app.beltedor.ui.CheckedListAdapter;
import app.filebrowser.ActionClickListener;
import app.kmz.KmzPlanLoader;
import d0.I_2;
import fragments.BaseDialogFragment;

import java.util.List;

/**
 * The plan's class and phase visibility: a checked list of the document's class names and one of
 * its phase labels, each box set from the document; OK applies them (ActionClickListener 2).
 */
public final class BelteDorTreeDialog extends BaseDialogFragment {
    public BelteDorActivity host;
    public KmzPlanLoader scene;
    public CheckedListAdapter classAdapter;
    public CheckedListAdapter phaseAdapter;

    @Override
    public Dialog onCreateDialog() {
        Document doc = this.scene.model2;
        this.classAdapter = checkedList(doc.images, true, doc);
        this.phaseAdapter = checkedList(doc.shapes, false, doc);
        LinearLayout layout = new LinearLayout(this.host);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (CheckedListAdapter adapter : new CheckedListAdapter[] {this.classAdapter, this.phaseAdapter}) {
            ListView list = new ListView(this.host);
            list.setAdapter(adapter);
            layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1.0F));
        }
        Button ok = new Button(this.host);
        ok.setText(R.string.ok);
        ok.setOnClickListener(new ActionClickListener(2, this));
        layout.addView(ok);
        return new AlertDialog.Builder(this.host).setTitle(R.string.label_confirm_class_phase).setView(layout).create();
    }

    private CheckedListAdapter checkedList(List names, boolean classes, Document doc) {
        String[] items = (String[]) names.toArray(new String[0]);
        CheckedListAdapter adapter = new CheckedListAdapter(this.host, items);
        for (int i = 0; i < items.length; i++) {
            adapter.labels[i] = items[i];
            adapter.checked[i] = classes ? doc.isVisible(items[i]) : doc.isEnabled(items[i]);
        }
        return adapter;
    }

    public void s0(I_2 manager, String tag) {
        show(manager.a, tag);
    }
}
