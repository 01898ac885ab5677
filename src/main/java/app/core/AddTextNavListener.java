/*
 * Maps a dialog's buttons onto a text-adding fragment: the right button hands its content on
 * through throwContent, and the left one triggers the activity's back handling.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddTextFragment;

public class AddTextNavListener implements DialogButtonListener {
    public final AddTextFragment fragment;

    public AddTextNavListener(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClicked() {
        fragment.throwContent();
    }

    @Override
    public void onLeftClicked() {
        fragment.getActivity().onBackPressed();
    }
}
