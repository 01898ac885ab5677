/*
 * Click handler for a row of SearchTimeLineAdapter: it sends the presenter a message built from
 * the row's video and timeline indexes, then moves the adapter's selection to that row.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchTimeLineAdapter;

public class SearchTimelineItemClickListener implements View.OnClickListener {
    public final SearchTimeLineAdapter adapter;
    public final int position;

    public SearchTimelineItemClickListener(SearchTimeLineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mSearchPresenter != null) {
            // The format string sets the layout; the video index is the first argument and the
            // timeline index the second.
            adapter.mSearchPresenter.onMessage(String.format(TextComposer.getTimelineUrlFormat(), adapter.mSearchTimeLinesModel.get(this.position).getVideoIdx(), adapter.mSearchTimeLinesModel.get(this.position).getTimelineIdx()));
        }
        // The selection changes even when no presenter is set.
        adapter.selectChange(this.position);
    }
}
