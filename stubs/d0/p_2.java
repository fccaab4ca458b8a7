// Stands in for the obfuscated androidx.fragment.app.Fragment (package d0). It is a real androidx
// Fragment whose lifecycle calls hand on to the short names that the app's fragments override
// (X onCreateView, c0 onResume, b0 onPause, R onActivityResult, ...).
package d0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import h.h_2;

public class p_2 extends Fragment {
	/** The arguments bundle. */
	public Bundle g;
	/** Set by the lifecycle methods, as the library's own "super was called" mark. */
	public boolean F;
	/** The fragment manager it was added to, while attached. */
	public I_2 s;

	public final h_2 D() {
		return (h_2) getActivity();
	}

	public final Context I() {
		return requireContext();
	}

	public final String J(int resId) {
		return getString(resId);
	}

	public final void m0(Bundle args) {
		setArguments(args);
		this.g = args;
	}

	public final void n0() {
		setHasOptionsMenu(true);
	}

	public final void p0(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}

	public void R(int requestCode, int resultCode, Intent data) {
	}

	public void T(h_2 activity) {
		this.F = true;
	}

	public void V(Bundle savedInstanceState) {
		this.F = true;
	}

	public void W(Menu menu, MenuInflater inflater) {
	}

	public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void Z() {
		this.F = true;
	}

	public void b0() {
		this.F = true;
	}

	public void c0() {
		this.F = true;
	}

	public void e0() {
		this.F = true;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (this.g == null) {
			this.g = getArguments();
		}
		this.s = new I_2(getParentFragmentManager());
		if (context instanceof h_2) {
			T((h_2) context);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.s = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		V(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		W(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return X(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Z();
	}

	@Override
	public void onStart() {
		super.onStart();
		e0();
	}

	@Override
	public void onResume() {
		super.onResume();
		c0();
	}

	@Override
	public void onPause() {
		super.onPause();
		b0();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		R(requestCode, resultCode, data);
	}
}
