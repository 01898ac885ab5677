/*
 * Callbacks from a timeline view: item added, an item's rectangle or text changed, scale changed,
 * play state changed, and elapsed-time toggles with or without the last visible index.
 */
package app.core;

import android.graphics.Rect;

public interface TimelineEventListener {
  void onItemAdded(long id, long time, int position, ProgressInfo info);

  void onRectChanged(int position, Rect rect, String text);

  void onScaleChanged(long id, float percent, PlayerState state);

  void onStateChanged(long id, boolean isPlaying, int lastVisibleIndex);

  void onToggled(long id, boolean isElapsed);

  void onToggledWithIndex(long timelineId, boolean isElapsed, int lastVisibleIndex);
}
