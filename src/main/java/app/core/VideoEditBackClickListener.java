/*
 * Back button handler for the video edit screen that finishes the whole hosting activity rather
 * than leaving only the fragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditBackClickListener implements View.OnClickListener {

    public final VideoEditFragment fragment;

    public VideoEditBackClickListener(VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
