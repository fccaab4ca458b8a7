package app.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.task.ImageLoadTask;
import app.model.project.AppApplication;
import app.model.project.TerrainSceneBase;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Document;

/**
 * The object picker's rows: picking a page's name loads that page's image and closes the picker.
 */
public final class PageSelectionListener implements AdapterView.OnItemClickListener {
    public final ProjectMapActivity activity;
    public final ArrayList names;
    public AlertDialog dialog;

    public PageSelectionListener(ProjectMapActivity activity, ArrayList names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = (String) this.names.get(position);
        Document model = this.activity.project != null ? this.activity.project.model2 : null;
        if (model != null && model.pages != null) {
            for (PageImage page : model.pages) {
                if (name.equals(page.getName())) {
                    AppApplication app = (AppApplication) this.activity.getApplication();
                    ImageLoadTask task = new ImageLoadTask(app, page, this.activity.glView, 1, name);
                    task.setListener(this.activity.glView.loadCallback);
                    task.execute(new TerrainSceneBase[]{this.activity.project});
                    break;
                }
            }
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
