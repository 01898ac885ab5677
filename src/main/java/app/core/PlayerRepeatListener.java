/*
 * Reacts to changes in the repeat range of V2SimpleNextPlayerFragment. When the start differs from
 * the fragment's mStartRepeat, the seek bar jumps to the new start; when only the end differs from
 * mEndRepeat, it jumps to the new end. The fragment then records the new range. onReset moves the
 * seek bar back to the current playback position.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerRepeatListener implements RangeCallback {
    public final V2SimpleNextPlayerFragment fragment;

    public PlayerRepeatListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(long bookmarkStartTime, long bookmarkEndTime) {
        // Compared before setRepeat, while the fields still hold the old range. Example: old range
        // 1000–5000 and new range 1000–7000 move the seek bar to 7000, converted by toProgress
        // against the duration. If both ends change, only the start is shown.
        if (this.fragment.mStartRepeat != bookmarkStartTime) {
            this.fragment.mBinding.playerControllerLayout.setSeekProgress(this.fragment.mBinding.playerControllerLayout.toProgress(bookmarkStartTime, this.fragment.mBinding.playerControllerLayout.getDuration()));
        } else if (this.fragment.mEndRepeat != bookmarkEndTime) {
            this.fragment.mBinding.playerControllerLayout.setSeekProgress(this.fragment.mBinding.playerControllerLayout.toProgress(bookmarkEndTime, this.fragment.mBinding.playerControllerLayout.getDuration()));
        }
        this.fragment.setRepeat(bookmarkStartTime, bookmarkEndTime);
    }

    @Override
    public void onReset() {
        this.fragment.mBinding.playerControllerLayout.setSeekProgress(this.fragment.mBinding.playerControllerLayout.toProgress(this.fragment.mBinding.playerControllerLayout.getCurrentPosition(), this.fragment.mBinding.playerControllerLayout.getDuration()));
    }
}
