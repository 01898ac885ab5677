/*
 * Forwards a click on the image detail close area to whatever callback
 * ImageDetailLayout.getCallback returns for the layout.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.card.image.layout.ImageDetailLayout;

public class ImageDetailCloseListener implements View.OnClickListener {
    public final ImageDetailLayout layout;

    public ImageDetailCloseListener(ImageDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The returned callback is used without a null check, so it must be set before the area
        // can be clicked.
        ImageDetailLayout.getCallback(this.layout).onImageDetailCloseTouchAreaClicked();
    }
}
