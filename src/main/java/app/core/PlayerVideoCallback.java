/*
 * Reacts to the player layout's video output. On the first rendered frame, it hides the loading
 * indicator and the close control and notifies the layout's listener once. On a size change, it
 * rotates and reshapes the video frame. All three surface callbacks are empty.
 */
package app.core;

import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.FolderDetailItemMapper;

public final class PlayerVideoCallback extends Player.DefaultEventListener
    implements SurfaceHolder.Callback, VideoListener {
  public final V2NpPlayerLayout layout;

  private PlayerVideoCallback(V2NpPlayerLayout layout) {
    this.layout = layout;
  }

  /**
   * The second argument only selects this constructor and is not stored.
   */
  public PlayerVideoCallback(V2NpPlayerLayout layout, PlayerLayoutClickListener ignored) {
    this(layout);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
  }

  @Override
  public void onRenderedFirstFrame() {
    // The KIDO app type loads with a progress bar. Other types use an animated image, whose
    // animation is also stopped.
    if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
      V2NpPlayerLayout.getProgressBar(layout).setVisibility(View.GONE);
    } else {
      V2NpPlayerLayout.getLoadingImageView(layout).setVisibility(View.GONE);
      layout.loadingAnimation.stop();
    }

    layout.setCloseVisibility(View.GONE);
    // The layout's notified flag limits onTimelineReady to the first rendered frame per layout,
    // even though this method runs again on later first frames.
    if (V2NpPlayerLayout.getNpPlayerListener(layout) != null && !layout.notified) {
      layout.notified = true;
      V2NpPlayerLayout.getNpPlayerListener(layout).onTimelineReady();
      AppLog.errorTagged(Global.decode(""), FolderDetailItemMapper.decode(""));
    }
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
    // Only exactly 90 rotates the frame. Any other value, including 270, resets it to 0.
    if (rotation == 90) {
      V2NpPlayerLayout.getVideoFrame(layout).setRotation(90.0f);
    } else {
      V2NpPlayerLayout.getVideoFrame(layout).setRotation(0.0f);
    }
    // The cast keeps the fraction. For example, 1920 by 1080 gives about 1.78 instead of 1.
    V2NpPlayerLayout.getVideoFrame(layout).setAspectRatio((float) width / height);
  }
}
