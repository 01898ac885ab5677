/*
 * An AnimatorListenerAdapter that holds a ToMeFragment. Its end callback passes straight to the
 * adapter's default behaviour.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class ToMeAnimatorListener extends AnimatorListenerAdapter {
    public final ToMeFragment fragment;

    public ToMeAnimatorListener(ToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
