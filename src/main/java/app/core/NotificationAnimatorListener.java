/*
 * Animator listener tied to a NotificationImportantLayout. When an animation ends, it only runs
 * the adapter's default onAnimationEnd and does not touch the layout.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;

public class NotificationAnimatorListener extends AnimatorListenerAdapter {
    public final NotificationImportantLayout layout;

    public NotificationAnimatorListener(NotificationImportantLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

    }
}
