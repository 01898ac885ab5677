/*
 * Click handler that asks the host's view to cancel play time for the host's reaction id and
 * reaction type.
 */
package app.core;

import android.view.View;

public class HostActionClickListener implements View.OnClickListener {

    public final ReactionRequestListener host;

    public HostActionClickListener(ReactionRequestListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.view.cancelPlayTimeFor(host.reactionId, host.reactionType);

    }
}
