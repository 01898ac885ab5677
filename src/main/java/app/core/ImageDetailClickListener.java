/*
 * Click listener for the download touch area of an ImageDetailLayout. It passes the name of the
 * image at the layout's current position to the layout's listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.card.image.layout.ImageDetailLayout;

public class ImageDetailClickListener implements View.OnClickListener {
    public final ImageDetailLayout layout;

    public ImageDetailClickListener(ImageDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so the name follows the image shown when tapped. The
        // listener must be set and the position must be within the image list.
        ImageDetailLayout.getListener(layout).onImageDetailDownloadTouchAreaClicked(ImageDetailLayout.getImageList(layout).get(ImageDetailLayout.getPosition(layout)).getName());
    }
}
