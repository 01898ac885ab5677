/*
 * Connects a two-button dialog to an AddImageFragment. The right button asks the fragment to
 * select an image, and the left button triggers the host activity's back navigation.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.AddImageFragment;

public class AddImageClickListener implements DialogButtonListener {
    public final AddImageFragment fragment;
    @Override
    public void onRightClicked() {
        fragment.selectedImage();
    }

    public AddImageClickListener(AddImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        fragment.getActivity().onBackPressed();
    }
}
