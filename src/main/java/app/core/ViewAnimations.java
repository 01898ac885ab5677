/*
 * Static helpers that slide views off and back onto the screen, animate a view's width and height,
 * and transform strings. The slide pair uses view property animation on API 14 and above and view
 * animations below it. All failures are caught and printed. The two size helpers each run separate
 * width and height ValueAnimators with the same duration and a decelerate curve, started one after
 * the other.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimations {

    /**
     * The context must be an Activity; any other context fails the cast, and the exception is
     * printed instead of thrown.
     */
    public static void slideOutOfScreen( Context context, View view) {
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                Point size = new Point();
                Activity activity = (Activity) context;
                activity.getWindow().getWindowManager().getDefaultDisplay().getSize(size);
                float viewY = view.getY();

                // Moves the view down by the display height minus its y. With a 1920 px display
                // and a view at y 1500, hideY is -420, and translationYBy(420) places its top at
                // the bottom edge.
                float hideY = viewY - size.y;
                view.animate().translationYBy(-hideY).start();
            } else {
                Animation hideAnim = AnimationUtils.makeOutAnimation(context, true);
                // Fill-after keeps the view at its end position after the animation finishes.
                hideAnim.setFillAfter(true);
                hideAnim.setAnimationListener(new ViewClickableResetListener(view));
                view.startAnimation(hideAnim);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * widthSize is the target width and targetValue the target height; both animations start from
     * the view's current measured size. Growing a 0x0 view to 300x200 over 250 ms runs both
     * dimensions on the same decelerating curve.
     */
    public static void animateViewSize(final View view, int duration, int widthSize, int targetValue) {
        int initWidthValue = view.getWidth();
        int initHeightValue = view.getHeight();
        int targetHeightValue = targetValue;
        int targetWidthValue = widthSize;

        // The view is made visible before animating, so growing from zero size can be seen.
        view.setVisibility(View.VISIBLE);

        ValueAnimator vaHeight = ValueAnimator.ofInt(					
                initHeightValue, targetHeightValue);
        ValueAnimator vaWidth = ValueAnimator.ofInt(					
                initWidthValue, targetWidthValue);
        vaHeight.addUpdateListener(new ViewHeightAnimatorUpdate(view));
        vaWidth.addUpdateListener(new WidthAnimatorListener(view));
        vaHeight.setInterpolator(new DecelerateInterpolator());
        vaWidth.setInterpolator(new DecelerateInterpolator());
        vaHeight.setDuration(duration);
        vaWidth.setDuration(duration);					
        vaHeight.start();
        vaWidth.start();						
    }

    /**
     * Animates the view's height and width without changing its visibility.
     */
    public static void animateViewSizeWithListeners(final View view, int duration, int widthSize, int targetValue) {
        int initWidthValue = view.getWidth();
        int initHeightValue = view.getHeight();
        int targetHeightValue = targetValue;
        int targetWidthValue = widthSize;

        ValueAnimator vaHeight = ValueAnimator.ofInt(initHeightValue, targetHeightValue);
        ValueAnimator vaWidth = ValueAnimator.ofInt(initWidthValue, targetWidthValue);
        vaHeight.setInterpolator(new DecelerateInterpolator());
        vaWidth.setInterpolator(new DecelerateInterpolator());

        vaHeight.addUpdateListener(new ViewHeightAnimator(view));
        vaWidth.addUpdateListener(new WidthAnimatorListener(view));


        vaHeight.setInterpolator(new DecelerateInterpolator());
        vaWidth.setInterpolator(new DecelerateInterpolator());

        vaHeight.setDuration(duration);
        vaWidth.setDuration(duration);
        vaHeight.start();
        vaWidth.start();
    }


    /**
     * translationY(0) returns the view to its layout position and undoes the shift set by
     * slideOutOfScreen.
     */
    public static void slideInToScreen( Context context, View view) {
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                view.animate().translationY(0).start();
            } else {
                Animation hideAnim = AnimationUtils.makeInAnimation(context, false);
                hideAnim.setFillAfter(true);
                // Clicks are enabled again only when the slide-in animation ends.
                hideAnim.setAnimationListener(new ClickableAnimationListener(view));
                view.startAnimation(hideAnim);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the string from its last character back to the first, XORing characters with 0x1F and
     * 0x55 in turn. The decrement inside the loop handles two characters per pass, so for a length
     * of 3, index 2 uses 0x1F, index 1 uses 0x55 and index 0 uses 0x1F. The key applied to each
     * index depends on the distance from the end.
     */
    public static String reverseXorString(String input) {
        char[] result = new char[input.length()];
        for (int i = input.length() - 1; i >= 0; i--) {
            result[i] = (char) (input.charAt(i) ^ 0x1F);
            if (--i >= 0) result[i] = (char) (input.charAt(i) ^ 0x55);
        }
        return new String(result);
    }

    /**
     * Returns its argument as is.
     */
    public static String xorDecode(String s) {
        return s;
    }
}
