/*
 * Bundles several small service implementations in one class whose constructor argument, kind,
 * decides which flag read() reports. Version queries go to ModuleVersions, and select() combines
 * getVersion and findVersion from a passed-in lookup into a comparison result. fromJson turns a
 * settings JSON object into a Sample, filling absent keys with defaults and deriving an expiry
 * time when none is given. deleteSpanAt removes text around a collapsed cursor, widened to whole
 * EmojiSpans, and isMainThread compares loopers; neither depends on instance state.
 */
package layout;

import app.emoji.EmojiSpan;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;

import app.storage.FeatureFlags;
import app.storage.Sample;
import app.storage.SettingsTransform;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;

import exec.ExecutorHolder;

import android.view.inputmethod.InputConnection;

import util.DocumentUtils;

import analytics.ConfigKeys;
import measurement.FlagSource;

import messages.TextureLoader;

import common.SettingsContext;

import scope.Supplier;

import selection.VersionSelection;

import support.ModuleVersions;
import support.SessionSettings;
import support.VersionLookup;
import support.VersionSelector;

import tasks.TaskContinuation;
import tasks.TaskResult;

import timing.Clock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper implements Supplier, TextureLoader, Clock, TaskContinuation, VersionLookup, VersionSelector, SettingsTransform, FlagSource {

	public static AppHelper instance = null;
	/**
	 * Chooses the branch of read(): 22 to 28 each pick their own flag, and any other value takes
	 * the default branch. It is final, so one instance always reads the same flag.
	 */
	public final int kind;

	public AppHelper(int kind) {
		this.kind = kind;
	}

	@Override
	public int findVersion(Context context, String str, boolean z) {
		return ModuleVersions.findVersion(context, str, z);
	}

	@Override
	public byte[] copyRange(byte[] bytes, int offset, int length) {
		// length, not an end index: copyRange(b, 4, 3) copies bytes 4 to 6.
		return Arrays.copyOfRange(bytes, offset, length + offset);
	}

	@Override
	public long currentTime() {
		return System.currentTimeMillis();
	}

	@Override
	public int getVersion(Context context, String str) {
		return ModuleVersions.getVersion(context, str);
	}

	@Override
	public Object read() {
		switch (this.kind) {
			case 22: {
				List keys = ConfigKeys.ALL;
				l3_2 flags = (l3_2) k3_2.c.b.b;
				return ((Boolean) m3_2.a.b()).booleanValue();
			}
			case 23: {
				List keys = ConfigKeys.ALL;
				G3_2 flags = (G3_2) F3_2.c.b.b;
				return ((Boolean) H3_2.a.b()).booleanValue();
			}
			case 24: {
				List keys = ConfigKeys.ALL;
				Z2_2 flags = (Z2_2) Y2_2.c.b.b;
				// This flag is a Long narrowed to int, so values outside the int range wrap rather
				// than fail.
				return (int) ((Long) a3_2.a.b()).longValue();
			}
			case 25: {
				List keys = ConfigKeys.ALL;
				T2_2 flags = (T2_2) S2_2.c.b.b;
				return ((Boolean) U2_2.a.b()).booleanValue();
			}
			case 26: {
				List keys = ConfigKeys.ALL;
				d4_2.c.get();
				return ((Boolean) f4_2.c.b()).booleanValue();
			}
			case 27: {
				List keys = ConfigKeys.ALL;
				d4_2.c.get();
				return ((Boolean) f4_2.e.b()).booleanValue();
			}
			case 28: {
				List keys = ConfigKeys.ALL;
				d4_2.c.get();
				return ((Boolean) f4_2.b.b()).booleanValue();
			}
			default: {
				D3_2 flags = (D3_2) C3_2.c.b.b;
				return ((Boolean) E3_2.a.b()).booleanValue();
			}
		}
	}

	@Override
	public Object get() {
		// Every call builds a new ExecutorHolder around a new single-thread executor, so repeated
		// calls do not share a thread.
		return new ExecutorHolder(0, Executors.newSingleThreadExecutor());
	}

	@Override
	public TaskResult chain(Object result) {
		// The incoming result is ignored; the chain always continues with an already completed
		// task holding TRUE.
		return DocumentUtils.completed(Boolean.TRUE);
	}

	@Override
	public Sample fromJson(SettingsContext context, JSONObject settingsJson) throws JSONException {
		long expiresAt;
		SessionSettings sessionSettings;
		settingsJson.optInt("settings_version", 0);
		// Absent keys fall back to 3600 seconds of cache, 10.0, 1.2 and 60.
		int cacheDuration = settingsJson.optInt("cache_duration", 3600);
		double uploadRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0d);
		double backoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2d);
		int backoffStep = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
		// Without a session object the count comes from optInt on an empty JSONObject, so it falls
		// back to 8, as when the key is missing inside session.
		if (settingsJson.has("session")) {
			int maxEvents = settingsJson.getJSONObject("session").optInt("max_custom_exception_events", 8);

			sessionSettings = new SessionSettings(maxEvents);
		} else {

			int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
			sessionSettings = new SessionSettings(maxEvents);

		}

		// getJSONObject, unlike the opt calls, throws JSONException when features is missing or
		// not an object, so that key is required.
		JSONObject features = settingsJson.getJSONObject("features");
		boolean collectReports = features.optBoolean("collect_reports", true);
		boolean collectAnrs = features.optBoolean("collect_anrs", false);
		boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
		FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

		if (settingsJson.has("expires_at")) {
			expiresAt = settingsJson.optLong("expires_at");
		} else {
			// Without expires_at, the expiry is now plus cache_duration seconds in milliseconds;
			// the long cast comes before multiplying so large durations do not overflow int. For
			// example, 3600 gives now + 3,600,000.
			expiresAt = (((long) cacheDuration) * 1000) + System.currentTimeMillis();
		}

		return new Sample(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStep);
	}

	@Override
	public VersionSelection select(Context context, String str, VersionLookup lookup) {
		VersionSelection result = new VersionSelection();
		// A nonzero version makes the lookup get false as its flag; a zero version passes true.
		int version = lookup.getVersion(context, str);
		result.version = version;
		int found;
		if (version != 0) {
			found = lookup.findVersion(context, str, false);
			result.foundVersion = found;
		} else {
			found = lookup.findVersion(context, str, true);
			result.foundVersion = found;
		}
		int current = result.version;
		// Both zero gives 0, checked first because 0 >= 0 would otherwise yield -1. Otherwise a
		// version of 5 against a found 3 gives -1, and 0 against 4 gives 1.
		if (current == 0 && found == 0) {
			result.choice = 0;
		} else if (current >= found) {
			result.choice = -1;
		} else {
			result.choice = 1;
		}
		return result;
	}

	/**
	 * Deletes the text around the cursor, widened to cover every emoji span it touches,
	 * inside a batch edit of the connection.
	 *
	 * @return true if a span was found and the text deleted, false otherwise.
	 */
	public static boolean deleteSpanAt(InputConnection ic, Editable editable,
									   int maxLeft, int maxRight, boolean repeatOnSurrogates) {
		// Negative limits or a null editable return false without touching the text.
		if (editable != null && maxLeft >= 0 && maxRight >= 0) {
			int selectionStart = Selection.getSelectionStart(editable);
			int selectionEnd = Selection.getSelectionEnd(editable);

			// Only a collapsed cursor is handled; a range selection or no selection (-1) falls
			// through to false.
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
				int deleteStart;
				int deleteEnd;
				if (repeatOnSurrogates) {
					// Step back maxLeft code points without splitting a surrogate pair
					deleteStart = -1;
					int remaining = Math.max(maxLeft, 0);
					int length = editable.length();
					// deleteStart stays -1 unless the walk ends cleanly, which later makes the
					// method return false. Example: the letter a then one surrogate pair, cursor
					// at 3, maxLeft 1: index 2 is a low surrogate, index 1 its high half, so
					// deleteStart is 1 and the pair counts as one step.
					if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
						int index = selectionStart;
						boolean waitingHigh = false;
						while (true) {
							if (remaining == 0) {
								deleteStart = index;
								break;
							}
							index--;
							if (index < 0) {
								// Running off the start ends at 0, unless a low surrogate was
								// still waiting for its high half, which leaves -1.
								if (!waitingHigh) {
									deleteStart = 0;
								}
								break;
							}
							char ch = editable.charAt(index);
							// A low surrogate must be directly preceded by a high one; anything
							// else, or a high surrogate met on its own below, is a broken pair and
							// leaves -1.
							if (waitingHigh) {
								if (!Character.isHighSurrogate(ch)) {
									break;
								}
								waitingHigh = false;
								remaining--;
							} else if (!Character.isSurrogate(ch)) {
								remaining--;
							} else if (Character.isHighSurrogate(ch)) {
								break;
							} else {
								waitingHigh = true;
							}
						}
					}
				} else {
					// Plain mode counts chars, clamped at 0, and may split a surrogate pair.
					deleteStart = Math.max(selectionStart - maxLeft, 0);
				}
				if (repeatOnSurrogates) {
					// Step forward maxRight code points without splitting a surrogate pair
					deleteEnd = -1;
					int remaining = Math.max(maxRight, 0);
					int length = editable.length();
					// Mirrors the backward walk: index moves past each accepted char, a high
					// surrogate waits for a low one, and a lone low surrogate or a high one at the
					// end leaves -1.
					if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
						int index = selectionEnd;
						boolean waitingLow = false;
						while (true) {
							if (remaining == 0) {
								deleteEnd = index;
								break;
							}
							if (index >= length) {
								if (!waitingLow) {
									deleteEnd = length;
								}
								break;
							}
							char ch = editable.charAt(index);
							if (waitingLow) {
								if (!Character.isLowSurrogate(ch)) {
									break;
								}
								waitingLow = false;
								remaining--;
								index++;
							} else if (!Character.isSurrogate(ch)) {
								remaining--;
								index++;
							} else if (Character.isLowSurrogate(ch)) {
								break;
							} else {
								index++;
								waitingLow = true;
							}
						}
					}
				} else {
					deleteEnd = Math.min(selectionEnd + maxRight, editable.length());
				}
				// A broken pair found by either walk cancels the delete.
				if (deleteStart == -1 || deleteEnd == -1) {
					return false;
				}
				// Nothing is deleted unless at least one EmojiSpan overlaps the range; plain text
				// alone returns false.
				EmojiSpan[] spans = editable.getSpans(deleteStart, deleteEnd, EmojiSpan.class);
				if (spans != null && spans.length > 0) {
					for (EmojiSpan span : spans) {
						int start = editable.getSpanStart(span);
						int end = editable.getSpanEnd(span);
						// The range grows to the union of itself and every overlapping span, so no
						// emoji span is cut in half.
						deleteStart = Math.min(start, deleteStart);
						deleteEnd = Math.max(end, deleteEnd);
					}
					deleteStart = Math.max(deleteStart, 0);
					deleteEnd = Math.min(deleteEnd, editable.length());
					// The delete sits inside a batch edit so the connection sees a single change.
					ic.beginBatchEdit();
					editable.delete(deleteStart, deleteEnd);
					ic.endBatchEdit();
					return true;
				}
			}
		}

		return false;
	}

	public static final boolean isMainThread() {
		// A thread without a Looper gets null here, which never equals the main looper, so it
		// reports false.
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
