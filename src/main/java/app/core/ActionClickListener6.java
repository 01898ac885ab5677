/*
 * On click, asks the held callback's presenter to request a timeline with that callback's keyword,
 * page number, page size, sort type and tag.
 */
package app.core;

import android.view.View;

public class ActionClickListener6 implements View.OnClickListener {

    public final SearchTagCallback holder;

    public ActionClickListener6(SearchTagCallback callback) {
        this.holder = callback;
    }

    @Override
    public void onClick(View v) {
        this.holder.presenter.requestTimeline(this.holder.keyword, holder.pageNumber, holder.pageSize, holder.sortType, holder.tag);
    }
}
