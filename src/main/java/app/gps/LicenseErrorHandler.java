/*
 * Serves several unrelated callers through one target object and one flag, casting the target to
 * whatever type each caller uses. As a license callback it treats target as the map activity:
 * onError shows an error or runs a disconnect sequence, and onTaskResult reports a license held by
 * another session or exits after opCode 3. As a value appender it joins ints into a StringBuilder
 * target with ", " separators. isLeftToRight scans characters for the first strong direction. The
 * remaining methods read, merge and store field values on an a_2 target, with alreadyShown
 * deciding whether findCachedValue is tried.
 */
package app.gps;

import com.dratalia.beltedor.R;
import android.net.Uri;
import android.os.AsyncTask;

import app.access.AccessCallback;
import app.access.AccessManager;
import app.access.AccessTask;
import app.access.AccessTask2;
import app.access.CloseSessionOp;
import app.access.IndexMessage;
import app.access.LicenseCallback;
import app.activity.ProjectMapActivity;
import app.bidi.DefaultDirectionHeuristic;
import app.bidi.TextDirectionHeuristics;
import app.dialog.ConfirmDialogFragment;
import app.dialog.MessageDialogFragment;
import app.files.ServerClient;
import app.survey.FormatUtils;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import errors.LicenseException;
import L3.A1_2;
import L3.B1_2;
import L3.D1_2;
import L3.a_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.m_2;
import L3.n2_2;
import L3.r1_2;
import androidx.fragment.app.FragmentManager;
import license.LicenseInfo;
import licensecheck.LicenseManager;
import values.ValueAppender;
import analytics.ValueSource;

public final class LicenseErrorHandler implements AccessCallback, LicenseCallback, n2_2, ValueAppender {

	/**
	 * Its type depends on the constructor and the method used; each method casts it, and a
	 * mismatch throws ClassCastException.
	 */
	public final Object target;
	/**
	 * Its meaning depends on the use: it skips the separator once in appendValue, allows
	 * getFieldBuilder in findCachedValue, is the answer for an unknown direction in isLeftToRight,
	 * and stops the exit in onTaskResult.
	 */
	public boolean alreadyShown;

	public LicenseErrorHandler(Object target) {
		this.target = target;
	}

	public LicenseErrorHandler(Object target, boolean alreadyShown) {
		// The flag is set to true whatever value is passed in.
		this.alreadyShown = true;
		this.target = target;
	}

	public LicenseErrorHandler(Uri target, boolean containsGroupId, boolean containsArtifactId) {
		this.target = target;
		alreadyShown = containsGroupId;
	}

	public LicenseErrorHandler(DefaultDirectionHeuristic heuristic, boolean containsGroupId) {
		this(heuristic);
		alreadyShown = containsGroupId;
	}

	public LicenseErrorHandler(BottomSheetBehavior behavior, boolean al) {
		target = behavior;
		alreadyShown = al;
	}

	@Override
	public void onError(ServerClient client, Throwable t) {
		ProjectMapActivity activity = (ProjectMapActivity) target;
		// A null client means there is no session to close, so only the error, if any, is shown.
		if (client == null) {
			if (t != null) {
				String message = FormatUtils.formatErrorMessage("ReleaseKey ", t);
				MessageDialogFragment df = MessageDialogFragment.newInstance(activity.getString(R.string.attention), message);
				FragmentManager fm2 = activity.getFragmentManagerCompat();
				df.show(fm2, "Error Dialog");
			}
			return;
		}
		String disconnecting = activity.getString(R.string.disconnecting);
		AccessTask t2 = AccessManager.instance.createOperation(activity);
		t2.label = disconnecting;
		IndexMessage indexMessage = new IndexMessage(disconnecting, 2);
		CloseSessionOp closeSession = new CloseSessionOp(disconnecting, 3);
		AccessTask2 t3 = new AccessTask2(activity, this);
		// Login, index message and close-session run in that order on the thread pool; completion
		// returns to onTaskResult here.
		t3.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[]{t2, indexMessage, closeSession});
	}

	@Override
	public void appendValue(ValueSource output, int value) {
        // Example: with the flag true, values 3 then 5 produce "3, 5"; with it false, they produce
        // ", 3, 5".
        if (alreadyShown) {
            alreadyShown = false;
        } else {
            ((StringBuilder) target).append(", ");
        }

        ((StringBuilder) target).append(value);
    }

    public boolean isAlreadyShown() {
        return alreadyShown;
    }

	@Override
	public int d() {
		return 1;
	}

	public a_2 findCachedValue(r1_2 field) {
        a_2 value;
        // getFieldBuilder is tried only while the flag is set. If it throws
        // UnsupportedOperationException, the flag is cleared, so later calls return null without
        // trying again.
        if (alreadyShown) {
            try {
                value = ((a_2) target).getFieldBuilder(field);
            } catch (UnsupportedOperationException e) {
                alreadyShown = false;
                value = null;
            }
            return value;
        }
        return null;
    }

    public boolean isLeftToRight(CharSequence str, int count) {
        // count must be non-negative and no larger than the length, otherwise
        // IllegalArgumentException is thrown.
        if (str == null || count < 0 || str.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        // Without a direction heuristic as target, the flag alone decides the answer.
        if ((DefaultDirectionHeuristic) target == null) {
            return isAlreadyShown();
        }
        int index = 0;
        // 0 = right-to-left found, 1 = left-to-right found, 2 = still unknown
        int len = 2;
        while (index < count && len == 2) {
            byte directionality = Character.getDirectionality(str.charAt(index));
            LicenseErrorHandler object = TextDirectionHeuristics.ltr;
            // Character directionality 0 (left-to-right), 14 and 15 set 1, while 1, 2, 16 and 17
            // set 0. Anything else leaves 2, and the scan continues. Example: for "abc" the first
            // character sets 1 and the method returns false; for "123" the digits leave 2 and the
            // flag is returned.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    switch (directionality) {
                        case 14:
                        case 15: {
                            len = 1;
                            break;
                        }
                        case 16:
                        case 17: {
                            len = 0;
                            break;
                        }
                        default: {
                            len = 2;
                        }
                    }
                } else {
                    len = 0;
                }
            } else {
                len = 1;
            }
            ++index;
        }
        switch (len) {
            case 0: {
                return true;
            }
			case 1: {
				return false;
			}
		}
		return isAlreadyShown();
	}

	/**
	 * Each create method passes this handler, the name, the boxed default and a distinct last
	 * argument: 0 for long, 1 for boolean and 3 for string.
	 */
	public K1_2 createLongOption(String message, long sid) {
		Long l = Long.valueOf(sid);
		Object options = K1_2.g;
		return new K1_2(this, message, l, 0);
	}

	@Override
	public void onTaskResult(AccessTask t, Throwable error) {
		ProjectMapActivity activity = (ProjectMapActivity) target;
		try {
			if (error != null) {
				// Only LicenseException code 445 with a license whose sessionId differs from the
				// current session's id is handled here: the machine and user holding it are shown
				// and the flag is set. Every other error is rethrown into the catch and shown as a
				// message.
				if (error instanceof LicenseException && ((LicenseException) error).code == 445) {
					LicenseInfo inf = LicenseManager.getInstance().getCheckedOutLicense(false);
					ServerClient client = AccessManager.instance.session;
					if (inf != null && inf.sessionId != client.session.id) {
						FragmentManager fm = activity.getFragmentManagerCompat();
						String message = String.format(activity.getString(R.string.checkedOutByAnotherSession4Lic), inf.machineName, inf.userName);
						ConfirmDialogFragment.newInstance(activity.getString(R.string.password_problem), message, false).show(fm, "Alert dialog");
						// Setting the flag keeps a later opCode 3 result on this handler from
						// exiting the app.
						alreadyShown = true;
						return;
					}
				}
				throw error;
			}
			// A success with another opCode, or one arriving after the flag was set, does nothing.
			if (t.opCode == 3 && !alreadyShown) {
				activity.exitApp();
				return;
			}
		} catch (Throwable ex) {
			Throwable throwable = ex;
			String res = FormatUtils.formatErrorMessage("", throwable);
			MessageDialogFragment df = MessageDialogFragment.newInstance(activity.getString(R.string.attention), res);
			FragmentManager fm2 = activity.getFragmentManagerCompat();
			df.show(fm2, "Error dialog");
		}
	}

	@Override
	public n2_2 k(r1_2 field, Object value) {
		// Builder values are built before being added to the repeated field.
		if (value instanceof j2_2) {
			Object m = ((j2_2) value).m();
			((a_2) target).l(field, m);
		} else {
			((a_2) target).l(field, value);
		}
		return this;
	}

	@Override
	public void m(m_2 input, D1_2 repeatedBuilder, r1_2 field) {
		if (field.o()) {
			a_2 v1 = ((a_2) target).newBuilderForField(field);
			input.r(v1, repeatedBuilder);
			k(field, v1.o());
			return;
		}
		a_2 v1;
		if (((a_2) target).hasField(field)) {
			a_2 oldValue = findCachedValue(field);
			if (oldValue != null) {
				input.r(oldValue, repeatedBuilder);
				return;
			}
			v1 = ((a_2) target).newBuilderForField(field);
			v1.u((c_2) ((a_2) target).getField(field));
		} else {
			v1 = ((a_2) target).newBuilderForField(field);
		}
		input.r(v1, repeatedBuilder);
		q(field, v1.o());
	}

	public K1_2 createStringOption(String string1, String string2) {
		Object options = K1_2.g;
		return new K1_2(this, string1, string2, 3);
	}

	public K1_2 createBooleanOption(String name, boolean defaultValue) {
		Boolean def = defaultValue;
		Object options = K1_2.g;
		return new K1_2(this, name, def, 1);
	}

	@Override
	public n2_2 q(r1_2 field, Object value) {
		// Only a singular builder value is built, and it is skipped when it is the cached builder
		// itself.
		if (field.o() || !(value instanceof j2_2)) {
			((a_2) target).A(field, value);
		} else {
			a_2 v1 = findCachedValue(field);
			if (value != v1) {
				((a_2) target).A(field, ((j2_2) value).m());
			}
		}

		return this;
	}

	@Override
	public int s(r1_2 field) {
		// Fields that need a UTF-8 check report 2; everything else reports 1.
		if (field.q()) {
			return 2;
		}
		field.o();
		return 1;
	}

	@Override
	public void x(m_2 input, D1_2 repeatedBuilder, r1_2 field) {
		if (field.o()) {
			a_2 v1 = ((a_2) target).newBuilderForField(field);
			input.n(field.c.g, v1, repeatedBuilder);
			k(field, v1.o());
			return;
		}

		a_2 value;
		if (((a_2) target).hasField(field)) {
			a_2 v1 = findCachedValue(field);
			if (v1 != null) {
				input.n(field.c.g, v1, repeatedBuilder);
				return;
			} else {
				value = ((a_2) target).newBuilderForField(field);
				value.u((c_2) ((a_2) target).getField(field));
			}
		} else {
			value = ((a_2) target).newBuilderForField(field);
		}

		input.n(field.c.g, value, repeatedBuilder);

		q(field, value.o());
	}

	@Override
	public void z(B1_2 extensionRegistry, j1_2 containingType, int fieldNumber) {
        A1_2 nv = new A1_2(containingType, fieldNumber);
        if (extensionRegistry.d.get(nv) != null) {
            throw new ClassCastException();
        }
    }
}
