/*
 * Click listener whose onClick is empty; setting it on a view makes that view take clicks without
 * acting on them.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoNoopClickListener implements View.OnClickListener {

    public final VideoInfoFragment fragment;

    public VideoInfoNoopClickListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
