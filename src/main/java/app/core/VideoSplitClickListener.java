/*
 * Click listener that calls getSplitListener on the split layout's section click listener each
 * time the view is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.layout.VideoSplitLayout;

public class VideoSplitClickListener implements View.OnClickListener {

    public final VideoSplitLayout layout;

    public VideoSplitClickListener(final VideoSplitLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {
        this.layout.sectionClickListener.getSplitListener();
    }
}
