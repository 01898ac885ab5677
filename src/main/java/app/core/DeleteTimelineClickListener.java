/*
 * On click, asks the owning callback's popup to delete the timeline, passing the position,
 * timeline index and listener stored on that callback.
 */
package app.core;

import android.view.View;

public class DeleteTimelineClickListener implements View.OnClickListener {
    public final DeleteResponseCallback owner;

    public DeleteTimelineClickListener(DeleteResponseCallback callback) {
        this.owner = callback;
    }

    public void onClick(View v) {
        this.owner.popup.requestDeleteTimeline(this.owner.position, this.owner.timelineIdx, this.owner.listener);
    }
}
