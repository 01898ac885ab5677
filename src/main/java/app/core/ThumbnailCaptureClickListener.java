/*
 * Click listener that passes each clicked view to setCapture on an AddThumbnailLayout supplied
 * after construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.AddThumbnailLayout;

public class ThumbnailCaptureClickListener implements View.OnClickListener {
    private AddThumbnailLayout layout;

    @Override
    public void onClick(View v) {
        layout.setCapture(v);
    }

    /**
     * A null layout makes this return null instead of the listener; a click before any layout is
     * set would dereference null.
     */
    public ThumbnailCaptureClickListener setLayout(AddThumbnailLayout layout) {
        this.layout = layout;
        return layout == null ? null : this;
    }
}
