/*
 * Wraps the fling scroller behind a TouchImageView, choosing Scroller on API levels below 9 and
 * OverScroller otherwise. The constructor sets useLegacyScroller and creates only the matching
 * scroller. Every method then forwards fling, position, finish and offset calls to that one
 * instance, so the other field stays null.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

@TargetApi(9)
public class TouchImageFlinger {
    public final TouchImageView touchImage;

    public int getCurrY() {
        return useLegacyScroller ? scroller.getCurrY() : overScroller.getCurrY();
    }

    /**
     * Decides which scroller every method uses, so it must agree with whichever field the
     * constructor filled.
     */
    public boolean useLegacyScroller = false;
    public Scroller scroller;

    public boolean computeScrollOffset() {
        if (useLegacyScroller) {
            return scroller.computeScrollOffset();
        }
        // OverScroller is advanced twice; the second result is returned
        overScroller.computeScrollOffset();
        return overScroller.computeScrollOffset();
    }

    /**
     * forceFinished(true) stops the active scroller at its current position.
     */
    public void forceFinished(boolean b) {
        if (useLegacyScroller) {
            scroller.forceFinished(b);
        } else {
            overScroller.forceFinished(b);
        }
    }

    public TouchImageFlinger(TouchImageView tiv, Context c) {
        this.touchImage = tiv;
        // SDK_INT below 9 gets the legacy Scroller, since OverScroller was added in API level 9.
        if (Build.VERSION.SDK_INT < 9) {
            useLegacyScroller = true;
            scroller = new Scroller(c);
        } else {
            useLegacyScroller = false;
            overScroller = new OverScroller(c);
        }
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (useLegacyScroller) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public OverScroller overScroller;

    public int getCurrX() {
        return useLegacyScroller ? scroller.getCurrX() : overScroller.getCurrX();
    }

    public boolean isFinished() {
        return useLegacyScroller ? scroller.isFinished() : overScroller.isFinished();
    }
}
