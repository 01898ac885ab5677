/*
 * Forwards a click to the owning callback's presenter, asking it for a folder with the keyword,
 * category and index that the callback holds.
 */
package app.core;

import android.view.View;

public class ActionClickListener4 implements View.OnClickListener{
    public final SearchCategoryCountCallback2 owner;

    @Override
    public void onClick(View v) {
        this.owner.presenter.requestFolder(this.owner.keyword, this.owner.category, this.owner.index);
    }

    public ActionClickListener4(SearchCategoryCountCallback2 callback) {
        this.owner = callback;
    }
}
