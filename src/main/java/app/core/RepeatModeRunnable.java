/*
 * Applies the player fragment's repeat flag to its zoom timeline. Repeat mode sets the repeat play
 * mode and reapplies the stored start and end; otherwise it sets normal mode and ends the repeat
 * timer.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class RepeatModeRunnable implements Runnable {

	public final V2SimpleNextPlayerFragment fragment;

	public RepeatModeRunnable(final V2SimpleNextPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.isRepeatMode) {
			fragment.mBinding.zoomTimelineView.setPlayMode(PlayModes.REPEAT);
			fragment.setRepeat(fragment.mStartRepeat, fragment.mEndRepeat);
		} else {
			fragment.mBinding.zoomTimelineView.setPlayMode(PlayModes.NORMAL);
			fragment.endRepeatTimer();
		}
	}
}
