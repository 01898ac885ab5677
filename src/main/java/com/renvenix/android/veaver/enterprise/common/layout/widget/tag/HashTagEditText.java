/*
 * Edit text for entering hashtags; it reports focus changes and backspace on empty text to a
 * HashTagListener and hands text changes to a HashTagTextWatcher. It keeps the caret pinned at the
 * end of the text, so edits only happen at the end.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.renvenix.android.veaver.enterprise.R;

import app.core.HashTagListener;
import app.core.HashTagTextWatcher;

public class HashTagEditText extends AppCompatEditText {

    public int mMaxWordSize;
    public HashTagListener mOnHashTagChagedListener = null;

    public HashTagEditText(Context context) {
        super(context);
        init(null);
    }

    public HashTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HashTagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HashTagEditText, 0, 0);
            // Stays -1 when the attribute is absent from the XML; with no attributes at all, the
            // field keeps its default of 0.
            mMaxWordSize = a.getInteger(7, -1);
            a.recycle();
        }

        // text changed listener
        addTextChangedListener(new HashTagTextWatcher(this, null));
    }

    public void setOnHashTagChagedListener(HashTagListener onHashTagChagedListener) {
        this.mOnHashTagChagedListener = onHashTagChagedListener;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (mOnHashTagChagedListener != null) {
            // EditableHashTag uses this call to clear a selected chip when the field loses focus.
            mOnHashTagChagedListener.focusChanged(focused);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Moving the caret re-enters this method with selStart equal to the length, so the
        // correction runs once and then stops.
        if (selStart < length()) {
            setSelection(length());
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only a delete released while the text is empty reaches the listener, whose first call
        // selects the last tag and whose second call removes it.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (getText().length() == 0) {
                if (mOnHashTagChagedListener != null) {
                    mOnHashTagChagedListener.removeHashTag();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}
