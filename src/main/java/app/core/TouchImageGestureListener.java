package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

public class TouchImageGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TouchImageView view;

    private TouchImageGestureListener(TouchImageView view) {
        this.view = view;
    }

    public TouchImageGestureListener(TouchImageView view, GestureListenerAccess access) {
        this(view);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any running fling is cancelled first, so two fling runnables never move the image at the
        // same time.
        if (view.fling != null) {
            view.fling.cancelFling();
        }
        view.fling = new FlingRunnable(view, (int) velocityX, (int) velocityY);
        view.compatPostOnAnimation(view.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (view.doubleTapListener != null) {
            consumed = view.doubleTapListener.onDoubleTap(e);
        }
        // The zoom toggle runs only when the view's zoom state is NONE. It marks the tap consumed
        // even if the listener returned false.
        if (view.state == ZoomState2.NONE) {
            // At minimum scale the target is maximum, and at any other scale it is minimum. With
            // min 1 and max 3, a double tap at 1 zooms to 3, and at 2 it zooms to 1.
            float targetZoom = (view.normalizedScale == view.minScale) ? view.maxScale : view.minScale;
            ZoomAnimator zoomAnimator = new ZoomAnimator(view, targetZoom, e.getX(), e.getY(), false);
            view.compatPostOnAnimation(zoomAnimator);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onSingleTapConfirmed(e);
        }
        return view.performClick();
    }
}
