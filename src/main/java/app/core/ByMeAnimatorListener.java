/*
 * Animator listener that keeps a reference to a ByMeFragment, but its end callback only runs the
 * adapter's default behaviour, so the fragment is never used here.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeAnimatorListener extends AnimatorListenerAdapter {
    public final ByMeFragment fragment;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    public ByMeAnimatorListener(ByMeFragment fragment) {
        this.fragment = fragment;
    }
}
