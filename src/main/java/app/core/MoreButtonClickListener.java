/*
 * On click hides the more layout and calls ChoicePopupActivity.moreGetItme with the stored item's
 * node and level and a fixed third string argument.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class MoreButtonClickListener implements View.OnClickListener {
    public final SearchTreeViewHolder holder;
    public final RelativeLayout moreLayout;
    public final UserNodeHolder item;

    public MoreButtonClickListener(SearchTreeViewHolder holder, RelativeLayout moreLayout, UserNodeHolder item) {
        this.holder = holder;
        this.moreLayout = moreLayout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The layout is hidden first, before any work done inside moreGetItme.
        moreLayout.setVisibility(View.GONE);
        // node and level are read from the item at click time, so changes made to the item after
        // binding are picked up.
        ChoicePopupActivity.moreGetItme(item.node, item.level, "");
    }
}
