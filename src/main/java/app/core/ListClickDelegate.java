/*
 * Click handler that runs the owner's user-list load again, with the request id and items of a
 * request callback.
 */
package app.core;

import android.view.View;

public class ListClickDelegate implements View.OnClickListener {
    public final ListRequestCallback holder;

    @Override
    public void onClick(View arg0) {
        holder.owner.loadUserList(holder.requestId, holder.items);
    }
    public ListClickDelegate(ListRequestCallback holder) {
        this.holder = holder;
    }
}
