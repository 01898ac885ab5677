/*
 * Animates a view's width by copying each animated integer value into its layout params.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public WidthAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type fails this cast.
        view.getLayoutParams().width = (Integer) animation.getAnimatedValue();
        // Changing the params alone does not lay the view out again, so a layout pass is requested
        // on every frame.
        view.requestLayout();
    }
}
