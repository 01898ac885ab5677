/*
 * Dialog buttons for the video edit step: the right button moves to the next page, and the left
 * button goes back through the activity's back handling.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditNavigationListener implements DialogButtonListener {

    public final VideoEditFragment fragment;


    public VideoEditNavigationListener(final VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClicked() {
        this.fragment.nextPage();
    }

    @Override
    public void onLeftClicked() {
        this.fragment.getActivity().onBackPressed();
    }
}
