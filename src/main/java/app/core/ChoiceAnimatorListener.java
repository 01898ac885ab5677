/*
 * Animator listener that holds a UserChoiceLayout and a height. At animation end it compares that
 * height with the layout's Y position from UserChoiceLayout.getYPosition. The start, cancel and
 * repeat events do nothing.
 */
package app.core;

import android.animation.Animator;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.layout.UserChoiceLayout;

public class ChoiceAnimatorListener implements Animator.AnimatorListener {

    public final UserChoiceLayout layout;
    /**
     * Compared with the layout's Y position using exact float equality.
     */
    public final float height;

    public ChoiceAnimatorListener(UserChoiceLayout layout, float height) {
        this.layout = layout;
        this.height = height;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (height == UserChoiceLayout.getYPosition(layout)) {

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
