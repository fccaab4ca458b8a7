// Stands in for the obfuscated androidx.fragment.app.DialogFragment (package d0). It is a real
// androidx DialogFragment: r0 builds the dialog (onCreateDialog), h0 holds it, q0 dismisses, s0 shows;
// the lifecycle calls hand on to the same short names as d0.p_2 (the library's Fragment).
package d0;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import h.h_2;

public class l_2 extends DialogFragment {
	/** The arguments bundle. */
	public Bundle g;
	/** Set by the lifecycle methods, as the library's own "super was called" mark. */
	public boolean F;
	/** The dialog, once r0 has built it. */
	public Dialog h0;
	/** Whether the dialog may be cancelled; subclasses set it next to h0.setCancelable. */
	public boolean c0 = true;

	public final h_2 D() {
		return (h_2) getActivity();
	}

	public final String J(int resId) {
		return getString(resId);
	}

	public final void m0(Bundle args) {
		setArguments(args);
		this.g = args;
	}

	public final void q0(boolean allowStateLoss, boolean fromOnDismiss) {
		if (allowStateLoss) {
			dismissAllowingStateLoss();
		} else {
			dismiss();
		}
	}

	public Dialog r0() {
		return super.onCreateDialog(null);
	}

	public void s0(I_2 manager, String tag) {
		super.show(manager.a, tag);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		s0(new I_2(manager), tag);
	}

	public void V(Bundle savedInstanceState) {
		this.F = true;
	}

	public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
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
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		V(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		this.h0 = r0();
		return this.h0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return X(inflater, container, savedInstanceState);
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
}
