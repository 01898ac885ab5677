/*
 * Layout whose inflated children are radio buttons sharing one checked-change listener built with
 * this tab. The selected position and the tab-selected listener live in private fields that other
 * code reads and writes through the static accessors, which take the tab as an argument.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.core.OnTabSelectedListener;
import app.core.TabCheckedChangeListener;

public class CommonTab extends LinearLayout {

    private int selectedPosition = 0;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Built once per tab and shared by every child button.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new TabCheckedChangeListener(this);

    public CommonTab(Context context) {
        super(context);
    }

    public CommonTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after XML inflation, so all children exist. Each child must be a RadioButton or the
        // cast throws ClassCastException, and children added later in code get no listener.
        for (int i = 0; i < getChildCount(); i++) {
            ((RadioButton) getChildAt(i)).setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * Returns the stored position so a caller can assign and use it in one expression. No range
     * check is made against the child count.
     */
    public static int setSelectedPosition(CommonTab tab, int position) {
        tab.selectedPosition = position;
        return position;
    }

    public static int getSelectedPosition(CommonTab tab) {
        return tab.selectedPosition;
    }

    public static OnTabSelectedListener getOnTabSelectedListener(CommonTab tab) {
        return tab.onTabSelectedListener;
    }

    public static CompoundButton.OnCheckedChangeListener getCheckedChangeListener(CommonTab tab) {
        return tab.checkedChangeListener;
    }
}
