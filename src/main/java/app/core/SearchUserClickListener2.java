/*
 * On click, stores the user key of the search result at the captured position as Global's current
 * user key, then tells the adapter's listener to move to the profile.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchUserResultAdapter;

public class SearchUserClickListener2 implements View.OnClickListener {
    public final SearchUserResultAdapter adapter;
    public final int position;

    public SearchUserClickListener2(SearchUserResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Global.getInstance().setCurrentUserKey(adapter.mSearchUserModel
                .get(position)
                .getUserKey());
        // The key is set first, so onMoveProfile can already read it from Global.
        adapter.listener.onMoveProfile();
    }
}
