/*
 * On click, asks the owning callback's presenter to load timeline names, using the owner's stored
 * timeline id, user ids and channel name.
 */
package app.core;

import android.view.View;

public class ReferenceClickListener implements View.OnClickListener {
    public final InviteChannelCallback owner;

    public ReferenceClickListener(InviteChannelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.presenter.loadTimelineNames(owner.timelineId, owner.userIds, owner.channelName);
    }
}
