/*
 * Click handler that turns a click into an add-user request on the adapter's user-item listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.adapter.SelectedUserListAdapter;

public class AddUserClickListener implements View.OnClickListener {
    public final SelectedUserListAdapter adapter;

    @Override
    public void onClick(View arg0) {

        // The adapter's listener field may be unset; until one is assigned, the click is ignored.
        if (adapter.mOnUserItemClickedListener != null) {
            adapter.mOnUserItemClickedListener.onAddUser();
        }
    }
    public AddUserClickListener(SelectedUserListAdapter adapter) {
        this.adapter = adapter;
    }
}
