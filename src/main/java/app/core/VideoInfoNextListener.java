/*
 * Click handler that asks the video-info fragment's presenter to load all categories. A click
 * while the presenter is null is ignored.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoNextListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    @Override
    public void onClick(View v) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.loadCategories();
        }
    }

    public VideoInfoNextListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }
}
