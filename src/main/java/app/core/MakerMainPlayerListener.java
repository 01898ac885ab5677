/*
 * Player event listener for MakerMainFragment that acts only on playback errors and state changes;
 * the other callbacks are empty. On an error it hides the progress and the player layout and
 * resets the presenter to the saved selected type. On the READY state it shows the seek bar,
 * enables the title bar's right button and copies the current path, tab and presenter state into
 * the selected fields. The selected fields therefore describe the last source that reached READY.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class MakerMainPlayerListener implements PlayerEventListener2 {
    public final MakerMainFragment fragment;

    public MakerMainPlayerListener(MakerMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void playerError(ExoPlaybackException error) {
        AppLog.error(PlayerLogText.decodeString(""));
        fragment.hideProgress();
        if (fragment.mBinding.npPlayerLayout != null) {
            fragment.mBinding.npPlayerLayout.setVisibility(View.GONE);
        }
        if (fragment.presenter != null) {
            // Puts the presenter back to mSelectType, the state saved at the last READY event.
            fragment.presenter.setState(fragment.mSelectType);
        }
        switch (fragment.mCurrentTab) {
            // Only tab 2 gets the failure flag, toast and button check; every other tab keeps just
            // the cleanup above.
            case 2:
                fragment.isPlaySuccess = false;
                // The toast is skipped when the activity is missing or finishing, so no toast is
                // shown for a closing screen.
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing())
                    Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.make_exception_0023), Toast.LENGTH_SHORT).show();

                // With no path saved from an earlier successful play, the right button is
                // disabled.
                if (fragment.mSelectLoadedPath == null) {
                    if (fragment.mBinding.titleBarLayout != null) fragment.mBinding.titleBarLayout.setRightButtonEnable(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestPlayPause(boolean isPlay) {

    }

    @Override
    public void onRestoreFullMode() {

    }

    @Override
    public void playState(int playState) {
        if (playState == ExoPlayer.STATE_READY) {
            if (fragment.mBinding.makerMainSeekBar != null && fragment.mBinding.makerMainSeekBarBackground != null) {
                fragment.mBinding.makerMainSeekBar.setVisibility(View.VISIBLE);
                fragment.mBinding.makerMainSeekBarBackground.setBackgroundResource(R.color.transparent);
            }
            fragment.hideProgress();
            fragment.isPlaySuccess = true;
            if (fragment.mBinding.titleBarLayout != null) fragment.mBinding.titleBarLayout.setRightButtonEnable(true);
            // Copying current into selected here is what marks this source as the last one that
            // played.
            fragment.mSelectLoadedPath = fragment.mCurrentLoadedPath;
            fragment.mSelectTab = fragment.mCurrentTab;
            if (fragment.presenter != null) {
                fragment.mSelectType = fragment.presenter.getState();
            }
            if ((fragment.mBinding.viewPlayerController != null) ) {
                fragment.mBinding.viewPlayerController.onPlayReady();
            }
        }
    }

    @Override
    public void requestRepeatModeChange(boolean isRepeat) {

    }

    @Override
    public void requestEndPlay() {

    }

    @Override
    public void changeHorizontalFullSize() {

    }

    @Override
    public void changeVerticalFullSize() {

    }
}
