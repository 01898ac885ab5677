/*
 * Relays a click on a coach-mark close control to the close listener held by the given
 * CoachMarkPagerAdapter, if one is set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.coachmark.adapter.CoachMarkPagerAdapter;

public class CoachMarkCloseClickListener implements View.OnClickListener {
    public CoachMarkCloseClickListener(CoachMarkPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public final CoachMarkPagerAdapter adapter;

    @Override
    public void onClick(View view) {
        // The adapter's listener is read when the click happens, so one set after construction
        // still receives it.
        if(this.adapter.mOnCloseClickListener != null) {
            this.adapter.mOnCloseClickListener.onCloseClicked();
        }

    }
}
