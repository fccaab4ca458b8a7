package com.dratalia.activity.access;

import android.os.Bundle;
import android.widget.TabHost;

import com.dratalia.beltedor.R;

import app.filebrowser.JobListFragment;
import app.filebrowser.SentJobsFragment;
import app.gps.FragmentInfo;
import app.gps.TabHostActivity;

/**
 * The upload jobs screen: the queued jobs and the sent ones, one tab each.
 */
public class TabbedJobsActionBar extends TabHostActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_host);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        Bundle info = getIntent().getExtras();

        String jobs = getString(R.string.tab_title_jobs);
        addTab(tabHost.newTabSpec(jobs).setIndicator(jobs), new FragmentInfo(jobs, JobListFragment.class, info));
        String sent = getString(R.string.tab_title_sent);
        addTab(tabHost.newTabSpec(sent).setIndicator(sent), new FragmentInfo(sent, SentJobsFragment.class, info));
        tabHost.setOnTabChangedListener(this);
        onTabChanged(jobs);
    }
}
