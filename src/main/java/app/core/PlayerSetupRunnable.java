/*
 * Starts playback of the given URL in the player fragment and wires the controller to the player
 * at normal speed. Then, when a play range is set, it posts zoom-mode setup and turns on the
 * repeat UI.
 */
package app.core;

import android.net.Uri;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerSetupRunnable implements Runnable {
  public final V2SimpleNextPlayerFragment fragment;
  public final String fileUrl;

  public PlayerSetupRunnable(V2SimpleNextPlayerFragment fragment, String fileUrl) {
    this.fragment = fragment;
    this.fileUrl = fileUrl;
  }

  @Override
  public void run() {
    // Nothing happens unless the player view, the model's file URL and this runnable's URL are all
    // present.
    if (fragment.mBinding.npPlayerLayout != null
        && fragment.mVideoInfoResponseModel.getData().getFileUrl() != null
        && fileUrl != null) {
      fragment.mVideoInfoResponseModel.getData().getFileType();
      fragment.mBinding.npPlayerLayout.play(Uri.parse(fileUrl));
      fragment.mBinding.playerControllerLayout.setPlayerLayout(fragment.mBinding.npPlayerLayout);
      fragment.mBinding.playerControllerLayout.updateControls(false);
      fragment.mBinding.playerControllerLayout.setSpeed(1.0f);
      fragment.setPlayerToDataSetLayout();

      // Both bounds must be positive. For example, mBegin 0 with mEnd 5000 skips zoom and repeat.
      if (fragment.mBegin > 0L && fragment.mEnd > 0L) {
        // Posting queues the zoom setup on the timeline view's message queue instead of running it
        // inline.
        fragment.mBinding.zoomTimelineView.post(new ZoomModeRunnable(this));
        fragment.mBinding.playerControllerLayout.setRepeatUI(true);
      }
    }
  }
}
