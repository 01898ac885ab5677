/*
 * On click, asks the fragment's presenter to show the play time for this row's timeline index,
 * with the call placed between showProgress and hideProgress.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

public class TimelineClickListener implements View.OnClickListener {
    
    public final KnowledgeItemClickListener presenterHolder;
    
    public final TimelineListResponseModel.Timelines timeline;

    public TimelineClickListener(KnowledgeItemClickListener holder, TimelineListResponseModel.Timelines timelines) {
        super();
        this.presenterHolder = holder;
        this.timeline = timelines;
    }

    @Override
    public void onClick(View v) {
        this.presenterHolder.fragment.showProgress();
        this.presenterHolder.fragment.mPresenter.showPlayTime(this.timeline.getTimelineIdx());
        // hideProgress runs as soon as showPlayTime returns, so the indicator covers only the
        // synchronous part of that call.
        this.presenterHolder.fragment.hideProgress();
    }
}
