/*
 * Fades the home screen's coach mark image to fully transparent over 700 ms, and a listener built
 * around this runnable handles the end of the animation. Nothing happens when the image view is
 * null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class CoachMarkFadeRunnable implements Runnable {
	public final Home2Fragment fragment;
	
	public CoachMarkFadeRunnable(Home2Fragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		if (this.fragment.mBinding.homeCoachMarkImageView != null) {
			this.fragment.mBinding.homeCoachMarkImageView.animate().alpha(0.0f).setDuration(700).setListener(new HomeCoachMarkAnimatorListener(this));
		}
	}
}
