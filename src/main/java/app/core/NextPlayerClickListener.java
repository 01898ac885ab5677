/*
 * Click handler that asks the next-player fragment's presenter to load play times for the video id
 * captured at construction, skipping the call while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class NextPlayerClickListener implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;
    public final String videoId;

    public NextPlayerClickListener(V2SimpleNextPlayerFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.loadPlayTimesByKey(videoId);
        }
    }
}
