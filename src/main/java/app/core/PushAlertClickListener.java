/*
 * Click listener that shows the knowledge-info fragment's push alert for the video captured when
 * the listener was built.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class PushAlertClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final VideoInfoResponseModel videoInfo;

    public PushAlertClickListener(KnowledgeInfoFragment fragment, VideoInfoResponseModel videoInfo) {
        this.fragment = fragment;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onClick(View v) {
        // getData() is read at click time and must be non-null then. The index is narrowed to int
        // by the cast before it is passed on.
        this.fragment.showAlertPushInfo((int) this.videoInfo.getData().getIdx());
    }
}
