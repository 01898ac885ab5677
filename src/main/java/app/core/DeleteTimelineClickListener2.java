/*
 * Click handler that asks a bottom popup to delete one timeline. The int id, long index and delete
 * callback are fixed when the listener is built, so each row needs its own instance.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class DeleteTimelineClickListener2 implements View.OnClickListener {

	public final DeleteCallback item;
	public final ContentsBottomPopup popup;
	public final int timelineId;
	public final long timelineIdx;

	public DeleteTimelineClickListener2(
			final ContentsBottomPopup popup,
			int timelineId,
			long timelineIdx,
			DeleteCallback item
	) {
		this.popup = popup;
		this.timelineId = timelineId;
		this.timelineIdx = timelineIdx;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		popup.requestDeleteTimeline(timelineId, timelineIdx, item);
	}
}
