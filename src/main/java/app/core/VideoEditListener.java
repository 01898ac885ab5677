/*
 * Timeline event listener for the video edit screen. A scale change moves the player controller to
 * the given id. A toggle switches between the combine and split layouts. A rect change records the
 * focused section index and opens the name dialog. The other events are ignored.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditListener implements TimelineEventListener {

    public final VideoEditFragment fragment;

    public VideoEditListener(final VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggledWithIndex(final long time, final boolean enabled, final int index) {

    }

    @Override
    public void onScaleChanged(long id, float scaleX, PlayerState playerState) {
        fragment.mBind.viewPlayerController.moveTo(id);
    }

    @Override
    public void onToggled(final long id, final boolean leftEdgeEnabled) {
        // Exactly one layout is visible afterwards: true shows layoutVideoCombine, and false shows
        // layoutVideoSplit.
        if (leftEdgeEnabled) {
            fragment.mBind.layoutVideoCombine.setVisibility(View.VISIBLE);
            fragment.mBind.layoutVideoSplit.setVisibility(View.GONE);
        } else {
            fragment.mBind.layoutVideoCombine.setVisibility(View.GONE);
            fragment.mBind.layoutVideoSplit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemAdded(final long startMills, final long endMills, final int trackIndex, final ProgressInfo info) {

    }

    @Override
    public void onRectChanged(final int index, final Rect itemRect, String name) {
        // Set first, so currentFocusIdx already names this section while the dialog is showing.
        fragment.currentFocusIdx = index;
        fragment.showEditSectionNameDIalog(name);
    }

    @Override
    public void onStateChanged(final long startPUS, final boolean selected, final int index) {

    }
}
