/*
 * Flips the adapter's upDown flag on each click and passes the new value to the adapter's listener
 * to show or hide the title.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.card.image.adapter.ImageAdapter;

public class ImageAdapterClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;

    public ImageAdapterClickListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.upDown = !adapter.upDown;
        adapter.listener.setVisibleTitle(adapter.upDown);
    }
}
