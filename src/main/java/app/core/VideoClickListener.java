/*
 * Click handler that asks the player fragment's presenter to load play times for the fragment's
 * current video index and the captured video id, with a fixed third argument.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class VideoClickListener implements View.OnClickListener {
  public final V2SimpleNextPlayerFragment fragment;
  public final String videoId;

  public VideoClickListener(V2SimpleNextPlayerFragment fragment, String videoId) {
    this.fragment = fragment;
    this.videoId = videoId;
  }

  @Override
  public void onClick(View view) {
    // mVideoIdx is read at click time, not when the listener is created.
    fragment.presenter.loadPlayTimesByTag(fragment.mVideoIdx, videoId, "");
  }
}
