/*
 * Maps a dialog's two buttons to AddQuestionFragment actions, hiding the soft keyboard first in
 * both cases.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class AddQuestionActionListener implements DialogButtonListener {

	public final AddQuestionFragment fragment;

	@Override
	public void onLeftClicked() {
		// The keyboard is hidden through the activity's current focus, and then the left button
		// performs a back press.
		ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());
		fragment.getActivity().onBackPressed();
	}

	@Override
	public void onRightClicked() {
		ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());
		// After the same keyboard step, the right button hands off to throwContent.
		fragment.throwContent();
	}

	public AddQuestionActionListener(AddQuestionFragment fragment) {
		this.fragment = fragment;
	}

}
