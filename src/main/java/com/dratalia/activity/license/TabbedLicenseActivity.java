package com.dratalia.activity.license;

import android.os.Bundle;
import android.widget.TabHost;

import com.dratalia.beltedor.R;

import app.gps.FragmentInfo;
import app.gps.TabHostActivity;

import licensing.dialogs.JobListener;
import licensing.dialogs.LicenseKeysFragment;
import licensing.dialogs.LicenseListFragment;

/**
 * The licence screen: the licences that can be checked out, and the expired or in-use ones, one tab
 * each. It finishes with RESULT_OK once a licence is checked out.
 */
public class TabbedLicenseActivity extends TabHostActivity implements JobListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_host);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        Bundle info = getIntent().getExtras();

        String available = getString(R.string.tab_title_licenses);
        addTab(tabHost.newTabSpec(available).setIndicator(available), new FragmentInfo(available, LicenseListFragment.class, info));
        String keys = getString(R.string.tab_title_license_keys);
        addTab(tabHost.newTabSpec(keys).setIndicator(keys), new FragmentInfo(keys, LicenseKeysFragment.class, info));
        tabHost.setOnTabChangedListener(this);
        onTabChanged(available);
    }
}
