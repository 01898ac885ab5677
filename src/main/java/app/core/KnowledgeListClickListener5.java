/*
 * Click handler that asks the fragment's presenter to show the video index of the timeline
 * currently held by the UploadManager singleton.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener5 implements View.OnClickListener {

    public final KnowledgeListFragment fragment;


    public KnowledgeListClickListener5(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        TimelineInfoResponseModel mTimeLineCreateResponseModel = UploadManager.getInstance().getTimelineInfo();

        // Either the timeline info or its data being null makes the click a no-op. Both are read
        // at click time, so they reflect the latest upload state.
        if ((mTimeLineCreateResponseModel != null) && (mTimeLineCreateResponseModel.getData() != null)) {
            fragment.mPresenter.showVideoIndex(mTimeLineCreateResponseModel.getData().getTimelineIdx());
        }
    }

}
