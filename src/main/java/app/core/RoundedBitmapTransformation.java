/*
 * Glide transformation that rounds a bitmap's corners with the radius given at construction, via
 * ViewUtils2.roundBitmap.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 라운드그림변경처리부류
 */
public class RoundedBitmapTransformation extends BitmapTransformation
{

    public final ThumbnailItem item;
    private int cornerRadius = 0;

    public RoundedBitmapTransformation(ThumbnailItem item, Context context, int radius)
    {
        super(context);
        this.item = item;
        this.cornerRadius = radius;
    }

    @Override
    public String getId()
    {
        // The id is this object's string form, which Glide uses as the transformation's key.
        return this.toString();
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        // The pool and the requested output size are not used here.
        return ViewUtils2.roundBitmap(toTransform, cornerRadius);
    }
}
