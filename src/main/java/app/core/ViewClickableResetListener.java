/*
 * Animation listener that makes the view unclickable when the animation ends; start and repeat do
 * nothing, so the view keeps whatever clickable state it had until the end.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

public final class ViewClickableResetListener implements Animation.AnimationListener
{
    public final View view;

    public ViewClickableResetListener(View view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        view.setClickable(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
