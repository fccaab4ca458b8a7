/*
 * Turns a Back key press, seen before the input method consumes it, into a call to the editor
 * action listener with action id 0. The listener is captured by overriding its setter.
 */
package com.dratalia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class DrataliaEditText extends EditText {

    public TextView.OnEditorActionListener editorActionListener;

    public DrataliaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // This needs a listener to have been set, or it throws NullPointerException. Returning
            // false lets the Back press continue to the IME and window as usual.
            editorActionListener.onEditorAction(this, 0, event);
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        super.setOnEditorActionListener(listener);
        this.editorActionListener = listener;
    }
}
