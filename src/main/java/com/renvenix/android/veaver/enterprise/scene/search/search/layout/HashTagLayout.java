/*
 * A LinearLayout with the code-only and XML-inflation constructors, adding no behaviour of its
 * own.
 */
package com.renvenix.android.veaver.enterprise.scene.search.search.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holder layout for hash tags.
 */
public class HashTagLayout extends LinearLayout {

    public HashTagLayout(Context context) {
        super(context);
    }

    public HashTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
