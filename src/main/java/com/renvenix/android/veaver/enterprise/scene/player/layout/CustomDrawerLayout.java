/*
 * A DrawerLayout that rewrites both incoming measure specs to exact specs of the same sizes before
 * the normal measuring runs. DrawerLayout rejects non-exact specs outside edit mode, so this lets
 * it sit in wrap_content or unspecified parents and take the full size they offer.
 */
package com.renvenix.android.veaver.enterprise.scene.player.layout;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;

public class CustomDrawerLayout extends DrawerLayout {
    @Override // android.support.v4.widget.DrawerLayout, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1073741824 is MeasureSpec.EXACTLY (1 << 30). With an UNSPECIFIED parent the offered size
        // may be 0, which then becomes an exact zero.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), 1073741824), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), 1073741824));
    }

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
