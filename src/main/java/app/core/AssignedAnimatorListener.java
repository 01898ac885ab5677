/*
 * Animator listener tied to the assigned screen's fragment. When an animation ends, it only
 * forwards to the adapter's default end handling.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedAnimatorListener extends AnimatorListenerAdapter {

	public final AssignedFragment fragment;

	public AssignedAnimatorListener(final AssignedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
	}
}
