package app.gps;

import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import d0.p_2;

import java.util.HashMap;

import ui.HostActivity;

/**
 * An activity whose TabHost shows one fragment per tab in android.R.id.tabcontent. A tab's fragment
 * is made when the tab is first selected and is detached while another tab shows.
 */
public class TabHostActivity extends HostActivity implements TabHost.OnTabChangeListener {
    public TabHost tabHost;
    public final HashMap<String, FragmentInfo> tabs = new HashMap<>();
    public FragmentInfo lastTab;

    /**
     * Adds the tab under info's name. A fragment restored with the activity under that name is
     * taken over and detached, so that only the selected tab's fragment shows.
     */
    public final void addTab(TabHost.TabSpec spec, FragmentInfo info) {
        spec.setContent(tag -> new View(this));
        FragmentManager manager = getSupportFragmentManager();
        Fragment restored = manager.findFragmentByTag(info.name);
        if (restored instanceof p_2) {
            info.fragment = (p_2) restored;
            if (!restored.isDetached()) {
                manager.beginTransaction().detach(restored).commit();
            }
        }
        this.tabs.put(info.name, info);
        this.tabHost.addTab(spec);
    }

    /**
     * Shows the fragment of the named tab. An unknown name, or the tab already shown, changes
     * nothing.
     */
    @Override
    public void onTabChanged(String tabId) {
        FragmentInfo next = this.tabs.get(tabId);
        if (next == null || next == this.lastTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (this.lastTab != null && this.lastTab.fragment != null) {
            transaction.detach(this.lastTab.fragment);
        }
        if (next.fragment == null) {
            Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), next.fragmentClass.getName());
            fragment.setArguments(next.args);
            next.fragment = (p_2) fragment;
            transaction.add(android.R.id.tabcontent, fragment, next.name);
        } else {
            transaction.attach(next.fragment);
        }
        this.lastTab = next;
        transaction.commit();
        manager.executePendingTransactions();
    }
}
