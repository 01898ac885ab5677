package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerEventListener implements ViewStateListener {

    public final V2SimpleNextPlayerFragment fragment;

    public PlayerEventListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimelineReady() {
        if (fragment.mBinding.playerControllerLayout != null) {
            fragment.mBinding.playerControllerLayout.setTimelineInitialized();
        }

        if (fragment.mBinding.zoomTimelineView != null) {
            fragment.mBinding.zoomTimelineView.setTimelineInitialized(true);
        }
        fragment.isLoadPlayer = true;

        // A nonzero mBegin takes priority over the last viewed time, and when both are 0 no seek
        // happens. Either value is multiplied by 1000 before seekTo, so 90 becomes 90000.
        if (fragment.mLastVideoViewTime > 0L && fragment.mBegin == 0L) {
            fragment.mBinding.playerControllerLayout.seekTo(fragment.mLastVideoViewTime * 1000L);
        } else if (fragment.mBegin > 0L) {
            fragment.mBinding.playerControllerLayout.seekTo(fragment.mBegin * 1000L);
        }

        fragment.mBinding.playerControllerLayout.play();
    }

    @Override
    public void onReset() {
        fragment.getActivity().finish();
    }
}
