package app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import d0.p_2;

import java.util.ArrayList;

import ui.HostActivity;

/**
 * A fragment that shows a list of items: subclasses fill {@link #items} in onCreateItems and set
 * the list's adapter in onCreateListView.
 */
public class BaseFragment extends p_2 {
    public final ArrayList items = new ArrayList();

    /** Fills the items for the hosting activity; the list starts empty each time. */
    public void onCreateItems(HostActivity host) {
        this.items.clear();
    }

    /** The list view that shows the items. */
    public View onCreateListView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ListView(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateItems((HostActivity) getActivity());
        return onCreateListView(inflater, container, savedInstanceState);
    }
}
