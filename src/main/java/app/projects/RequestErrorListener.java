package app.projects;

import app.align.StyleListener;
import app.align.StyleSource;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import com.dratalia.beltedor.R;

/**
 * Reports a failed cloud request: logs it, tells the user and dismisses the progress dialog.
 */
public final class RequestErrorListener implements StyleListener
{
	public final Context context;
	public final ProgressDialog progressDialog;
	public final int kind;
	/**
	 * The message told to the user, or null for the general one.
	 */
	public String message;

	public RequestErrorListener(Context context, ProgressDialog progressDialog, int kind)
	{
		this.context = context;
		this.progressDialog = progressDialog;
		this.kind = kind;
	}

	public RequestErrorListener(ProgressDialog progressDialog, String message)
	{
		this(progressDialog.getContext(), progressDialog, 0);
		this.message = message;
	}

	@Override
	public final void onStyle(StyleSource error)
	{
		String message = this.message != null ? this.message : context.getString(R.string.cloud_error);
		Log.e(ProjectsFragment.class.getName(), message, error);
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		progressDialog.dismiss();
	}
}
