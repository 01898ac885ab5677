/*
 * Drives a fling of a TouchImageView's image. The constructor starts a TouchImageFlinger from the
 * matrix's current translation, within bounds that keep an oversized image covering the view. Each
 * run moves the view matrix by the scroller's change since the last frame and reposts itself on
 * the animation timer. This continues until the fling finishes or cancelFling stops it.
 */
package app.core;

import android.graphics.Matrix;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

public class FlingRunnable implements Runnable {

    public TouchImageFlinger scroller;

    public int lastX, lastY;

    public final TouchImageView view;

    public FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        view.setState(ZoomState2.FLING);
        scroller = new TouchImageFlinger(view, view.context);
        view.matrix.getValues(view.m);
        int startX = (int) view.m[Matrix.MTRANS_X];
        int startY = (int) view.m[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;
        // An image wider than the view may move from minus its overflow up to 0; for example, a
        // 1000 view and a 1500 image give minX -500 and maxX 0. Otherwise the axis stays pinned at
        // its start position.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;
        } else {
            maxX = minX = startX;
        }
        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;
        } else {
            maxY = minY = startY;
        }
        scroller.fling(startX,
                startY,
                velocityX,
                velocityY,
                minX,
                maxX,
                minY,
                maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancelFling() {
        if (scroller != null) {
            view.setState(ZoomState2.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (view.touchImageViewListener != null) {
            view.touchImageViewListener.onMove();
        }
        // A finished or cancelled fling drops the scroller and stops reposting.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            view.matrix.postTranslate(transX, transY);
            view.fixTrans();
            view.setImageMatrix(view.matrix);
            view.compatPostOnAnimation(this);
        }
    }
}
