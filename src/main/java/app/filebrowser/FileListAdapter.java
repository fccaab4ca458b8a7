/*
 * Draws each CheckedFile as a row showing the file name, modified date and time, size and project
 * name, plus an error or recovery icon, a tracker-data icon and a checkbox bound to the entry's
 * checked flag. The date and time formats and the label are static: the first adapter fills them
 * and every later adapter reuses them, so they follow that first context. There is a single view
 * type, so any recycled row can be filled for any position.
 */
package app.filebrowser;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;

import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;
import metadata.FileMetadata;
import app.storage.FileStore;
import app.ui.ClickActionListener;

/**
 * List adapter for the files of a project,
 * with an optional checkbox per file.
 */
public final class FileListAdapter
    extends ArrayAdapter {

    /**
     * This and the next two statics are shared by all adapters and filled only once.
     */
    public static DateFormat timeFormat;

    public static DateFormat dateFormat;

    public static String modifiedLabel;

    public final Context context;

    public final CheckedFile[] files;

    public final boolean showCheckbox;

    public final boolean showDescription = true;

    /**
     * Set from the array length at construction; getCount returns this value, not the superclass
     * count.
     */
    public int count;

    public FileListAdapter(Context context, CheckedFile[] file_p, boolean showCb) {
        super(context, android.R.layout.simple_list_item_1, file_p);
        this.context = context;
        files = file_p;
        count = files.length;
        showCheckbox = showCb;
        // Only dateFormat is tested, since both formats are always set together.
        if(dateFormat == null){
            dateFormat = android.text.format.DateFormat.getDateFormat(context);
            timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        }
        if(modifiedLabel == null) {
            Resources res = context.getResources();
            modifiedLabel = res.getString(R.string.fileinfo_modified);
        }
        return;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final int getItemViewType(int item) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context ctx = context;
        View newView = convertView;
        // A new row is inflated only when none is recycled.
        if(newView == null) {
            LayoutInflater inflater = (LayoutInflater)ctx.getSystemService("layout_inflater");
            newView = inflater.inflate(R.layout.listitem_file, null);
        }
        CheckedFile entry = files[position];
        JobFile file = entry.file;
        String filename = file.getName();
        TextView txtValue = (TextView)newView.findViewById(R.id.filebrowser_list_item_headline_text);
        txtValue.setText(filename);
        txtValue = (TextView)newView.findViewById(R.id.filebrowser_list_item_modified_text);
        long stamp = file.lastModifiedTime;
        // The label comes first, then the date, a space and the time, all from the same
        // millisecond stamp.
        String dateTime = (new StringBuilder(modifiedLabel)).append(dateFormat.format(Long.valueOf(stamp))).append(" ").append(timeFormat.format(Long.valueOf(stamp))).toString();
        txtValue.setText(dateTime);
        txtValue = (TextView)newView.findViewById(R.id.filebrowser_list_item_size_text);
        String sizeStr = Formatter.formatFileSize(ctx, file.length());
        txtValue.setText(sizeStr);
        ImageView imageView = (ImageView)newView.findViewById(R.id.filebrowser_list_item_icon);
        FileMetadata metadata = file.job;

        String projectName = metadata.name;
        // The error icon wins; without an error, the same view shows the recovery icon or is
        // hidden.
        if(file.hasError) {
            imageView.setImageResource(R.drawable.ic_red_block);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.ic_folder_open_blue_24dp);
            imageView.setVisibility(file.hasRecovery ? View.VISIBLE : View.GONE);
        }

        imageView = (ImageView)newView.findViewById(R.id.filebrowser_list_item_gpsicon);
        boolean existOnTracker = false;
        // First checks stored data under the file's own project. If none is found, it scans
        // handles -100 down to -199 for the first cached project with the same name, ignoring
        // case, and checks that one only. Any Throwable hides the icon.
        try {
            existOnTracker = FileStore.hasStoredData(getContext(), metadata,
                                                     file.getName());
            if (!existOnTracker) {
                // Check other trackers (negative handles). Stop at the first name match.
                for(int trackerIndex = -100; trackerIndex > -200; --trackerIndex) {
                    FileMetadata cachedMetadata = ProjectCacheManager.getInstanceWithoutContext().getProjectByHandle(trackerIndex);
                    if (cachedMetadata != null) {
                        if(cachedMetadata.name.equalsIgnoreCase(metadata.name)) {
                            existOnTracker = FileStore.hasStoredData(getContext(), cachedMetadata,
                                                                     file.getName());
                            break;
                        }
                    }
                }
            }
        }
        catch(Throwable e) {
            Log.e("D0.g", "Error getting presence of tracker data", e);
            existOnTracker = false;
        }
        imageView.setVisibility(existOnTracker ? View.VISIBLE : View.GONE);
        txtValue = (TextView)newView.findViewById(R.id.filebrowser_list_item_description_text);
        txtValue.setText(projectName);
        if(!showDescription)
            txtValue.setVisibility(View.GONE);
        CheckBox checkBox = (CheckBox)newView.findViewById(R.id.filebrowser_list_item_checkbox);
        checkBox.setChecked(entry.checked);
        // A new listener on each bind ties the checkbox to the entry now shown, not to the one the
        // recycled row showed before.
        checkBox.setOnClickListener(new ClickActionListener(2, entry));
        if(!showCheckbox)
            checkBox.setVisibility(View.GONE);
        return newView;
    }

    @Override
    public final int getViewTypeCount() {
        // One type matches getItemViewType always returning 0.
        return 1;
    }
}
