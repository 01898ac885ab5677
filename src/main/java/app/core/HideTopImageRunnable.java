/*
 * Fades the notification layout's top image to fully transparent over 700 ms. It sets the view's
 * tag first and attaches an animator listener that receives this runnable.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;

public class HideTopImageRunnable implements Runnable {
  public final NotificationGeneralLayout layout;

  public HideTopImageRunnable(NotificationGeneralLayout layout) {
    this.layout = layout;
  }

  @Override
  public void run() {
    // The binding may hold no such view, and then the runnable does nothing.
    if (layout.mBinding.videoLayoutListTopImageView != null) {
      layout.mBinding.videoLayoutListTopImageView.setTag(XorTextCodec.decode(""));
      layout.mBinding.videoLayoutListTopImageView.animate()
          .alpha(0.0f)
          .setDuration(700L)
          .setListener(new HideTopImageAnimatorListener(this));
    }
  }
}
