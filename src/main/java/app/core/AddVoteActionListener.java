/*
 * Handles the two buttons of a dialog on the add-vote screen. Each button first hides the soft
 * keyboard from the focused view; left then goes back, and right submits the content through the
 * fragment.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;

public class AddVoteActionListener implements DialogButtonListener {
	public final AddVoteFragment fragment;

	public AddVoteActionListener(AddVoteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLeftClicked() {
		ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());
		fragment.getActivity().onBackPressed();
	}

	@Override
	public void onRightClicked() {
		ViewUtils2.hideKeyboard(fragment.getActivity().getCurrentFocus());
		fragment.throwContent();
	}
}
