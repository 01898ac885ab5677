/*
 * Click listener holding a reference to a video edit fragment; its click handler performs no
 * action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditClickListener implements View.OnClickListener {

    public final VideoEditFragment fragment;


    public VideoEditClickListener(VideoEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
    }

}
