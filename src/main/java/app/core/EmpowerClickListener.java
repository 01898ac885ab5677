/*
 * Click listener for a temporary-save row. It passes the click, with the row's timeline and its
 * current adapter position, to the holder's send-cancel listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder.TemporarySaveContentHolder;

public class EmpowerClickListener implements View.OnClickListener {
    public final TemporarySaveContentHolder holder;
    public final TimelineListResponseModel.Timelines timeline;

    public EmpowerClickListener(TemporarySaveContentHolder holder, TimelineListResponseModel.Timelines timeline) {
        this.holder = holder;
        this.timeline = timeline;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the holder has no listener set. The position is read at click time,
        // so it reflects where the row is now rather than where it was bound.
        if (holder.mOnSendCancelListener != null) {
            holder.mOnSendCancelListener.onSendCancelClicked(timeline, holder.getAdapterPosition());
        }
    }
}
