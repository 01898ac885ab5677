/*
 * Click handler for one curation list row that loads the timeline at its position, gated by the
 * adapter's click flag.
 */
package app.core;

import android.databinding.layouts.DataBindingInfo;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;

public class CurationItemClickListener implements View.OnClickListener {
    public final int position;
    public final UserCurationListAdapter adapter;

    @Override
    public void onClick(View arg0) {
        // The flag is cleared before the load, so later clicks are refused until something resets
        // it; a refused click is only logged.
        if (adapter.mItemClickFlag) {
            adapter.mItemClickFlag = false;
            // The stored position is read from the list at click time, so it must still be in
            // range then.
            adapter.mPresenter.loadPage(((TimelineListResponseModel.Timelines) adapter.mTimeLineList.get(position)).getTimelineIdx(), position, false);
        } else {
            AppLog.errorTagged(CurationLogText.decode(""), DataBindingInfo.F(""));
        }
    }
    public CurationItemClickListener(UserCurationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
