/*
 * Keeps playback inside a repeat range. When the player's current position is before mStartRepeat
 * or after mEndRepeat, it seeks back to mStartRepeat and resets the fragment's seek timer, last
 * position and event-view flag.
 */
package app.core;

public class RepeatSeekRunnable implements Runnable {
    public final NextPlayerTimerTask timerTask;

    public RepeatSeekRunnable(NextPlayerTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {

        // Positions equal to either bound count as inside. For example, with a range of 1000 to
        // 5000, a position of 5000 stays, while 5200 jumps back to 1000.
        if(timerTask.fragment.mBinding.playerControllerLayout != null && (timerTask.fragment.mStartRepeat > timerTask.fragment.mBinding.playerControllerLayout.getCurrentPosition() || timerTask.fragment.mBinding.playerControllerLayout.getCurrentPosition() > timerTask.fragment.mEndRepeat)) {

            timerTask.fragment.setSeekToWithTimer(timerTask.fragment.mStartRepeat);
            timerTask.fragment.mBinding.playerControllerLayout.seekTo(timerTask.fragment.mStartRepeat);
            timerTask.fragment.initLastPosition(timerTask.fragment.mStartRepeat);
            timerTask.fragment.clearEventViewFlag();
        }
    }
}
