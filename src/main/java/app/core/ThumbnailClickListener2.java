/*
 * Click handler that asks a ThumbnailContentLayout to show its delete dialog for the tapped view.
 * setLayout must be given a layout before the first click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;

public class ThumbnailClickListener2 implements View.OnClickListener {
    private ThumbnailContentLayout layout;

    /**
     * Returns null for a null layout, so a caller that chains this call gets no listener when
     * there is no layout.
     */
    public ThumbnailClickListener2 setLayout(ThumbnailContentLayout layout) {
        this.layout = layout;
        return layout == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        layout.showDeleteDialog(v);
    }
}
