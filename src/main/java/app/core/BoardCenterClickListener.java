/*
 * Shows or hides the board-change popup of a board fragment when the title bar centre is clicked,
 * using the fragment's visibility flag to pick the branch. Showing makes the popup layout visible,
 * fades the backdrop in over 150 ms and slides the item layout down to y=0 over 300 ms. Hiding
 * fades the backdrop out and slides the items up by their own height over 300 ms, then passes the
 * final hiding step to an end-action runnable.
 */
package app.core;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardCenterClickListener implements CenterClickListener {
    public final BoardFragment fragment;

    @Override
    public void onCenterClicked() {

        if (fragment.mIsPopupVisible) {
            fragment.mBinding.titleBarLayout.setTitleDropDownSelected(false);
            ViewCompat.animate(fragment.mBinding.boardChangeBackView)
                                                  .alpha(0)
                                                  .setDuration(300)
                                                  .setInterpolator(new LinearInterpolator());
            // Moving to minus the layout's height puts it fully above its top edge; for example, a
            // 400 px layout ends at y=-400.
            ViewCompat.animate(fragment.mBinding.boardChangePopupItemLayout)
                                                  .y(-fragment.mBinding.boardChangePopupItemLayout.getHeight())
                                                  .setDuration(300)
                                                  .setInterpolator(new DecelerateInterpolator())
                                                  .withEndAction(new BoardPopupHideRunnable(this));
        }
        else {
            fragment.mBinding.titleBarLayout.setTitleDropDownSelected(true);
            // The popup layout is made visible before its animations start, so the fade and slide
            // can be seen.
            fragment.mBinding.boardChangePopupLayout.setVisibility(View.VISIBLE);
            ViewCompat.animate(fragment.mBinding.boardChangeBackView)
                                                  .alpha(1f)
                                                  .setDuration(150)
                                                  .setInterpolator(new LinearInterpolator());
            ViewCompat.animate(fragment.mBinding.boardChangePopupItemLayout)
                                                  .y(0)
                                                  .setDuration(300)
                                                  .setInterpolator(new DecelerateInterpolator());
        }
        // The flag flips as soon as the animations are started, not when they finish, so the next
        // click takes the other branch even if an animation is still running.
        fragment.mIsPopupVisible = !fragment.mIsPopupVisible;
    }
    public BoardCenterClickListener(BoardFragment fragment) {
        this.fragment = fragment;
    }
}
