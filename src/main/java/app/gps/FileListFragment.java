/*
 * Holds the shared state and behaviour of the file and folder list screens: reading arguments,
 * wiring item clicks, sorting adapters, labelling the sort menu and recording the last-used file.
 * Subclasses supply the current sort mode, react to sort changes and restore saved state.
 * onCreateView calls readArguments, setupListeners, setupViews and then restoreState in that
 * order, and returns null itself. onAttach stores the host as both hostActivity and listener, and
 * sets hasRtk when the checked-out license carries the HXM product; that flag later reveals the
 * advanced sort item.
 */
package app.gps;

import com.dratalia.beltedor.R;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dratalia.export.DrataliaFiles;
import dratalia.export.JobFile;
import dratalia.export.JobFileFilter;
import dratalia.export.ProjectCacheManager;
import app.deferred.JobDatabase;
import app.survey.SortComparator;

import app.cache.CacheSqlStore;
import com.dratalia.activity.access.TabbedFilelistActionBar;

import fragment.BaseFragment;
import ui.HostActivity;
import license.LicenseInfo;
import licensecheck.LicenseManager;
import util.BitUtils;

import java.io.File;

/**
 * Base for file and folder lists; the host activity must implement FragmentCallbacks.
 */
public abstract class FileListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    public TextView emptyText;
    public JobFileFilter fileFilter;
    public File currentDir;
    public ArrayAdapter folderAdapter;
    public ArrayAdapter fileAdapter;
    public SortComparator folderComparator;
    public SortComparator fileComparator;
    /**
     * This is the host cast to FragmentCallbacks in onAttach; touchFile casts it further to
     * TabbedFilelistActionBar when it must finish the activity.
     */
    public FragmentCallbacks listener;
    public Activity hostActivity;
    public String restrictProject;
    public boolean saveLastFile = true;
    public Menu optionsMenu;
    public final ProjectCacheManager fileManager = ProjectCacheManager.getInstanceWithoutContext();
    public Object pendingInfo;
    public Object pendingItem;
    public ListView folderList;
    public ListView fileList;
    public Object[] itemsA;
    public Object[] itemsB;
    /**
     * Set only in onAttach; once true, nothing in this class resets it.
     */
    public boolean hasRtk = false;

    public abstract int getSortMode();

    public abstract void onSortChanged(int mode);

    public abstract void restoreState(Bundle state);

    @Override
    public void onAttach(HostActivity activity) {
        super.onAttach(activity);
        // A null activity skips everything, leaving hostActivity, listener and hasRtk unchanged.
        if (activity != null) {
            this.hostActivity = activity;
            // A host without FragmentCallbacks fails here with ClassCastException rather than at
            // its first callback.
            if (!(activity instanceof FragmentCallbacks)) {
                throw new ClassCastException(this.hostActivity
                        + " must implement OnFileSelectedListener");
            }
            this.listener = (FragmentCallbacks) activity;
            try {
                LicenseInfo inf = LicenseManager.getInstance().getCheckedOutLicense(false);
                if (inf != null && inf.hasProduct("HXM")) {
                    this.hasRtk = true;
                    return;
                }
            } catch (Throwable t) {
                Log.e("C0.g", "Issue checking for RTK license");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater menuInflater) {
        // Honor any options menu items already installed.
        if (optionsMenu.size() == 0) {
            menuInflater.inflate(R.menu.files_list_fragment, optionsMenu);
        }
        // The menu is kept so that updateMenuTitles can find its items again later.
        this.optionsMenu = optionsMenu;
        updateMenuTitles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();
        setupListeners();

        setupViews();

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The folder comparator is preferred over the file one, but the file adapter over the
        // folder one. A menu item only counts as a sort choice when both a comparator and an
        // adapter exist.
        SortComparator folderComparator = this.folderComparator != null ? this.folderComparator : this.fileComparator;
        ArrayAdapter adapter = this.fileAdapter != null ? this.fileAdapter : this.folderAdapter;
        boolean enabled = adapter != null && folderComparator != null;
        int itemId = item.getItemId();
        int sortMode;
        // Menu ids map to sort mode 1 for name, 2 for date and 3 for size. Any other id, including
        // the type and advanced items, yields 0 and the item is reported as not handled.
        if (itemId == R.id.menu_sort_by_name && enabled) {
            sortMode = 1;
        } else if (itemId == R.id.menu_sort_by_date && enabled) {
            sortMode = 2;
        } else if (itemId == R.id.menu_sort_by_size && enabled) {
            sortMode = 3;
        } else {
            sortMode = 0;
        }
        if (sortMode != 0) {
            if (folderComparator != null && adapter != null) {
                folderComparator.sortOrder = sortMode;
                adapter.sort(folderComparator);
            }
            // onSortChanged runs only for a real sort choice, after the adapter has been
            // re-sorted.
            onSortChanged(sortMode);
        }
        return sortMode != 0;
    }

    public void readArguments() {
        Bundle arguments = args;
        // The filter is parsed even when arguments is null; in that case restrictProject and
        // saveLastFile keep their current values.
        fileFilter = DrataliaFiles.parseExtensionFilter(arguments);
        if (arguments != null) {
            restrictProject = arguments.getString("*param*restrictProject");
            saveLastFile = arguments.getBoolean("*param*saveLastFile", true);
        }
    }

    /**
     * Both lists report their item clicks to this fragment's onItemClick.
     */
    public void setupListeners() {
        folderList.setOnItemClickListener(this);
        fileList.setOnItemClickListener(this);
    }

    /**
     * The comparator's sortOrder is overwritten with the subclass's current mode before sorting. A
     * null comparator or adapter skips the sort, but the adapter is still set on fileList and a
     * redraw is scheduled.
     */
    public final void sortAndShow(SortComparator comparator, ArrayAdapter adapter) {
        int sortMode = getSortMode();
        if (comparator != null && adapter != null) {
            comparator.sortOrder = sortMode;
            adapter.sort(comparator);
        }
        fileList.setAdapter(adapter);
        fileList.postInvalidate();
    }

    /**
     * Stamps the file with the current time, then replaces its cache entry: the entry is deleted,
     * its extended attributes are synced and it is put back, so the store holds the new
     * modification time. Any failure in this cache update is swallowed, so the file's own
     * timestamp still changes and the steps below still run.
     */
    public final void touchFile(File file, boolean setLastFileUsed, Integer finishActivity) {
        ProjectCacheManager m = ProjectCacheManager.getInstanceWithoutContext();
        file.setLastModified(System.currentTimeMillis());
        try {
            JobFile cached = m.getCachedFile(file);
            cached.setLastModified(file.lastModified());
            JobDatabase db = m.cacheStore;
            ((CacheSqlStore) db.fileStore).deleteFile(cached);
            cached.syncExtendedAttributes();
            ((CacheSqlStore) db.fileStore).putFile(cached);
        } catch (Exception var) {
        }
        if (setLastFileUsed) {
            m.saveLastFileUsed(file);
        }
        // A non-null finishActivity requires the host to be a TabbedFilelistActionBar, which
        // receives that value together with the file.
        if (finishActivity != null) {
            TabbedFilelistActionBar host = (TabbedFilelistActionBar) this.listener;
            host.finishWithResult(finishActivity, file);
        }
    }

    public final void updateMenuTitles() {
        if (optionsMenu != null) {
            String ascending = getStringResource(R.string.ascending);
            String label = getStringResource(R.string.sort_menu_label);
            // The cases below test the result of BitUtils.ordinal, not the raw sort mode. Result 0
            // marks name, 1 date, 2 size and 3 type. For example, 2 gives size the ascending text
            // and leaves the other three empty.
            int sortMode = BitUtils.ordinal(this.getSortMode());
            String name = "";
            String date = "";
            String size = "";
            String type = "";
            if (sortMode != 0) {
                if (sortMode != 1) {
                    if (sortMode != 2) {
                        if (sortMode == 3) {
                            type = ascending;
                        }
                    } else {
                        size = ascending;
                    }
                } else {
                    date = ascending;
                }
            } else {
                name = ascending;
            }
            // Each item is formatted with the same label pattern, its own name and either the
            // ascending text or an empty string; items missing from the menu are skipped.
            MenuItem sortName = optionsMenu.findItem(R.id.menu_sort_by_name);
            if (sortName != null) {
                sortName.setTitle(String.format(label, getStringResource(R.string.sort_menu_name), name));
            }
            MenuItem sortDate = optionsMenu.findItem(R.id.menu_sort_by_date);
            if (sortDate != null) {
                sortDate.setTitle(String.format(label, getStringResource(R.string.sort_menu_date), date));
            }
            MenuItem sortSize = optionsMenu.findItem(R.id.menu_sort_by_size);
            if (sortSize != null) {
                sortSize.setTitle(String.format(label, getStringResource(R.string.sort_menu_size), size));
            }
            MenuItem sortType = optionsMenu.findItem(R.id.menu_sort_by_type);
            if (sortType != null) {
                sortType.setTitle(String.format(label, getStringResource(R.string.sort_menu_type), type));
            }
            // The advanced item is only ever made visible here, never hidden.
            if (hasRtk) {
                MenuItem advance = optionsMenu.findItem(R.id.menu_sort_by_advanced);
                if (advance != null) {
                    advance.setVisible(true);
                }
            }
        }
    }

    public final void showEmptyState(String path, boolean empty) {
        // A null path leaves the previous empty message in place. The empty text and the folder
        // list are shown or hidden together, and the folder adapter is attached only if the list
        // has no adapter yet.
        if (path != null) {
            emptyText.setText(String.format(getStringResource(R.string.empty_path), path));
        }
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        folderList.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (folderList.getAdapter() == null) {
            folderList.setAdapter(folderAdapter);
        }
    }
}
