package fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import ui.HostActivity;

/**
 * Base of the app's fragments hosted by a HostActivity.
 */
public class BaseFragment extends Fragment {
	/** The view that onCreateView returned. */
	public View rootView;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof HostActivity) {
			onAttach((HostActivity) context);
		}
	}

	public void onAttach(HostActivity activity) {
	}

	public final HostActivity getHostActivity() {
		return (HostActivity) getActivity();
	}
}
