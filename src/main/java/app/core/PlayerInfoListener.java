/*
 * Receives a video item from the player. If the item has a path, playback starts from it.
 * Otherwise the player is stopped, the controller is hidden and a short error toast is shown.
 */
package app.core;

import android.net.Uri;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerInfoListener implements PlayerEventCallback {
    public final V2SimpleNextPlayerFragment fragment;

    @Override
    public void onPlayerEvent(VideoItemInfo item) {
        try {
            if (item.getPath() == null) {
                // The UI is touched only while the fragment's activity exists and is not
                // finishing.
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    fragment.mBinding.npPlayerLayout.setVideoUri(Uri.parse(item.getPath()));
                    fragment.mBinding.npPlayerLayout.stopPlayback();
                    fragment.mBinding.playerControllerLayout.hideController();
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.make_exception_0023), Toast.LENGTH_SHORT).show();
                }
            } else {
                fragment.initVideoPlay(item.getPath());
            }
        } catch (NullPointerException e) {
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.isAdded()) {
                fragment.mBinding.npPlayerLayout.stopPlayback();
                fragment.mBinding.playerControllerLayout.hideController();
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.make_exception_0023), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public PlayerInfoListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
