/*
 * Click listener for one row of SearchUserKeyWordAdapter. It hands the search result at its
 * position to the adapter's addUserListener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter.SearchUserKeyWordAdapter;

public class SearchUserClickListener3 implements View.OnClickListener {
    public final SearchUserKeyWordAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing. The position is fixed at construction, so it
        // must still index mSearchUserModelList when clicked.
        if (adapter.addUserListener != null) {
            adapter.addUserListener.addUser(adapter.mSearchUserModelList.get(position));
        }
    }

    public SearchUserClickListener3(SearchUserKeyWordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
