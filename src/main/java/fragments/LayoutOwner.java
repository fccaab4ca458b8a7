package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import d0.p_2;

import ui.HostActivity;

/**
 * A fragment that shows one list: its view is the list, made on first need; it hears its host
 * activity when attached.
 */
public class LayoutOwner extends p_2 {
    public boolean called;
    /** The fragment manager it was added to, while attached. */
    public FragmentManager fragmentManager;
    public ListView listView;

    public void onAttachActivity(Activity activity) {
        this.called = true;
    }

    public void onAttachHost(HostActivity hostActivity) {
        this.called = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentManager = getParentFragmentManager();
        if (context instanceof HostActivity) {
            onAttachHost((HostActivity) context);
        } else if (context instanceof Activity) {
            onAttachActivity((Activity) context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentManager = null;
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ensureList();
        return this.listView;
    }

    @Override
    public void Z() {
        super.Z();
        this.listView = null;
    }

    public void ensureList() {
        if (this.listView == null) {
            this.listView = new ListView(requireContext());
        }
    }

    public void setListAdapter(ListAdapter adapter) {
        ensureList();
        this.listView.setAdapter(adapter);
    }

    public void setListShown(boolean shown, boolean animate) {
        ensureList();
        this.listView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
