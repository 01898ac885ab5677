/*
 * Click handler bound to one list position that removes that selected user from the adapter's
 * list, notifies the adapter, and then calls the total-count listener if one is set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter.SearchSelectedAdapter;

public class RemoveSelectedUserListener implements View.OnClickListener{
    public final SearchSelectedAdapter adapter;
    public final int position;

    public RemoveSelectedUserListener(SearchSelectedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An empty list makes the tap do nothing.
        if (adapter.mSearchUserModelList.size() > 0) {
            adapter.mSearchUserModelList.remove(position);
            adapter.notifyItemRemoved(position);
            // notifyDataSetChanged follows the removal notice, so every row rebinds and rows after
            // the removed one show their new positions.
            adapter.notifyDataSetChanged();
            if (adapter.changeTotalCountListener != null) {
                adapter.changeTotalCountListener.onComplete();
            }
        }
    }
}
