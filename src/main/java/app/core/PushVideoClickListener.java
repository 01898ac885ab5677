/*
 * Click handler bound to one list position that asks the VideoInfoFragment to show its push-video
 * alert for that position. The position is fixed when the listener is created.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class PushVideoClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;
    public final int position;

    @Override
    public void onClick(View v) {
        fragment.showAlertPushVideo(position);
    }

    public PushVideoClickListener(VideoInfoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
