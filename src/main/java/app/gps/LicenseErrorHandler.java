package app.gps;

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
import fields.CodedInput;
import fields.EventBuilder;
import fields.ExtensionKey;
import fields.ExtensionTable;
import fields.FieldBuilder;
import fields.FieldHandler;
import fields.FieldInfo;
import fields.FieldMessage;
import fields.MessageKind;
import fields.Tags;
import androidx.fragment.app.FragmentManager;
import license.LicenseInfo;
import licensecheck.LicenseManager;
import values.ValueAppender;
import values.ValueSource;

/**
 * Shared handler whose target's runtime type depends on which interface method is called; each
 * method casts target to the type it needs.
 */
public final class LicenseErrorHandler implements AccessCallback, LicenseCallback, FieldHandler, ValueAppender {

	public final Object target;
	public boolean alreadyShown;

	public LicenseErrorHandler(Object target) {
		this.target = target;
	}

	public LicenseErrorHandler(Object target, boolean alreadyShown) {
		// This constructor always sets alreadyShown to true and ignores its flag argument.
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
		// With no client, an error is shown only when one is given; nothing is disconnected.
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
        // Used as a first-item flag: the first value is appended without a leading ", ", e.g. 3,
        // 5, 7 gives "3, 5, 7".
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
	public int getWireType() {
		return 1;
	}

	/**
	 * Returns a nested builder only while the flag is set; after an UnsupportedOperationException
	 * the flag clears, so later calls return null without retrying.
	 */
	public FieldBuilder findCachedValue(FieldInfo field) {
        FieldBuilder value;
        if (alreadyShown) {
            try {
                value = ((FieldBuilder) target).getFieldBuilder(field);
            } catch (UnsupportedOperationException e) {
                alreadyShown = false;
                value = null;
            }
            return value;
        }
        return null;
    }

    public boolean isLeftToRight(CharSequence str, int count) {
        // count must lie within 0..str.length(); otherwise IllegalArgumentException.
        if (str == null || count < 0 || str.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        if ((DefaultDirectionHeuristic) target == null) {
            return isAlreadyShown();
        }
        int index = 0;
        // 0 = right-to-left found, 1 = left-to-right found, 2 = still unknown
        int len = 2;
        // Scanning stops at the first character that decides direction; count 0 or only neutral
        // characters falls back to the flag.
        while (index < count && len == 2) {
            byte directionality = Character.getDirectionality(str.charAt(index));
            LicenseErrorHandler object = TextDirectionHeuristics.ltr;
            if (directionality != 0) {
                // Directionality 1 and 2 set the same result as 16 and 17; 0 and 14/15 set the
                // other one.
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
				// Code 445 with a license held by another session shows who holds it and sets the
				// flag, so the later exit check is skipped.
				if (error instanceof LicenseException && ((LicenseException) error).code == 445) {
					LicenseInfo inf = LicenseManager.getInstance().getCheckedOutLicense(false);
					ServerClient client = AccessManager.instance.session;
					if (inf != null && inf.sessionId != client.session.id) {
						FragmentManager fm = activity.getFragmentManagerCompat();
						String message = String.format(activity.getString(R.string.checkedOutByAnotherSession4Lic), inf.machineName, inf.userName);
						ConfirmDialogFragment.newInstance(activity.getString(R.string.password_problem), message, false).show(fm, "Alert dialog");
						alreadyShown = true;
						return;
					}
				}
				throw error;
			}
			// Result code 3 exits the app only when no session conflict dialog was shown.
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
	public FieldHandler setValue(FieldInfo field, Object value) {
		// Tags values are unwrapped before being added to the repeated field.
		if (value instanceof Tags) {
			Object m = ((Tags) value).getValue();
			((FieldBuilder) target).addRepeatedField(field, m);
		} else {
			((FieldBuilder) target).addRepeatedField(field, value);
		}
		return this;
	}

	@Override
	public void writeFieldTo(CodedInput input, EventBuilder repeatedBuilder, FieldInfo field) {
		// Repeated fields always get a fresh builder appended as a new element.
		if (field.isRepeated()) {
			FieldBuilder v1 = ((FieldBuilder) target).newBuilderForField(field);
			input.readMessage(v1, repeatedBuilder);
			setValue(field, v1.buildPartial());
			return;
		}
		FieldBuilder v1;
		// An existing singular value is merged into: in place when a cached builder is available,
		// otherwise via a copy that replaces it.
		if (((FieldBuilder) target).hasField(field)) {
			FieldBuilder oldValue = findCachedValue(field);
			if (oldValue != null) {
				input.readMessage(oldValue, repeatedBuilder);
				return;
			}
			v1 = ((FieldBuilder) target).newBuilderForField(field);
			v1.mergeFrom((FieldMessage) ((FieldBuilder) target).getField(field));
		} else {
			v1 = ((FieldBuilder) target).newBuilderForField(field);
		}
		input.readMessage(v1, repeatedBuilder);
		putField(field, v1.buildPartial());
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
	public FieldHandler putField(FieldInfo field, Object value) {
		// Only a singular Tags value is unwrapped, and it is skipped when it is the cached builder
		// itself.
		if (field.isRepeated() || !(value instanceof Tags)) {
			((FieldBuilder) target).setField(field, value);
		} else {
			FieldBuilder v1 = findCachedValue(field);
			if (value != v1) {
				((FieldBuilder) target).setField(field, ((Tags) value).getValue());
			}
		}

		return this;
	}

	@Override
	public int sizeOf(FieldInfo field) {
		// Packed fields report 2; everything else reports 1.
		if (field.isPacked()) {
			return 2;
		}
		field.isRepeated();
		return 1;
	}

	@Override
	public void writeRepeatedTo(CodedInput input, EventBuilder repeatedBuilder, FieldInfo field) {
		if (field.isRepeated()) {
			FieldBuilder v1 = ((FieldBuilder) target).newBuilderForField(field);
			input.readGroup(field.spec.number, v1, repeatedBuilder);
			setValue(field, v1.buildPartial());
			return;
		}

		FieldBuilder value;
		if (((FieldBuilder) target).hasField(field)) {
			FieldBuilder v1 = findCachedValue(field);
			if (v1 != null) {
				input.readGroup(field.spec.number, v1, repeatedBuilder);
				return;
			} else {
				value = ((FieldBuilder) target).newBuilderForField(field);
				value.mergeFrom((FieldMessage) ((FieldBuilder) target).getField(field));
			}
		} else {
			value = ((FieldBuilder) target).newBuilderForField(field);
		}

		input.readGroup(field.spec.number, value, repeatedBuilder);

		putField(field, value.buildPartial());
	}

	@Override
	public void checkNoDuplicate(ExtensionTable extensionRegistry, MessageKind containingType, int fieldNumber) {
        ExtensionKey nv = new ExtensionKey(containingType, fieldNumber);
        // A registry entry already holding this type and number is rejected with
        // ClassCastException.
        if (extensionRegistry.entries.get(nv) != null) {
            throw new ClassCastException();
        }
    }
}
