/*
 * Animator listener bound to a notification layout. It overrides only onAnimationCancel, which
 * just calls the adapter's default, so every callback keeps AnimatorListenerAdapter's empty
 * behaviour.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;

public class NotificationAnimListener extends AnimatorListenerAdapter {

    public final NotificationGeneralLayout layout;

    public NotificationAnimListener(NotificationGeneralLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }
}
