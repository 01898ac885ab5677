/*
 * Draws a bitmap clipped to an oval that fills the drawable's bounds. It does this by painting an
 * oval with a shader built from the bitmap rather than drawing the bitmap itself. The oval is
 * reset on every bounds change and draw uses it as is, so a zero-size oval, and nothing visible,
 * is drawn until bounds are set.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleBitmapDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint paint;
    private final RectF oval;
    private final int height;
    private final int width;

    public CircleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.oval = new RectF();

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);

        // The shader is not scaled, so one bitmap pixel maps to one canvas pixel. CLAMP repeats
        // the edge pixels wherever the oval extends past the bitmap instead of tiling it.
        Shader shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.paint.setShader(shader);

        // The bitmap's pixel size is cached once as the intrinsic size, which wrap_content layouts
        // use to size the drawable.
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        this.paint.setDither(dither);
        invalidateSelf();
    }


    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        // An unchanged alpha skips the redraw.
        if(this.paint.getAlpha() != alpha) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the oval are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        this.oval.set(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(this.oval, this.paint);
    }
}
