/*
 * Sets the thumbnail view's height to 9/16 of its current width using new RelativeLayout params.
 * Run it after layout so the width is known; a width of 0 gives a 0 by 0 view.
 */
package app.core;

import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;

public class ThumbnailLayoutResizer implements Runnable{

    public final ThumbnailContentLayout layout;

    public ThumbnailLayoutResizer(ThumbnailContentLayout layout){
        this.layout = layout;
    }
    @Override
    public void run() {
        int width = layout.binding.thumbnailContentImageView.getWidth();
        // The new params replace any margins or layout rules that the view had before.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(width, (int)(width * 9 / 16.0));
        layout.binding.thumbnailContentImageView.setLayoutParams(layoutParams);
    }
}
