/*
 * Click handler that passes the video info captured at construction to the fragment's nextPage, so
 * every tap forwards that same info object.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoNextClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;
    public final VideoInfoResponseModel info;

    public VideoInfoNextClickListener(VideoInfoFragment fragment, VideoInfoResponseModel info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        fragment.nextPage(info);
    }
}
