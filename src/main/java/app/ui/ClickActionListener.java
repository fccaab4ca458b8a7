/*
 * Routes clicks from many unrelated widgets through one listener class. The constructor stores an
 * integer kind and a target object. onClick switches on that kind, casts the target to the type
 * its branch expects, and acts on it. The branches cover showing a cost-code input with the
 * keyboard, releasing a license and finishing the activity, mirroring a checkbox into a file
 * entry, and expanding layer tree nodes. Others handle text field icons for clear, dropdown and
 * password visibility, date picker objects, alert dialog buttons, toolbar and action controllers,
 * and measure view edit toggles. The kind and the target must match, or the cast throws
 * ClassCastException.
 */
package app.ui;

import textinput.ClearTextIconDelegate;
import textinput.DropdownIconDelegate;
import textinput.IconDelegate;
import textinput.PasswordIconDelegate;

import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.dialog.MessageDialogFragment;
import app.filebrowser.CheckedFile;
import app.gps.AboutFragment;
import app.layers.LayerTreeAdapter;

import com.dratalia.beltedor.view.MeasureEditView;
import com.dratalia.beltedor.view.MeasureInfoSimpleView;
import com.dratalia.view.CostCodeEdit;

import fragment.BaseFragment;
import license.LicenseInfo;
import errors.LicenseException;
import licensecheck.LicenseManager;

import java.io.File;

import menu.ExpandableMenuItem;

import widget.ExpandedViewPresenter;

import alertdialog.AlertButtonController;
import action.ActionController;
import com.dratalia.beltedor.R;

public final class ClickActionListener implements View.OnClickListener
{
	/**
	 * Selects the branch in onClick; any value other than 0 to 12 falls to the default branch.
	 */
	public final int kind;
	/**
	 * Cast to a different type in each branch, so its real type must fit the kind given with it.
	 */
	public final Object target;

	public ClickActionListener(final int typeKey, final Object object)
	{
		kind   = typeKey;
		target = object;
	}

	public final void onClick( final View view )
	{
		switch ( kind )
		{
			case 0:
				final CostCodeEdit field = (CostCodeEdit) target;
				field.codeInput.setVisibility(View.VISIBLE);
				// Focus is requested before showSoftInput, because the input method manager shows
				// the keyboard for the focused view.
				field.codeInput.requestFocus();
				final InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(field.codeInput, InputMethodManager.SHOW_FORCED);
				return;
			case 1:
				BaseFragment caller = (AboutFragment) target;
				try
				{
					final LicenseManager lManager = LicenseManager.getInstance();
					final LicenseInfo lInfo = lManager.getCheckedOutLicense(false);
					if ((lInfo != null) && (lInfo.type == 4))	// delete key file => release key
					{
						Log.d("V0.a", "Forcing key release");
						// Deleting this file in the settings directory is how a type 4 license is
						// given up before the activity ends.
						File lf = new File(lManager.settingsDir, "lm.settings");
						if (!lf.delete())
							Log.w("V0.a", "Unable to delete licensekey (force release)");
					}
					// The result code -42 reaches the activity's caller; on a LicenseException
					// this step is skipped, and the activity stays open behind the error dialog.
					caller.requireActivity().setResult(-42);
					caller.requireActivity().finish();
				}
				catch ( LicenseException e )
				{
					(MessageDialogFragment.newInstance(caller.getString(R.string.file_error_title), caller.getString(R.string.license_release_error))).show (caller.requireActivity().getSupportFragmentManager(), "Error");
				}
				return;
			case 2:
				// The click has already toggled the box, so isChecked gives the new state, and
				// view must be a CheckBox.
				boolean checked = ((CheckBox) view).isChecked();
				((CheckedFile)target).checked = checked;
				return;
			case 3:
				// The clicked view's tag identifies which tree node to expand or collapse.
				Object identifier = view.getTag();
				((LayerTreeAdapter)target).toggleExpand(identifier);
				return;
			case 4:
				IconDelegate clearDelegate = (ClearTextIconDelegate) target;
				Editable text = clearDelegate.inputLayout.f.getText();
				// clear() empties the existing Editable in place, and a null text is skipped.
				if ( text != null )
					text.clear();
				clearDelegate.inputLayout.l(clearDelegate.inputLayout.g0, clearDelegate.inputLayout.i0);
				return;
			case 5:
				DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) target;
				DropdownIconDelegate.toggleDropdown(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.inputLayout.f);
				return;
			case 6:
				PasswordIconDelegate passwordDelegate = (PasswordIconDelegate) target;
				EditText editText = passwordDelegate.inputLayout.f;
				if ( editText != null )
				{
					// Changing the transformation method resets the text, so the cursor end is
					// saved first and restored after; getSelectionEnd gives -1 when there is no
					// selection, which the check below skips.
					int   selEnd  = editText.getSelectionEnd();
					boolean passwordHidden   = PasswordIconDelegate.isPasswordHidden(passwordDelegate);
					if ( passwordHidden)
						editText.setTransformationMethod(null);
					else
						editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					if ( selEnd >= 0)
						editText.setSelection(selEnd);
					passwordDelegate.inputLayout.l(passwordDelegate.inputLayout.g0, passwordDelegate.inputLayout.i0);
				}
				return;
			case 7:
				com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) target;
				int mode = picker.a0;
				if ( mode == 2)
					picker.r0( 1 );
				else
				if ( mode == 1)
					picker.r0( 2 );
				return;
			case 8:
				com.google.android.material.datepicker.k_2 pickerDialog = (com.google.android.material.datepicker.k_2) target;
				Button button = pickerDialog.y0;
				throw null;
			case 9:
				Message message = null;
				AlertButtonController controller = (AlertButtonController) target;
				// Only one button's message is sent: the click is matched against the first,
				// second and third buttons in that order, and a button with no message sends
				// nothing.
				if ((view == controller.firstButton) && (controller.firstButtonMessage != null))
					message = Message.obtain(controller.firstButtonMessage);
				else
				if ((view == controller.secondButton) && (controller.secondButtonMessage != null))
					message = Message.obtain(controller.secondButtonMessage);
				else
				if (view == controller.thirdButton)
				{
					if (controller.thirdButtonMessage != null)
						message = Message.obtain(controller.thirdButtonMessage);
				}
				if (message != null)
					message.sendToTarget();
				// Message 1 carrying the dialog is posted on every click, whether or not a button
				// message was sent.
				controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
				return;
			case 10:
				ActionController actionController = (ActionController) target;
				actionController.finish();
				return;
			case 11:
				Toolbar toolbar = (Toolbar) target;
				ExpandedViewPresenter presenter = ExpandedViewPresenter.of(toolbar);
				// Nothing happens unless both the presenter and an expanded item exist.
				ExpandableMenuItem item = presenter != null ? presenter.expandedItem : null;
				if ( item != null )
				{
					item.collapseActionView();
				}
				return;
			case 12:
				MeasureEditView editView = (MeasureEditView) target;
				if (editView.presenter != null)
					editView.presenter.showEditView(editView, false);
				// INVISIBLE hides the view but keeps its layout space.
				editView.setVisibility( View.INVISIBLE );
				return;
			default:
				// Every kind other than 0 to 12 lands here, so its target must be a
				// MeasureInfoSimpleView.
				MeasureInfoSimpleView infoView = (MeasureInfoSimpleView) target;
				if (infoView.presenter != null)
					infoView.presenter.showEditView(infoView, true);
				return;
		}
	}
}
