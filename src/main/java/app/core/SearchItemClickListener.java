/*
 * Handles a click on a search result row, acting only when the row's video status flag equals a
 * fixed decoded value. In selection mode it sends the presenter a video link built from the row's
 * video and timeline indexes, then passes the position to the adapter's selectChange. Otherwise it
 * asks the presenter to open that row's timeline.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.HomeTimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchTimeLineAdapter;

public class SearchItemClickListener implements View.OnClickListener {

    public final SearchTimeLineAdapter adapter;
    public final int position;

    public SearchItemClickListener(SearchTimeLineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        String targetStatus = BitmapUtils.unscrambleString("");
        String currentStatus = ((HomeTimelineListResponseModel.HomeTimelines) this.adapter.mSearchTimeLinesModel.get(this.position)).getVideoStatusFlag();
        // Rows whose flag does not match ignore the click entirely.
        if (targetStatus.equals(currentStatus)) {
            if (this.adapter.mKnowSelectedMode) {
                if (this.adapter.mSearchPresenter != null) {
                    // The format receives the video index first and the timeline index second.
                    this.adapter.mSearchPresenter.selectTimelineLink(String.format(TextComposer.getVideoUrlFormat(), ((HomeTimelineListResponseModel.HomeTimelines) this.adapter.mSearchTimeLinesModel.get(this.position)).getVideoIdx(), ((HomeTimelineListResponseModel.HomeTimelines) this.adapter.mSearchTimeLinesModel.get(this.position)).getTimelineIdx()));
                }
                // selectChange is called whether or not a presenter is set.
                this.adapter.selectChange(this.position);
            } else {
                // Passes the row's timeline index together with its position in the list.
                this.adapter.mSearchPresenter.onTimelineSelected(((HomeTimelineListResponseModel.HomeTimelines) this.adapter.mSearchTimeLinesModel.get(this.position)).getTimelineIdx(), this.position);
            }
        }
    }
}
