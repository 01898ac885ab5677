/*
 * Timeline listener for the thumbnail screen that reacts only to scale changes, seeking the
 * fragment's player controller to the reported position. The scale value and player state are
 * ignored, and every other timeline event is a no-op.
 */
package app.core;

import android.graphics.Rect;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ThumbnailPlayerListener2 implements TimelineEventListener {
    public final ThumbnailFragment fragment;

    public ThumbnailPlayerListener2(ThumbnailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScaleChanged(long position, float scale, PlayerState state) {
        fragment.mBinding.viewPlayerController.seekTo(position);
    }

    @Override public void onRectChanged(int rectSourceType, Rect rect, String videoSourceType) { }
    @Override public void onToggled(long key, boolean isOn) { }
    @Override public void onToggledWithIndex(long key, boolean isOn, int index) { }
    @Override public void onItemAdded(long key, long time, int type, ProgressInfo info) { }
    @Override public void onStateChanged(long key, boolean isStart, int type) { }
}
