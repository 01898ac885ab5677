/*
 * Edit text that drops its focus when Back is released, seeing the key before the soft keyboard
 * does.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class BackKeyClearFocusEditText extends AppCompatEditText {

    public BackKeyClearFocusEditText(Context context) {
        super(context);
    }

    public BackKeyClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackKeyClearFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the UP event clears focus, so one press acts once. The event still goes on to
        // super, so the input method's usual Back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
