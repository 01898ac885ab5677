/*
 * On click, asks the reaction callback's presenter to run likePlayTimeFor with that callback's
 * target id and key.
 */
package app.core;

import android.view.View;

public class ListActionClickListener implements View.OnClickListener {
    public final ReactionCallback holder;

    @Override
    public void onClick(View arg0) {
        holder.presenter.likePlayTimeFor(this.holder.targetId, this.holder.key);
    }

    public ListActionClickListener(ReactionCallback holder) {
        this.holder = holder;
    }
}
