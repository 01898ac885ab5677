/*
 * Click handler that captures a popup, a list position, a timeline id and a delete callback at
 * construction. On click, it asks the popup to request deletion of that timeline with those
 * values.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class DeleteTimelineClickListener3 implements View.OnClickListener {
  public final ContentsBottomPopup popup;
  public final int position;
  public final long timelineId;
  public final DeleteCallback callback;

  public DeleteTimelineClickListener3(ContentsBottomPopup popup, int position, long timelineId, DeleteCallback callback) {
    this.popup = popup;
    this.position = position;
    this.timelineId = timelineId;
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    // Uses the position captured when the listener was built, even if the list has shifted since.
    popup.requestDeleteTimeline(position, timelineId, callback);
  }
}
