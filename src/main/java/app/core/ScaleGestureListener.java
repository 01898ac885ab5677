/*
 * Drives pinch zoom on a TouchImageView: the view is in ZOOM state while the gesture runs, each
 * scale step is applied around the fingers' focus point, and when the gesture ends a zoom outside
 * the view's minimum and maximum is animated back to the nearest limit around the view centre.
 */
package app.core;

import android.view.ScaleGestureDetector;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchImageView view;

    private ScaleGestureListener(TouchImageView view) {
        this.view = view;
    }

    // The second argument is not used
    public ScaleGestureListener(TouchImageView view, TouchImageViewAccess access) {
        this(view);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (view.touchImageViewListener != null) {
            view.touchImageViewListener.onZoomChanged();
        }
        // Returning true tells the detector the step was used, so the next scale factor is
        // measured from this step.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.setState(ZoomState2.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        view.setState(ZoomState2.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = view.normalizedScale;
        // Example: with maxScale 3, ending at 3.4 animates back to 3; a zoom inside the limits is
        // left as it is.
        if (view.normalizedScale > view.maxScale) {
            targetZoom = view.maxScale;
            animateToZoomBoundary = true;
        } else if (view.normalizedScale < view.minScale) {
            targetZoom = view.minScale;
            animateToZoomBoundary = true;
        }

        if (animateToZoomBoundary) {
            ZoomAnimator runnable = new ZoomAnimator(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
            view.compatPostOnAnimation(runnable);
        }
    }
}
