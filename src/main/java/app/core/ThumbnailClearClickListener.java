/*
 * Click handler that clears the thumbnail. It tells the change listener, when one is set, to
 * remove the image, then empties the image view with a null bitmap.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;

public class ThumbnailClearClickListener implements View.OnClickListener {
    public final ThumbnailContentLayout layout;

    public ThumbnailClearClickListener(ThumbnailContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.thumbnailChangedListener != null) {
            layout.thumbnailChangedListener.removeImage();
        }
        layout.binding.thumbnailContentImageView.setImageBitmap(null);
    }
}
