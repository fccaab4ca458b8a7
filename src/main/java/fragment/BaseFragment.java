package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import d0.p_2;
import ui.HostActivity;

/**
 * Base of the app's fragments hosted by a HostActivity; a d0.p_2, so that a TabHostActivity can
 * hold it as a tab.
 */
public class BaseFragment extends p_2 {
	/** The view that onCreateView returned. */
	public View rootView;
	/** The arguments, once attached. */
	public Bundle args;
	/** The manager that holds this fragment, once attached. */
	public FragmentManager fragmentManager;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		args = getArguments();
		fragmentManager = getParentFragmentManager();
		if (context instanceof HostActivity) {
			onAttach((HostActivity) context);
		}
	}

	public void onAttach(HostActivity activity) {
	}

	public final HostActivity getHostActivity() {
		return (HostActivity) getActivity();
	}

	public final void launchActivity(Intent intent) {
		startActivity(intent);
	}

	public final String getStringResource(int resId) {
		return getResources().getString(resId);
	}

	/** Ends the view's setup: the fragment's options menu is shown. */
	public final void setupViews() {
		setHasOptionsMenu(true);
	}
}
