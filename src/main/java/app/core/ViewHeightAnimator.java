/*
 * Listener that sets a view's layout height to each animated value and requests a new layout so
 * the change is drawn.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewHeightAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public ViewHeightAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; float values
        // would fail this cast.
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }
}
