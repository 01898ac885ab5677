/*
 * Click handler that asks the video-info fragment's presenter to load the category at the index
 * captured at construction. It does nothing while the fragment has no presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoClickListener2 implements View.OnClickListener {
    public final VideoInfoFragment fragment;
    public final int index;

    @Override
    public void onClick(View v) {
        if (this.fragment.presenter != null) {
            this.fragment.presenter.loadCategory(this.index);
        }
    }

    public VideoInfoClickListener2(VideoInfoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }
}
