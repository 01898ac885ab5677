/*
 * Runnable that fades the board fragment's coach mark image to fully transparent over 700 ms. It
 * attaches a CoachMarkAnimatorListener2 built around this task. Nothing happens when the image
 * view is null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class CoachMarkFadeTask implements Runnable {
    public final BoardFragment fragment;

    @Override
    public void run() {
        if (fragment.mBinding.sectionCoachMarkImageView != null) {
            fragment.mBinding.sectionCoachMarkImageView.animate().alpha(0F).setDuration(700L).setListener(new CoachMarkAnimatorListener2(this));
        }

    }

    public CoachMarkFadeTask(BoardFragment fragment) {
        this.fragment = fragment;
    }
}
