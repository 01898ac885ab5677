/*
 * Click handler that repeats a video upload. It stores every argument of the presenter's
 * uploadVideo call and replays them on click, so a retry sends the same thumbnail, video,
 * category, temp flag, timeline model and user list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

import java.util.List;

public class RetryRegistLinkTimelineListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final String thumbnailPath;
    public final String videoPath;
    public final int categoryIdx;
    public final boolean isTemp;
    public final TimelineInfoResponseModel model;
    public final List<String> users;

    public RetryRegistLinkTimelineListener(KnowledgeInfoFragment fragment, String thumbnailPath, String videoPath, int categoryIdx, boolean isTemp, TimelineInfoResponseModel model, List<String> users) {
        this.fragment = fragment;
        this.thumbnailPath = thumbnailPath;
        this.videoPath = videoPath;
        this.categoryIdx = categoryIdx;
        this.isTemp = isTemp;
        this.model = model;
        this.users = users;
    }

    @Override
    public void onClick(View v) {
        // When the fragment's presenter is null, the click does nothing instead of throwing.
        if (fragment.presenter != null) {
            fragment.presenter.uploadVideo(thumbnailPath, videoPath, categoryIdx, isTemp, model, users);
        }
    }
}
