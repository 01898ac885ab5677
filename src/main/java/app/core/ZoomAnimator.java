/*
 * Animates a TouchImageView zoom over 500 ms by reposting itself on the view's animation frames.
 * The constructor marks the view as zooming, records the start scale and fixes the focus point in
 * bitmap coordinates. Each run step then moves the scale toward the target and slides that bitmap
 * point from its starting screen position toward the view centre. When the eased progress reaches
 * 1, the view state returns to NONE and no further frame is posted.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

public class ZoomAnimator implements Runnable {
    public final TouchImageView imageView;

    private float focusX;
    private float focusY;
    private float startScale;
    private float targetScale;
    private boolean stretch;

    private AccelerateDecelerateInterpolator interpolator;
    private PointF startTouch;
    private PointF endTouch;
    private long startTime;

    public ZoomAnimator(TouchImageView imageView, float targetScale, float focusX, float focusY, boolean stretchImageToSuper) {
        this.imageView = imageView;
        interpolator = new AccelerateDecelerateInterpolator();

        this.imageView.setState(ZoomState2.ANIMATING_ZOOM);

        startTime = System.currentTimeMillis();

        this.startScale = this.imageView.normalizedScale;
        this.targetScale = targetScale;
        this.stretch = stretchImageToSuper;

        // Keeping the focus in bitmap space ties it to the same image pixel while scaling changes
        // its screen coordinates.
        PointF bmpPoint = this.imageView.transformCoordTouchToBitmap(focusX, focusY, false);
        this.focusX = bmpPoint.x;
        this.focusY = bmpPoint.y;

        startTouch = this.imageView.transformCoordBitmapToTouch(this.focusX, this.focusY);
        // The focus point ends at the centre of the view.
        endTouch = new PointF(this.imageView.viewWidth / 2, this.imageView.viewHeight / 2);
    }

    @Override
    public void run() {
        float interpolationFactor = getElapsedProgress();
        // scaleImage receives a factor relative to the current scale, not an absolute scale.
        double scaleStep = computeScale(interpolationFactor);

        this.imageView.scaleImage(scaleStep, this.focusX, this.focusY, this.stretch);
        applyTranslation(interpolationFactor);
        // This runs after both the scale and the translation change, and before the matrix is
        // applied to the view.
        this.imageView.fixScaleTrans();
        this.imageView.setImageMatrix(this.imageView.matrix);

        // Callback for listeners
        if (this.imageView.touchImageViewListener != null) {
            this.imageView.touchImageViewListener.onMatrixChanged();
        }

        if (interpolationFactor < 1f) {
            // We haven't finished zooming
            this.imageView.compatPostOnAnimation(this);
        } else {
            // Finished zooming
            this.imageView.setState(ZoomState2.NONE);
        }
    }

    private void applyTranslation(float progress) {
        float deltaX = startTouch.x + progress * (endTouch.x - startTouch.x);
        float deltaY = startTouch.y + progress * (endTouch.y - startTouch.y);

        PointF currentTouch = this.imageView.transformCoordBitmapToTouch(focusX, focusY);
        // Translates by the gap between where the focus point is now and where it should be on
        // this frame.
        this.imageView.matrix.postTranslate(deltaX - currentTouch.x, deltaY - currentTouch.y);
    }

    private float getElapsedProgress() {
        // The linear time fraction is capped at 1: 250 ms after the start gives 0.5, and anything
        // past 500 ms gives 1.
        float elapsed = Math.min(1.0f, (System.currentTimeMillis() - startTime) / 500.0f);
        return interpolator.getInterpolation(elapsed);
    }

    private double computeScale(float interpolation) {
        // Example: with start 1, target 3 and progress 0.5, the scale is 2; if the view is
        // currently at 1.6, the returned step is 2 / 1.6 = 1.25.
        float scale = startScale + interpolation * (targetScale - startScale);
        return (double) scale / this.imageView.normalizedScale;
    }
}
