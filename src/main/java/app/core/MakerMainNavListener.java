/*
 * Two-button dialog handler for the maker main screen. The right button calls nextPage(false), and
 * the left button hides the keyboard and closes the activity.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class MakerMainNavListener implements DialogButtonListener {
    public final MakerMainFragment fragment;

    public MakerMainNavListener(MakerMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClicked() {
        this.fragment.nextPage(false);
    }

    @Override
    public void onLeftClicked() {
        // The exit is skipped when the fragment is detached or its activity is already finishing.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            ViewUtils2.hideKeyboard(this.fragment.getActivity().getCurrentFocus());
            this.fragment.getActivity().finish();
        }
    }
}
