/*
 * On click, passes the index of the timeline captured at construction to the list fragment's
 * presenter through showTimelineId; while the presenter is null the click does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class TimelineClickListener2 implements View.OnClickListener {
    public final KnowledgeListFragment fragment;
    public final TimelineListResponseModel.Timelines timeline;

    public TimelineClickListener2(KnowledgeListFragment fragment, TimelineListResponseModel.Timelines timeline){
        this.fragment = fragment;
        this.timeline = timeline;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.showTimelineId(timeline.getTimelineIdx());
        }
    }
}
