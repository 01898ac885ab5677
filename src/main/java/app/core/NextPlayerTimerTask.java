/*
 * TimerTask that, when the timer fires, passes a NextPlayerTimerRunnable wrapping this task to
 * ViewUtils2.runOnUiThread. The hand-off is needed because Timer runs its tasks on its own
 * background thread.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

import java.util.TimerTask;

public class NextPlayerTimerTask extends TimerTask {
    public final V2SimpleNextPlayerFragment fragment;

    public NextPlayerTimerTask(V2SimpleNextPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // java.lang.Runnable, java.util.TimerTask
    public void run() {
        ViewUtils2.runOnUiThread(new NextPlayerTimerRunnable(this));
    }
}
