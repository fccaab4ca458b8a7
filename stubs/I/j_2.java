// Stands in for the obfuscated AlertDialog builder (package I, appcompat's AlertDialog.Builder):
// its parameters c (h.b_2) are filled in by the caller, and c() creates the dialog through the
// platform's AlertDialog.Builder.
package I;

import android.app.AlertDialog;
import android.content.Context;

import h.b_2;

public final class j_2 {
	public final Context a;
	public final Object c = new b_2();

	public j_2(Context context) {
		this.a = context;
	}

	public final AlertDialog c() {
		b_2 params = (b_2) this.c;
		AlertDialog.Builder builder = new AlertDialog.Builder(this.a)
				.setTitle(params.d)
				.setMessage(params.f)
				.setView(params.p)
				.setOnCancelListener(params.l);
		if (params.g != null) {
			builder.setPositiveButton(params.g, params.h);
		}
		if (params.i != null) {
			builder.setNegativeButton(params.i, params.j);
		}
		return builder.create();
	}
}
