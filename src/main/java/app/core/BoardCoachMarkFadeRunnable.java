/*
 * When run, fades the board screen's coach-mark image to fully transparent over 700 ms, with a
 * listener for the end of the fade. It does nothing if the binding holds no such view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardCoachMarkFadeRunnable implements Runnable {
	public final BoardFragment fragment;

	public BoardCoachMarkFadeRunnable(final BoardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.mBinding.boardCoachMarkImageView != null) {
			fragment.mBinding.boardCoachMarkImageView.animate()
					.alpha(0f)
					.setDuration(700)
					.setListener(new BoardCoachMarkAnimatorListener(this));
		}
	}
}
