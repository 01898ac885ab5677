/*
 * Fades the notification layout's top image view to fully transparent over 700 milliseconds. It
 * tags the view first and attaches a VideoLayoutAnimatorListener that receives this runnable.
 * Nothing happens if the binding has no such view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;

public class FadeOutRunnable implements Runnable {
    public final NotificationImportantLayout notificationLayout;

    public FadeOutRunnable(NotificationImportantLayout notificationLayout) {
        this.notificationLayout = notificationLayout;
    }

    @Override
    public void run() {
        if (this.notificationLayout.mBinding.videoLayoutListTopImageView != null) {
            this.notificationLayout.mBinding.videoLayoutListTopImageView.setTag(XorTextDecoder.decode(""));
            this.notificationLayout.mBinding.videoLayoutListTopImageView.animate().alpha(0.0f).setDuration(700).setListener(new VideoLayoutAnimatorListener(this));
        }
    }
}
