/*
 * Dialog button handler for ThumbnailFragment: the right button moves to the next page and the
 * left button performs a back press, with no keyboard handling.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ThumbnailActionListener implements DialogButtonListener {

	public final ThumbnailFragment fragment;

	public ThumbnailActionListener(ThumbnailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRightClicked() {
		fragment.nextPage();
	}

	@Override
	public void onLeftClicked() {
		fragment.getActivity().onBackPressed();
	}

}
