/*
 * Click handler for a temporary-save row that reports the timeline's idx and the holder's current
 * adapter position to the holder's item listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder.TemporarySaveContentHolder;

public class MoreClickListener2 implements View.OnClickListener {
    public final TemporarySaveContentHolder holder;
    public final TimelineListResponseModel.Timelines timeline;

    public MoreClickListener2(TemporarySaveContentHolder holder, TimelineListResponseModel.Timelines timeline) {
        this.holder = holder;
        this.timeline = timeline;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it may be set after this object is built. While
        // it is null, clicks do nothing.
        if (holder.mOnItemClickedListener != null) {
            // The position is read at click time rather than bind time, so it reflects moves since
            // binding; RecyclerView returns NO_POSITION (-1) if the holder is not bound.
            holder.mOnItemClickedListener.onMoreClicked(timeline.getTimelineIdx(), holder.getAdapterPosition());
        }
    }
}
