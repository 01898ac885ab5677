/*
 * On each animation frame, sets the view's layout width to the animator's current value and
 * requests a layout; the animator must produce Integer values.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public WidthAnimatorListener2(View view) {
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
        this.view.requestLayout();
    }
}
