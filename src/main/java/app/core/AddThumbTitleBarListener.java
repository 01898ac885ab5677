/*
 * Routes the two title-bar buttons of the add-thumbnail screen. The left button acts as the
 * hosting activity's back key, and the right button uploads the image.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.add.AddThumbImageFragment;

public class AddThumbTitleBarListener implements DialogButtonListener {
  public final AddThumbImageFragment fragment;

  public AddThumbTitleBarListener(AddThumbImageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftClicked() {
    fragment.getActivity().onBackPressed();
  }

  @Override
  public void onRightClicked() {
    fragment.uploadImage();
  }
}
