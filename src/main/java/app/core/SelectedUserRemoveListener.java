/*
 * Removes one user from the adapter's list and tells the listener which list index was removed.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.adapter.SelectedUserListAdapter;

public class SelectedUserRemoveListener implements View.OnClickListener
{
    public final SelectedUserListAdapter adapter;
    public final int position;

    public SelectedUserRemoveListener(SelectedUserListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // Rows are one ahead of mUserList indices: position 3 removes list element 2 and reports
        // index 2. The position is fixed when the listener is built.
        adapter.mUserList.remove(position - 1);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();

        adapter.mOnUserItemClickedListener.onRemoved(position - 1);
    }
}
