/*
 * Close button handler for the video info screen: it finishes the hosting activity, which requires
 * the fragment to still be attached, since getActivity returns null otherwise.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoCloseListener2 implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoCloseListener2(VideoInfoFragment videoInfoFragment) {
        fragment = videoInfoFragment;
    }
    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
