/*
 * Click listener that passes clicks to an AddThumbnailLayout given after construction through
 * setLayout.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.AddThumbnailLayout;

public class ThumbnailClickListener implements View.OnClickListener {
    private AddThumbnailLayout layout;

    public ThumbnailClickListener setLayout(AddThumbnailLayout layout) {
        this.layout = layout;
        // Returns null when given null, so a caller that attaches the result gets no listener in
        // that case. onClick needs a non-null layout.
        return layout == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        this.layout.onUploadClick(v);
    }
}
