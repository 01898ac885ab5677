/*
 * Animation listener that makes its view clickable again once the animation ends; start and repeat
 * events change nothing.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

/**
 * 애니메이션 리스너.
 *
 *
 */
public final class ClickableAnimationListener implements Animation.AnimationListener {
    public final View view;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restores clicks only at the end, so the view stays unclickable while it moves.
        view.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public ClickableAnimationListener(View view) {
        this.view = view;
    }
}
