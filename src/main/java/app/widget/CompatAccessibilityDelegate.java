/*
 * Single accessibility delegate whose int kind picks how the target object is cast and read. 0 is
 * a MaterialButtonToggleGroup, 1 a CheckableImageButton, 2 a NavigationMenuItemView, 3 a
 * TextInputLayout, and any other value a MaterialCalendar. Each node-info branch first lets the
 * wrapped platform delegate fill the node, then overrides fields from the target. Event setup adds
 * anything only for kind 1.
 */
package app.widget;

import input.HelperState;

import delegates.AccessibilityDelegateBase;

import nodes.NodeInfo;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import app.metadata.CompatWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.dratalia.beltedor.R;

public class CompatAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int kind;
    public final Object target;

    public CompatAccessibilityDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 3, the TextInputLayout branch.
     */
    public CompatAccessibilityDelegate(TextInputLayout textInputLayout) {
        kind = 3;
        target = textInputLayout;
    }

    @Override
    public void onInitializeEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 1:
                super.onInitializeEvent(view, accessibilityEvent);
                // Reports the button's e flag as the checked state, which is the same flag the
                // node info uses for kind 1.
                accessibilityEvent.setChecked(((CheckableImageButton) target).e);
                return;
            default:
                super.onInitializeEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public void onInitializeNodeInfo(View view, NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        Object obj = target;
        switch (kind) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                int groupConstant = MaterialButtonToggleGroup.l;
                // Stays -1 when the view is not a MaterialButton or is not found among the
                // children.
                int position = -1;
                if (view instanceof MaterialButton) {
                    int index = 0;
                    int buttonIndex = 0;
                    while (true) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                        if (index >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        View childAt = materialButtonToggleGroup.getChildAt(index);
                        if (childAt == view) {
                            position = buttonIndex;
                            break;
                        }
                        // Only earlier MaterialButton children with c(index) true add to the
                        // count. For example, with children [button, divider, button where c is
                        // false, view], the view gets position 1.
                        if ((materialButtonToggleGroup.getChildAt(index) instanceof MaterialButton) && materialButtonToggleGroup.c(index)) {
                            buttonIndex++;
                        }
                        index++;
                    }
                }
                // Marks the node as a collection item using the button's o flag and the computed
                // position.
                nodeInfo.setCollectionItem(CompatWrapper.obtainCollectionItem(((MaterialButton) view).o, 0, 1, position, 1));
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // The f flag sets checkable and the e flag sets checked.
                accessibilityNodeInfo.setCheckable(checkableImageButton.f);
                accessibilityNodeInfo.setChecked(checkableImageButton.e);
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) obj).x);
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                EditText editText = textInputLayout.f;
                CharSequence text = editText != null ? editText.getText() : null;
                CharSequence hint = textInputLayout.g();
                HelperState helperState = textInputLayout.j;
                // Error text is used only while the helper state has errors enabled.
                CharSequence errorText = helperState.errorEnabled ? helperState.errorText : null;
                // The extra text q counts only when flag r is set.
                CharSequence extraText = textInputLayout.r ? textInputLayout.q : null;
                int maxLength = textInputLayout.l_3;
                CharSequence contentDescription = null;
                // The content description of n stands in as error text only when both k and m are
                // set.
                if (textInputLayout.k && textInputLayout.m) {
                    View n = textInputLayout.n;
                    if (n != null) {
                        contentDescription = n.getContentDescription();
                    }
                }
                boolean isEmpty = TextUtils.isEmpty(text);
                boolean hintEmpty = TextUtils.isEmpty(hint);
                boolean skipExtra = textInputLayout.C0;
                boolean errorEmpty = TextUtils.isEmpty(errorText);
                boolean showError = !errorEmpty || !TextUtils.isEmpty(contentDescription);
                String hintString = !hintEmpty ? hint.toString() : "";
                // Text priority: typed text, then the hint, then the extra text alone. For
                // example, empty text, hint "Email" and extra "optional" with C0 false give
                // "Email, optional".
                if (!isEmpty) {
                    accessibilityNodeInfo.setText(text);
                } else if (!TextUtils.isEmpty(hintString)) {
                    accessibilityNodeInfo.setText(hintString);
                    if (!skipExtra && extraText != null) {
                        accessibilityNodeInfo.setText(hintString + ", " + extraText);
                    }
                } else if (extraText != null) {
                    accessibilityNodeInfo.setText(extraText);
                }
                if (!TextUtils.isEmpty(hintString)) {
                    accessibilityNodeInfo.setHintText(hintString);
                    // The hint is flagged as showing only while the field has no text.
                    accessibilityNodeInfo.setShowingHintText(isEmpty);
                }
                // Reports a maximum only when the text length equals l_3 exactly. For example,
                // with a limit of 10, 10 characters give 10 and 9 characters give -1.
                accessibilityNodeInfo.setMaxTextLength((text == null || text.length() != maxLength) ? -1 : maxLength);
                if (showError) {
                    // A non-empty error text wins over the content description fallback.
                    if (!errorEmpty) {
                        contentDescription = errorText;
                    }
                    accessibilityNodeInfo.setError(contentDescription);
                }
                if (editText != null) {
                    // Labels the R.id.textinput_helper_text view with the edit text.
                    editText.setLabelFor(R.id.textinput_helper_text);
                    return;
                }
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialCalendar calendar = (MaterialCalendar) obj;
                // Visibility 0 is View.VISIBLE. While f0 is shown, the hint offers switching to
                // year selection, otherwise to day selection.
                accessibilityNodeInfo.setHintText(calendar.f0.getVisibility() == 0 ? calendar.J(R.string.mtrl_picker_toggle_to_year_selection) : calendar.J(R.string.mtrl_picker_toggle_to_day_selection));
                return;
        }
    }
}
