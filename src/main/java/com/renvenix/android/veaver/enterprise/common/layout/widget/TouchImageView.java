/*
 * Image view that lets the user pinch-zoom, drag and fling its image by driving the image matrix
 * itself. The constructors share sharedConstructing, which creates the detectors, the matrix, the
 * zoom limits and the internal touch listener. It also forces the framework scale type to MATRIX
 * while keeping the requested type in mScaleType. onMeasure and every image setter call
 * fitImageToView, which computes the base fitted size and then either applies the initial fit or
 * carries the previous zoom and pan over to a new view size. scaleImage changes normalizedScale
 * within limits, and fixTrans and fixScaleTrans keep the image inside the view or centred in it.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.core.FlingRunnable;
import app.core.ImageTouchListener;
import app.core.ScaleGestureListener;
import app.core.TouchImageGestureListener;
import app.core.ZoomState2;

public class TouchImageView extends ImageView {

    /**
     * With minScale 1 and maxScale 3 these give super limits of 0.75 and 3.75, the wider range
     * scaleImage allows when asked to stretch.
     */
    private static final float SUPER_MIN_MULTIPLIER = .75f;
    private static final float SUPER_MAX_MULTIPLIER = 1.25f;

    public interface OnTouchImageViewListener {
        void onMove();

        void onZoomChanged();

        void onMatrixChanged();
    }

    /**
     * Zoom relative to the base fit: 1 is the fitted image, 2 is twice as large. getImageWidth and
     * getImageHeight multiply the base size by it.
     */
    public float normalizedScale;
    public Matrix matrix;
    private Matrix prevMatrix;
    public ZoomState2 state;
    public float minScale;
    public float maxScale;
    private float superMinScale;
    private float superMaxScale;
    /**
     * Nine-value scratch array for Matrix.getValues and setValues, reused by many methods; its
     * contents are only current right after the getValues call that filled them.
     */
    public float[] m;
    public Context context;
    public FlingRunnable fling;

    private ScaleType mScaleType;
    /**
     * Set by the first draw. Until then, fitImageToView applies the initial fit on each measure
     * instead of preserving zoom and pan.
     */
    private boolean imageRenderedAtLeastOnce;

    public int viewWidth;
    public int viewHeight;
    private int prevViewWidth;
    private int prevViewHeight;
    /**
     * Displayed image size at zoom 1 under the scale type, e.g. a 1000x500 drawable in a 500x500
     * view with FIT_CENTER gives 500x250.
     */
    private float matchViewWidth;
    private float matchViewHeight;
    /**
     * Snapshot values taken by savePreviousImageValues. fitImageToView uses them to keep the same
     * point at the view centre when the view size changes.
     */
    private float prevMatchViewWidth;
    private float prevMatchViewHeight;

    public ScaleGestureDetector mScaleDetector;
    public GestureDetector mGestureDetector;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public OnTouchListener userTouchListener;
    public OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        super(context);
        sharedConstructing(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructing(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sharedConstructing(context);
    }

    private void sharedConstructing(Context context) {
        // Clickable so the view receives touch events.
        super.setClickable(true);
        this.context = context;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this, null));
        mGestureDetector = new GestureDetector(context, new TouchImageGestureListener(this, null));
        matrix = new Matrix();
        prevMatrix = new Matrix();
        m = new float[9];
        normalizedScale = 1;
        // The ImageView constructor may already have stored an XML scaleType through the
        // overridden setScaleType. This field has no initialiser, so that value survives, and
        // FIT_CENTER applies only when none was given.
        if (mScaleType == null) {
            mScaleType = ScaleType.FIT_CENTER;
        }
        minScale = 1;
        maxScale = 3;
        superMinScale = SUPER_MIN_MULTIPLIER * minScale;
        superMaxScale = SUPER_MAX_MULTIPLIER * maxScale;
        setImageMatrix(matrix);
        // Goes through the override with MATRIX, which reaches ImageView without touching
        // mScaleType, so drawing uses the matrix set just above.
        setScaleType(ScaleType.MATRIX);
        setState(ZoomState2.NONE);
        // Installed through super because this class's own setOnTouchListener only records the
        // caller's listener.
        super.setOnTouchListener(new ImageTouchListener(this, null));
    }

    /**
     * Keeps the caller's listener in userTouchListener and leaves the internal touch listener in
     * place.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    /**
     * Each image setter snapshots the old state, then refits the new image to the current view
     * size.
     */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setScaleType(ScaleType type) {
        // Any type other than MATRIX is only remembered as the fitting rule for fitImageToView and
        // takes effect on the next fit.
        if (type == ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX);
        } else {
            mScaleType = type;
        }
    }

    private void savePreviousImageValues() {
        // Skipped before the first measure, when the sizes are 0. It is also skipped while the
        // ImageView constructor runs, because the matrix is still null then.
        if (matrix != null && viewHeight != 0 && viewWidth != 0) {
            matrix.getValues(m);
            prevMatrix.setValues(m);
            prevMatchViewHeight = matchViewHeight;
            prevMatchViewWidth = matchViewWidth;
            prevViewHeight = viewHeight;
            prevViewWidth = viewWidth;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        imageRenderedAtLeastOnce = true;
        super.onDraw(canvas);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Snapshot taken before the new configuration is measured, so fitImageToView can map the
        // old view onto the new one.
        savePreviousImageValues();
    }

    public void setState(ZoomState2 state) {
        this.state = state;
    }

    /**
     * Moves the translation back into its allowed range on each axis, using the corrections from
     * getFixTrans, applied as a post-translate.
     */
    public void fixTrans() {
        matrix.getValues(m);
        float transX = m[Matrix.MTRANS_X];
        float transY = m[Matrix.MTRANS_Y];

        float fixTransX = getFixTrans(transX, viewWidth, getImageWidth());
        float fixTransY = getFixTrans(transY, viewHeight, getImageHeight());

        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * After a zoom, clamps the translation and then centres any axis where the image is smaller
     * than the view; a 300-wide image in a 500-wide view gets x = 100.
     */
    public void fixScaleTrans() {
        fixTrans();
        matrix.getValues(m);
        if (getImageWidth() < viewWidth) {
            m[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            m[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        matrix.setValues(m);
    }

    /**
     * Returns the amount to add to trans. Content that fits may sit anywhere from 0 to
     * viewSize-contentSize. Larger content must stay between viewSize-contentSize and 0, so no gap
     * shows at an edge. Example: view 500, content 800, trans 50 gives range -300..0 and a
     * correction of -50.
     */
    private float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;

        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /**
     * A drag along an axis where the image fits inside the view is dropped (0); otherwise the
     * delta passes through unchanged.
     */
    public float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    public float getImageWidth() {
        return matchViewWidth * normalizedScale;
    }

    public float getImageHeight() {
        return matchViewHeight * normalizedScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable, or a zero intrinsic size, the view measures 0x0 and no fitting is
        // done.
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        viewWidth = setViewSize(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), drawableWidth);
        viewHeight = setViewSize(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), drawableHeight);

        setMeasuredDimension(viewWidth, viewHeight);
        // Refits on every measure pass, so the base sizes and the matrix follow the new view size.
        fitImageToView();
    }

    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        if (matrix == null || prevMatrix == null) {
            return;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        float scaleX = (float) viewWidth / drawableWidth;
        float scaleY = (float) viewHeight / drawableHeight;

        // Follows ImageView's scale types: CENTER keeps 1:1, CENTER_CROP fills and crops,
        // CENTER_INSIDE fits but never enlarges, and FIT_XY stretches each axis. Every other type,
        // FIT_CENTER included, fits inside keeping the aspect ratio. A 1000x500 drawable in a
        // 500x500 view gives scaleX 0.5 and scaleY 1, and the default picks 0.5.
        switch (mScaleType) {
            case CENTER:
                scaleX = scaleY = 1;
                break;
            case CENTER_CROP:
                scaleX = scaleY = Math.max(scaleX, scaleY);
                break;
            case CENTER_INSIDE:
                scaleX = scaleY = Math.min(1, Math.min(scaleX, scaleY));
                break;
            case FIT_XY:
                break;
            default:
                scaleX = scaleY = Math.min(scaleX, scaleY);
                break;
        }

        // Leftover space on each axis at the base fit; in that example it is 0 across and 250
        // down, so the base size is 500x250 and the initial translation (0, 125) centres it.
        float redundantXSpace = viewWidth - (scaleX * drawableWidth);
        float redundantYSpace = viewHeight - (scaleY * drawableHeight);
        matchViewWidth = viewWidth - redundantXSpace;
        matchViewHeight = viewHeight - redundantYSpace;

        // The initial fit applies only while unzoomed and not yet drawn. After that, the else
        // branch keeps the current zoom and the visible centre across size changes.
        if (normalizedScale == 1 && !imageRenderedAtLeastOnce) {
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);
            normalizedScale = 1;
        } else {
            // Without an earlier snapshot, one is taken now, so the calculations below have
            // non-zero previous sizes.
            if (prevMatchViewWidth == 0 || prevMatchViewHeight == 0) {
                savePreviousImageValues();
            }

            prevMatrix.getValues(m);

            // Scale is rebuilt from the new base fit times the unchanged zoom.
            m[Matrix.MSCALE_X] = matchViewWidth / drawableWidth * normalizedScale;
            m[Matrix.MSCALE_Y] = matchViewHeight / drawableHeight * normalizedScale;

            float transX = m[Matrix.MTRANS_X];
            float transY = m[Matrix.MTRANS_Y];

            float prevActualWidth = prevMatchViewWidth * normalizedScale;
            translateMatrixAfterRotate(Matrix.MTRANS_X, transX, prevActualWidth, getImageWidth(), prevViewWidth, viewWidth, drawableWidth);

            float prevActualHeight = prevMatchViewHeight * normalizedScale;
            translateMatrixAfterRotate(Matrix.MTRANS_Y, transY, prevActualHeight, getImageHeight(), prevViewHeight, viewHeight, drawableHeight);

            matrix.setValues(m);
        }
        fixTrans();
        setImageMatrix(matrix);
    }

    /**
     * AT_MOST takes the drawable size capped by the spec, UNSPECIFIED takes the drawable size, and
     * EXACTLY takes the spec size.
     */
    private int setViewSize(int mode, int size, int drawableSize) {
        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(drawableSize, size);
            case MeasureSpec.UNSPECIFIED:
                return drawableSize;
            default:
                return size;
        }
    }

    /**
     * Picks a new translation on one axis. An image smaller than the view is centred. An image
     * that was shifted positive has its overflow centred. Otherwise the point that was at the view
     * centre stays there. Example: previous image 1000, previous view 500 and trans -250 give
     * percentage (250+250)/1000 = 0.5. With a new image of 1200 and a view of 600, the new trans
     * is -(600-300) = -300.
     */
    private void translateMatrixAfterRotate(int axis, float trans, float prevImageSize, float imageSize, int prevViewSize, int viewSize, int drawableSize) {
        if (imageSize < viewSize) {
            m[axis] = (viewSize - (drawableSize * m[Matrix.MSCALE_X])) * 0.5f;
        } else if (trans > 0) {
            m[axis] = -((imageSize - viewSize) * 0.5f);
        } else {
            float percentage = (Math.abs(trans) + (0.5f * prevViewSize)) / prevImageSize;
            m[axis] = -((percentage * imageSize) - (viewSize * 0.5f));
        }
    }

    /**
     * Tells parent views whether the image can still pan. It returns false when the image is
     * narrower than the view or already at the edge in that direction, with 1px of slack for
     * rounding.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(m);
        float x = m[Matrix.MTRANS_X];

        if (getImageWidth() < viewWidth) {
            return false;
        } else if (x >= -1 && direction < 0) {
            return false;
        } else if (Math.abs(x) + viewWidth + 1 >= getImageWidth() && direction > 0) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the zoom by deltaScale around the focus point, clamped to min..max or to the
     * wider super range. When clamped, deltaScale is recomputed so the matrix lands exactly on the
     * limit. Example: zoom 2.5, delta 1.5 and max 3 give 3.75, clamped to 3 with a delta of 1.2.
     */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lowerScale;
        float upperScale;
        if (stretchImageToSuper) {
            lowerScale = superMinScale;
            upperScale = superMaxScale;
        } else {
            lowerScale = minScale;
            upperScale = maxScale;
        }

        float origScale = normalizedScale;
        normalizedScale *= deltaScale;
        if (normalizedScale > upperScale) {
            normalizedScale = upperScale;
            deltaScale = upperScale / origScale;
        } else if (normalizedScale < lowerScale) {
            normalizedScale = lowerScale;
            deltaScale = lowerScale / origScale;
        }

        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTrans();
    }

    /**
     * Maps a view point to bitmap pixels from the translation and the displayed size. x 300 with
     * transX -100, displayed width 800 and bitmap width 1000 gives 400*1000/800 = 500.
     * clipToBitmap keeps the result within the bitmap, and a drawable must be set.
     */
    public PointF transformCoordTouchToBitmap(float x, float y, boolean clipToBitmap) {
        matrix.getValues(m);
        float origW = getDrawable().getIntrinsicWidth();
        float origH = getDrawable().getIntrinsicHeight();
        float transX = m[Matrix.MTRANS_X];
        float transY = m[Matrix.MTRANS_Y];
        float finalX = ((x - transX) * origW) / getImageWidth();
        float finalY = ((y - transY) * origH) / getImageHeight();

        if (clipToBitmap) {
            finalX = Math.min(Math.max(finalX, 0), origW);
            finalY = Math.min(Math.max(finalY, 0), origH);
        }

        return new PointF(finalX, finalY);
    }

    /**
     * The reverse mapping: the bitmap point as a fraction of the bitmap size, times the displayed
     * size, plus the translation.
     */
    public PointF transformCoordBitmapToTouch(float bx, float by) {
        matrix.getValues(m);
        float origW = getDrawable().getIntrinsicWidth();
        float origH = getDrawable().getIntrinsicHeight();
        float px = bx / origW;
        float py = by / origH;
        float finalX = m[Matrix.MTRANS_X] + getImageWidth() * px;
        float finalY = m[Matrix.MTRANS_Y] + getImageHeight() * py;
        return new PointF(finalX, finalY);
    }

    /**
     * postOnAnimation runs the runnable on the next animation frame.
     */
    public void compatPostOnAnimation(Runnable runnable) {
        postOnAnimation(runnable);
    }
}
