/*
 * Runs one of three unrelated jobs chosen by kind, reading the four Object fields differently in
 * each branch and casting them to the types that branch needs. Kind 1 passes an upload request to
 * the backend registered under the uploader's name and reports the result through the callback.
 * Kind 0 is posted to the UI thread by MountListLoader; it adds a mount-point spinner row and
 * opens MountDialog over it. Any other kind writes session state into the helper's store. If kind
 * and argument types don't match, run fails with ClassCastException.
 */
package app.gps.configure;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ui.HostActivity;

import monitor.Monitor;
import request.UploadCallback;
import scheduling.UploadExecutor;
import transport.UploadRequestData;
import transport.Uploader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

public final class DeferredAction implements Runnable
{
	// 0: show the mount point list, 1: schedule a transport event, other: write session state
	final public int kind;

	final public Object target;
	final public Object payload;
	final public Object extra;
	final public Object view;

	public DeferredAction(Object target, Object payload, Object extra, Object view, int kind)
	{
		this.kind = kind;

		this.target = target;
		this.payload = payload;
		this.extra = extra;
		this.view = view;
	}

	@Override
	public final void run()
	{
		// Every branch ends in a return or at the end of the switch, so no case falls into the
		// next one, even though default sits between case 1 and case 0.
		switch (this.kind)
		{
			case 1 :
				Uploader uploader = (Uploader) this.payload;

				String transport = uploader.backendName;

				UploadCallback callback = (UploadCallback) this.extra;
				
				UploadRequestData uploadRequestData = (UploadRequestData) this.view;

				UploadExecutor executor = (UploadExecutor) this.target;

				Logger logger = UploadExecutor.logger;

				try
				{
					// A null result means nothing is registered under this name; run reports that
					// to the callback as an IllegalArgumentException and does not throw it.
					K1.g_2 backend = executor.backendFor(transport);

					if (backend != null)
					{
						uploadRequestData = backend.a(uploadRequestData);

						Monitor guard = executor.guard;

						F0.c_2 task = new F0.c_2(executor,
								uploader,
								uploadRequestData,
								5);

						// The guarded task runs before onSchedule(null), so a null error in the
						// callback means the task has already gone through the guard.
						guard.runCriticalSection(task);

						callback.onSchedule(null);

						return;
					}
					else
					{
						String message = "Transport backend '" + transport + "' is not registered";

						logger.warning(message);

						Exception error = new IllegalArgumentException(message);

						callback.onSchedule(error);
						
						return;
					}
				}
				catch (Exception error)
				{
					logger.warning("Error scheduling event " + error.getMessage());

					callback.onSchedule(error);
					
					return;
				}
			default :
				j3.c_2 helper = (j3.c_2) this.target;

				AtomicMarkableReference marker = (AtomicMarkableReference) helper.h;

				String token = (String) marker.getReference();

				String session = (String) this.payload;

				f3.h_2 store = helper.c;

				// A null token skips this write, and an empty attribute map or rollout list below
				// skips its own write.
				if (token != null)
					store.i(session, (String) marker.getReference());

				Map customAttrs = (Map) this.extra;

				if (!customAttrs.isEmpty())
					store.h(session, customAttrs, false);

				List rollouts = (List) this.view;

				if (!rollouts.isEmpty())
				{
					File rollFile = store.a.e(session, "rollouts-state");

					List entries = rollouts;

					if (entries.isEmpty())
					{
						String msg = "Rollout state is empty for session: " + session;

						f3.h_2.g(rollFile, msg);
					}
					else
					{
						// writer stays null until the BufferedWriter exists, so if opening the
						// file throws, the finally block is given null.
						BufferedWriter writer = null;

						try
						{
							String serialized = f3.h_2.e(entries);
							
							FileOutputStream fileOutputStream = new FileOutputStream(rollFile);

							OutputStreamWriter stream = new OutputStreamWriter(fileOutputStream,
									f3.h_2.b);

							BufferedWriter buffer = new BufferedWriter(stream);

							writer = buffer;

							buffer.write(serialized);

							buffer.flush();
						}
						catch (Exception error)
						{
							// After a serialization or write failure, the warning is logged and
							// the file is handed to f3.h_2.f.
							Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", error);

							f3.h_2.f(rollFile);
						}
						finally
						{
							d3.f.b(writer, "Failed to close rollouts state file.");
						}
					}
				}

				return;
			case 0 :
				GpsConfigureDialog page = (GpsConfigureDialog) this.target;

				String value = (String) this.payload;

				SettingItem item = (SettingItem) this.extra;

				TextView view = (TextView) this.view;

				String tag = "ntrip.mountpoint";

				// The spinner spec refers to the "ntrip.mountlist" device parameter that
				// MountListLoader stored just before posting this action. The current mount point
				// is passed as the row's value.
				page.addConfigRow("", "Spinner:{ntrip.mountlist}",
						tag,
						value,
						null);

				page.advanceView.setVisibility(View.VISIBLE);

				ArrayList panelRows = item.rows;

				SettingItem header = (SettingItem) panelRows.get(0);

				LinearLayout container = (LinearLayout) header.container;

				// The first row's container holds the spinner as its second child, index 1. The
				// spinner takes the text field's current width and height.
				Spinner selector = (Spinner) container.getChildAt(1);

				ViewGroup.LayoutParams layout;

				int width = view.getWidth();

				int height = view.getHeight();

				layout = new LinearLayout.LayoutParams(width, height);

				selector.setLayoutParams(layout);

				HostActivity context = (HostActivity) page.D();

				String indicator = item.format;

				ArrayList entries = item.rows;

				// MountDialog shows itself from its constructor. The listener set next replaces
				// the dialog's own dismiss listener, so MountDismissListener does the clean-up
				// when the dialog closes.
				MountDialog dialog = new MountDialog(context, indicator, entries);

				MountDismissListener listener = new MountDismissListener(view, selector, dialog, item);

				dialog.setOnDismissListener(listener);
		}
	}
}
