/*
 * Click handler that asks the stored item's presenter to delete the play time at that item's
 * timeline index.
 */
package app.core;

import android.view.View;

public class ActionClickListener3 implements View.OnClickListener {
    public final TimelineInfoCallback3 item;

    public ActionClickListener3(TimelineInfoCallback3 item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.presenter.deletePlayTime(item.timelineIdx);
    }
}
