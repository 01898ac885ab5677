/*
 * Relative layout that names R.layout.layout_empty through getLayoutRes and shows a single text
 * message that callers set with setEmptyResultTextView.
 */
package com.renvenix.android.veaver.enterprise.scene.search.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;

/**
 * Shown in place of a list that has no results.
 */
public class EmptyLayout extends BaseRelativeLayout {

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks the text view up on every call, so it only works once the layout holding
     * emptyResult_textView is in place; before that, findViewById gives null.
     */
    public void setEmptyResultTextView(String text) {
        ((TextView) findViewById(R.id.emptyResult_textView)).setText(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_empty;
    }
}
