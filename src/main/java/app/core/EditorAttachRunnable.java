/*
 * Runnable that builds a GestureDetector from a PlayerControllerLayout's context and gesture
 * listener, then assigns it to that layout.
 */
package app.core;

import android.view.GestureDetector;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class EditorAttachRunnable implements Runnable {
    public final PlayerControllerLayout layout;

    public EditorAttachRunnable(PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // The detector captures layout.gestureListener as it stands at run time, so that listener
        // should be set before this runs.
        layout.gestureDetector = new GestureDetector(layout.getContext(), layout.gestureListener);
    }
}
