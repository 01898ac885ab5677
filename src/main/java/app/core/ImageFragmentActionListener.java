/*
 * Two-button dialog handler for the add-event image fragment. The left button goes back through
 * the host activity's onBackPressed, and the right button calls uploadImage.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventImageFragment;

public class ImageFragmentActionListener implements DialogButtonListener {
    public final AddEventImageFragment fragment;

    public ImageFragmentActionListener(AddEventImageFragment addEventImageFragment) {
        this.fragment = addEventImageFragment;
    }

    @Override
    public void onLeftClicked() {
        this.fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        this.fragment.uploadImage();
    }
}
