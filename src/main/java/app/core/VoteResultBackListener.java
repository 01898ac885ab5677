/*
 * Dialog handler whose left button resumes autoplay in the next-player fragment, clears the
 * activity's back-key listener and then goes back; the right button does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult.VoteResultFragment;

public class VoteResultBackListener implements DialogButtonListener {

  public final VoteResultFragment fragment;

  public VoteResultBackListener(VoteResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftClicked() {
    ((V2SimpleNextPlayerActivity)fragment.getActivity()).getV2SimpleNextPlayerFragment().autoPlayNpPlayer();
    ((V2SimpleNextPlayerActivity)fragment.getActivity()).setOnKeyBackPressedListener(null);
    // The back-key listener is cleared before onBackPressed, so this back press runs without it.
    fragment.getActivity().onBackPressed();
  }

  @Override
  public void onRightClicked() {
  }
}
