/*
 * Forwards a view click to the owner's controller, asking it to like the play time at the owner's
 * timeline index.
 */
package app.core;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final TimelineInfoCallback2 owner;

    public ActionClickListener(TimelineInfoCallback2 it) {
        this.owner = it;
    }

    @Override
    public void onClick(View v) {
        owner.controller.likePlayTime(owner.timelineIdx);
    }
}
