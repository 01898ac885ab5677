/*
 * Dialog button handler for the add-file screen: the left button sends a back press to the
 * fragment's host activity, and the right button does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddFileFragment;

public class AddFileNavListener implements DialogButtonListener {
	public final AddFileFragment fragment;
	
	public AddFileNavListener(AddFileFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onLeftClicked() {
		this.fragment.getActivity().onBackPressed();
	}
	
	@Override
	public void onRightClicked() {
	}
}
