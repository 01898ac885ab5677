/*
 * Callback for a tab selection, passing the selected tab and an integer.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CommonTab;

public interface OnTabSelectedListener {
    void onTabSelected(CommonTab commonTab, int i);
}
