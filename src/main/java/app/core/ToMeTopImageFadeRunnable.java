/*
 * Tags the to-me list's top image, then fades it to transparent over 700 ms, and a listener built
 * around this runnable handles the end of the animation. Nothing happens when the view is null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class ToMeTopImageFadeRunnable implements Runnable {
	public final ToMeFragment fragment;
	
	public ToMeTopImageFadeRunnable(ToMeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		if (this.fragment.mBinding.toMeListTopImageView != null) {
			this.fragment.mBinding.toMeListTopImageView.setTag(ReportKey.decode(""));
			this.fragment.mBinding.toMeListTopImageView.animate().alpha(0.0f).setDuration(700).setListener(new HideTopImageListener2(this));
		}
	}
}
