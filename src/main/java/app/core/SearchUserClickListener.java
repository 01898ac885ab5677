/*
 * Handles a tap on a user search result. It stores that user's key as the app-wide current user
 * key, then notifies the adapter's user click listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchUserResultAdapter;

public class SearchUserClickListener implements View.OnClickListener {

    public final SearchUserResultAdapter adapter;
    public final int position;

    public SearchUserClickListener(SearchUserResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The global key is set before the listener fires, so onUserClicked, which takes no
        // arguments, can read the selected user from Global.
        Global.getInstance()
                .setCurrentUserKey(((SearchUserResponseModel.User) adapter.mSearchUserModel.get(position))
                        .getUserKey());

        if (adapter.mOnUserClickListener != null) {
            adapter.mOnUserClickListener.onUserClicked();
        }
    }
}
