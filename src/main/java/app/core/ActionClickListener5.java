/*
 * Click handler that forwards to the owning callback's presenter, passing the owner's stored
 * items, selected items, start time, record id and end time to savePlayTimeRecords.
 */
package app.core;

import android.view.View;

public class ActionClickListener5 implements View.OnClickListener {
    public final TutorialSaveCallback owner;

    public ActionClickListener5(TutorialSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.presenter.savePlayTimeRecords(owner.items, owner.selectedItems, owner.startTime, owner.recordId, owner.endTime);
    }
}
