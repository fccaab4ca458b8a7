/*
 * Hosts the tabbed screen where the user picks a file, always with a local list, with an "access"
 * browser and/or a "conx" projects tab depending on an integer service setting, and with a
 * new-file tab unless the "New" extra is false. Each tab's fragment gets the launching Intent's
 * extras. finishWithResult turns a code and an optional file into the activity result. When no
 * cached file matches the extension filter from the extras, a confirmation dialog is shown instead
 * of choosing a tab.
 */
package com.dratalia.activity.access;

import com.dratalia.beltedor.R;

import app.transport.ContextUriPair;

import app.gps.FragmentCallbacks;
import app.gps.FragmentInfo;
import app.gps.TabHostActivity;

import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FileListFragment;
import app.filebrowser.NewFileFragment;

import app.projects.ProjectsFragment;

import dratalia.export.JobFileFilter;
import dratalia.export.ProjectCacheManager;
import dratalia.export.DrataliaFiles;

import app.dialog.ConfirmDialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.Z1_2;

import java.io.File;

/**
 * Tabbed file list.
 * Provides a local view, an access view, a conx view and a new-file view.
 */

public class TabbedFilelistActionBar extends TabHostActivity implements FragmentCallbacks
{
    /**
     * Result code meaning success; any other value reaching the end of finishWithResult is
     * returned as an error.
     */
    public static final int defaultResult = 0;

    /**
     * -200 and -100 add "New" as 2 or 1 and then count as success. For err -100 with a null file
     * the caller gets only New=1 with RESULT_OK, while err 5 gives Error=5 with RESULT_CANCELED.
     */
    public final void finishWithResult(int err, File file)
    {
        Intent data = new Intent();
        if (file != null)
            data.putExtra("Choice", file.getAbsolutePath());
        int resultCode = RESULT_CANCELED;
        if (err == -200)  // new file.
        {
            // Return value indicating a new file.
            data.putExtra("New", 2);
            err = defaultResult;
        }
        if (err == -100)  // new file request.
        {
            // Return value indicating a new file.
            data.putExtra("New", 1);
            err = defaultResult;
        }
        if (err != defaultResult)
            data.putExtra("Error", err);
        else
            resultCode = RESULT_OK;
        setResult(resultCode, data);
        finish();
    }

    public String accessTabTitle;
    public String newFileTabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Make local view current, unless another tab was saved.
        boolean isEmpty = true;
        // isEmpty stays true with no saved state or a saved "local" tab; any other saved tag makes
        // the second tab current later.
        if (savedInstanceState != null)
        {
            String tag = savedInstanceState.getString("CurrentTab", "local");
            isEmpty = tag.equals("local");
        }

        setContentView(R.layout.tabfilelist);
        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();
        int color = getResources().getColor(R.color.colorBackgroundDark);
        tabHost.setBackgroundColor(color);
        Bundle info = getIntent().getExtras();
        Class<?> Fragment;

        TabHost.TabSpec spec;
        String label = getString(R.string.tab_title_local);
        spec = tabHost.newTabSpec("local").setIndicator(label);
        Fragment = FileListFragment.class;
        addTab(spec, new FragmentInfo("local", Fragment, info));

        String alertMessage = getString(R.string.service_close_local);

        boolean localService = false;
        boolean remoteService = false;
        boolean connexTLService = false;
        String defaultService = "access";
        // 0 adds the access tab, 1 the conx tab with its own alert message, 2 adds both, and any
        // other value leaves only the local and new-file tabs.
        int service = Z1_2.a.getInt("CloudService");
        if (service == 0)
            localService = true;
        else if (service == 1)
            remoteService = true;
        else if (service == 2)
            connexTLService = true;
        // The dialog's listener gets "conx" as the default service unless the setting is 0 or 2.
        if (!localService  &&  !connexTLService)
            defaultService = "conx";
        if (localService  ||  connexTLService)
        {
            accessTabTitle = getString(R.string.tab_title_access);
            spec = tabHost.newTabSpec("access").setIndicator(accessTabTitle);
            Fragment = FileBrowserFragment.class;
            addTab(spec, new FragmentInfo("access", Fragment, info));
        }
        if (remoteService  ||  connexTLService)
        {
            if (remoteService)
                alertMessage = getString(R.string.service_connexcloud);
            label = getString(R.string.tab_title_connex);
            spec = tabHost.newTabSpec("conx").setIndicator(label);
            Fragment = ProjectsFragment.class;
            addTab(spec, new FragmentInfo("conx", Fragment, info));
        }
        boolean isNewFile = true;
        // An absent "New" extra counts as true, so the new-file tab is shown by default.
        if (info != null  &&  !info.getBoolean("New", true))
            isNewFile = false;
        if (isNewFile)
        {
            newFileTabTitle = getString(R.string.tab_title_newfile);
            spec = tabHost.newTabSpec("newfile").setIndicator(newFileTabTitle);
            Fragment = NewFileFragment.class;
            addTab(spec, new FragmentInfo("newfile", Fragment, info));
        }
        tabHost.setOnTabChangedListener(this);

        // Reduce the size of the tab legends.
        // Make the tab heights smaller too.
        TextView textView = (TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 3);
        textView.setPadding(0, 0, 0, 6);
        if (tabHost.getTabWidget().getTabCount() > 1)
        {
            textView = (TextView)tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 3);
            textView.setPadding(0, 0, 0, 6);
        }
        if (isNewFile  &&  tabHost.getTabWidget().getTabCount() > 2)
        {
            textView = (TextView)tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 3);
            textView.setPadding(0, 0, 0, 6);
        }

        JobFileFilter filter = DrataliaFiles.parseExtensionFilter(getIntent().getExtras());
        // With no matching cached files the dialog is shown and no tab is made current here. Its
        // listener carries the default service chosen above.
        if (ProjectCacheManager.getInstanceWithoutContext().listCachedFiles(filter).length == 0)
        {
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.title_no_local_files), alertMessage, false);
            dialog.listener = new ContextUriPair(this, 2, defaultService);
            dialog.show(getSupportFragmentManager(), "Confirm dialog");
        }
        else
        {
            // Tab 1 is chosen whenever a non-local tab was saved. onTabChanged is called directly
            // for the local tab.
            tabHost.setCurrentTab(isEmpty ? 0 : 1);
            if (isEmpty)
                this.onTabChanged("local");
        }
    }
}
