/*
 * Runs a RepeatSeekRunnable for the timer task synchronously on the calling thread, but only while
 * the task's fragment has repeat mode on.
 */
package app.core;

public class NextPlayerTimerRunnable implements Runnable {
    public final NextPlayerTimerTask timerTask;

    public NextPlayerTimerRunnable(NextPlayerTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        if (timerTask.fragment.isRepeatMode) {
            new RepeatSeekRunnable(timerTask).run();
        }
    }
}
