/*
 * Click handler that reports the item's level and name as a chosen answer to the item's parent
 * node. Items without a parent ignore the click, and the stored presenter is never read.
 */
package app.core;

import android.view.View;

public class PresenterClickListener implements View.OnClickListener {
    public final SearchTreeViewHolder presenter;
    public final UserNodeHolder item;

    public PresenterClickListener(SearchTreeViewHolder presenter, UserNodeHolder item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.item.parent != null) {
            this.item.parent.onChoiceAnswered(this.item.level, this.item.name);
        }
    }
}
