/*
 * A TextView whose text size ignores the user's system font scale. At construction it divides the
 * size set from XML by fontScale, and later calls to setTextSize(float) treat the value as dp
 * rather than sp.
 */
package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class CustomTextSizeView extends AppCompatTextView {

    public CustomTextSizeView(Context context) {
        super(context);
        initTextSize();
    }

    public CustomTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSize();
    }

    public CustomTextSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextSize();
    }

    private void initTextSize() {
        float fontScale = getResources().getConfiguration().fontScale;
        // Undoes the scaling. For example, 14sp at density 2 with fontScale 1.3 is 36.4 px, and
        // dividing by 1.3 gives 28 px, which is 14dp.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() / fontScale);
    }

    @Override
    public void setTextSize(float size) {
        // DIP units are not multiplied by fontScale, so size 14 always stays 28 px at density 2.
        super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
