/*
 * Callback that receives a loaded Glide drawable together with its image type string.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public interface ImageReadyCallback {
    void onImageReady(GlideDrawable drawable, String imageType);
}
