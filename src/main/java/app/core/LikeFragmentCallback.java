/*
 * Dialog button handler. The left button resumes autoplay in the player, clears the back-key
 * listener and performs a back press; the right button does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.LikeFragment;

public class LikeFragmentCallback implements DialogButtonListener {

    public final LikeFragment fragment;


    public LikeFragmentCallback(LikeFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * The casts require the fragment to be attached to a V2SimpleNextPlayerActivity. A null or
     * differently typed activity makes this throw.
     */
    @Override
    public void onLeftClicked() {
        ((V2SimpleNextPlayerActivity) fragment.getActivity()).getV2SimpleNextPlayerFragment().autoPlayNpPlayer();
        ((V2SimpleNextPlayerActivity) fragment.getActivity()).setOnKeyBackPressedListener(null);
        fragment.getActivity().onBackPressed();
    }


    @Override
    public void onRightClicked() {
    }

}
