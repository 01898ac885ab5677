/*
 * Opens the push information alert on the video info fragment for the video whose response was
 * captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoPushAlertClickListener implements View.OnClickListener {

    public final VideoInfoFragment fragment;
    public final VideoInfoResponseModel response;

    public VideoPushAlertClickListener(VideoInfoFragment videoInfoFragment, VideoInfoResponseModel infoResponseModel) {
        fragment = videoInfoFragment;
        response = infoResponseModel;
    }

    @Override
    public void onClick(View v) {
        // The response's data is read only when the view is clicked, not when the listener is
        // created.
        fragment.showAlertPushInfo((int) response.getData().getIdx());
    }
}
