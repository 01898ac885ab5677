/*
 * Gesture listener for the player controller: single taps reveal the overlay and horizontal drags
 * seek. A tap is ignored in editing mode. Otherwise it closes an open menu first, and only when
 * neither the menu nor the controls are showing does it show the controls. Scroll and fling share
 * one path that runs only with no edit mode, a player attached and dragging enabled. That path
 * starts a scroll gesture once, then keeps a running scroll position and reports it to the view as
 * a share of the total duration.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PlayerControllerLayout view;

    public PlayerGestureListener(PlayerControllerLayout playerControllerLayout) {
        this.view = playerControllerLayout;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (PlayerControllerLayout.getEditMode(this.view) == EditMode.EDITING) {
            // Returning false reports the tap as not handled.
            return false;
        }
        if (this.view.menuView.getVisibility() == 0) {
            this.view.menuView.setVisibility(8);
            return true;
        } else if (PlayerControllerLayout.isControlsVisible(this.view)) {
            return true;
        } else {
            this.view.showControls(true);
            return true;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (!(PlayerControllerLayout.getEditMode(this.view) != EditMode.NONE || PlayerControllerLayout.getPlayer(this.view) == null || !PlayerControllerLayout.isDragEnabled(this.view))) {
            // With a duration of -1 or less, the event is consumed without starting or moving a
            // seek.
            if (PlayerControllerLayout.getDurationMs(this.view) <= -1L) {
                return true;
            }
            if (!PlayerControllerLayout.isScrolling(this.view)) {
                // The scrolling flag makes startScrollGesture run only on the first event of a
                // drag; nothing here clears it again.
                PlayerControllerLayout.setScrolling(this.view, Boolean.valueOf(true));
                this.view.startScrollGesture();
            }
            if (PlayerControllerLayout.isScrolling(this.view)) {
                // The position moves opposite to f: with position 3000 and f = 20 it becomes 2980.
                // A position of 2500 out of a total of 10000 reports 25.
                PlayerControllerLayout.setScrollPosition(this.view, (int) (((float) PlayerControllerLayout.getScrollPosition(this.view)) - f));
                this.view.setPlayTimeByScrollGesture((PlayerControllerLayout.getScrollPosition(this.view) * 100) / PlayerControllerLayout.getTotalDuration(this.view));
            }
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (!(PlayerControllerLayout.getEditMode(this.view) != EditMode.NONE || PlayerControllerLayout.getPlayer(this.view) == null || !PlayerControllerLayout.isDragEnabled(this.view))) {
            if (PlayerControllerLayout.getDurationMs(this.view) <= -1L) {
                return true;
            }
            if (!PlayerControllerLayout.isScrolling(this.view)) {
                PlayerControllerLayout.setScrolling(this.view, Boolean.valueOf(true));
                this.view.startScrollGesture();
            }
            if (PlayerControllerLayout.isScrolling(this.view)) {
                // In a fling, f is the horizontal velocity rather than a distance, yet it is
                // subtracted from the position the same way.
                PlayerControllerLayout.setScrollPosition(this.view, (int) (((float) PlayerControllerLayout.getScrollPosition(this.view)) - f));
                this.view.setPlayTimeByScrollGesture((PlayerControllerLayout.getScrollPosition(this.view) * 100) / PlayerControllerLayout.getTotalDuration(this.view));
            }
        }
        return true;
    }
}
