/*
 * Click listener for a search result's more button. It sends the row's timeline index and position
 * to the adapter's more-click listener. The item is looked up in the adapter's model list by the
 * position captured when the listener was built, so that position must still match the list. The
 * call is made only when the item's video status flag equals the expected status string.
 */
package app.core;

import android.databinding.layouts.DataBindingInfo;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.HomeTimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchTimeLineAdapter;

public class MoreClickListener3 implements View.OnClickListener {
    public final int position;
    public final SearchTimeLineAdapter adapter;

    public MoreClickListener3(SearchTimeLineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (DataBindingInfo.F("").equals(((HomeTimelineListResponseModel.HomeTimelines) adapter.mSearchTimeLinesModel.get(this.position)).getVideoStatusFlag())) {
            this.adapter.mOnMoreClickedListener.onMoreClicked(((HomeTimelineListResponseModel.HomeTimelines) this.adapter.mSearchTimeLinesModel.get(this.position)).getTimelineIdx(), position);
        }
    }
}
