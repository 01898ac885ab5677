/*
 * Routes a dialog's two buttons to an event-question fragment: right submits its content, left
 * triggers the activity's back handling, and both first hide the keyboard from the focused view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class AddEventNavListener implements DialogButtonListener {
    public final AddEventQuestionFragment fragment;

    public AddEventNavListener(AddEventQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClicked() {
        ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());
        fragment.throwContent();
    }

    @Override
    public void onLeftClicked() {
        // fragment.getActivity() is null once the fragment is detached, and either button would
        // then throw a NullPointerException.
        ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());
        fragment.getActivity().onBackPressed();
    }
}
