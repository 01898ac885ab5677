/*
 * Fades out the top image view of ByMeFragment's list over 700 ms and gives the animation a
 * HideTopImageListener built from this runnable.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeHideTopRunnable implements Runnable {

	public final ByMeFragment fragment;

	@Override
	public void run() {
		// Returns without animating when the binding holds no top image view.
		if (fragment.mBinding.byMeListTopImageView == null) {
			return;
		}

		fragment.mBinding.byMeListTopImageView.setTag(TagTextDecoder.decode(""));
		fragment.mBinding.byMeListTopImageView.animate().alpha(0).setDuration(700).setListener(new HideTopImageListener(this));
	}

	public ByMeHideTopRunnable(ByMeFragment fragment) {
		this.fragment = fragment;
	}

}
