/*
 * Click handler for a user row: on click it passes the holder's user to the holder's parent
 * through onUserChosen, and does nothing when the holder has no parent.
 */
package app.core;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {
    public final SearchTreeViewHolder adapter;
    public final UserNodeHolder item;

    @Override
    public void onClick(View view) {
        if (this.item.parent != null) {
            this.item.parent.onUserChosen(this.item.user);
        }
    }

    public ActionClickListener2(SearchTreeViewHolder searchTreeViewHolder, UserNodeHolder userNodeHolder) {
        this.adapter = searchTreeViewHolder;
        this.item = userNodeHolder;
    }
}
