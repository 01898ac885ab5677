/*
 * Dialog button listener for an AddImageDetailFragment where the left and the right button do the
 * same thing: both trigger the host activity's back navigation.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddImageDetailFragment;

public class AddImageDetailBackListener implements DialogButtonListener {
    public final AddImageDetailFragment fragment;

    public AddImageDetailBackListener(AddImageDetailFragment AddImageDetailFragment) {
        this.fragment = AddImageDetailFragment;
    }

    @Override
    public void onLeftClicked() {
        fragment.getActivity().onBackPressed();
    }

    /**
     * Identical to the left button, so either choice leaves the screen.
     */
    @Override
    public void onRightClicked() {
        fragment.getActivity().onBackPressed();
    }
}
