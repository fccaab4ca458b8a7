package fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: keeps its arguments and the dialog it shows in fields.
 */
public class BaseDialogFragment extends DialogFragment {
	public Bundle arguments;
	/** The dialog that onCreateDialog built, once the fragment is shown. */
	public Dialog dialog;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.arguments = getArguments();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		this.dialog = getDialog();
		return inflater;
	}

	/**
	 * Builds the dialog; subclasses override this form.
	 */
	public Dialog onCreateDialog() {
		return super.onCreateDialog(null);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return onCreateDialog();
	}

	public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
		if (allowStateLoss) {
			dismissAllowingStateLoss();
		} else {
			dismiss();
		}
	}
}
