// Stands in for the obfuscated back dispatcher (package c) of the host activity: a fragment's
// back-press callback goes on to androidx OnBackPressedDispatcher, and its registration is kept in
// the callback's list b, whose cancel removes it.
package c;

import androidx.activity.OnBackPressedDispatcher;

import d0.A_2;

public final class v_2 {
	public final OnBackPressedDispatcher dispatcher;

	public v_2(OnBackPressedDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void a(final A_2 callback) {
		dispatcher.addCallback(callback);
		callback.b.add(new c_2() {
			@Override
			public void cancel() {
				callback.remove();
				callback.b.remove(this);
			}
		});
	}
}
