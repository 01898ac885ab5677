/*
 * Click handler bound to one board row: it removes that row's item from the adapter's content list
 * and notifies the adapter. If the removed row was the selected one, the selection is reset to -1
 * first and the adapter's listener is told the selection view is hidden.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.BoardListAdapter;

public class BoardItemRemoveListener implements View.OnClickListener {
    public final BoardListAdapter adapter;
    public final int position;

    public BoardItemRemoveListener(BoardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mSelectPosition == position) {
            adapter.mSelectPosition = -1;
            adapter.onItemMovedListener.onVisibilityChanged(false, -1);
        }
        adapter.contentList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.onItemMovedListener.onPositionSelected(position);
        adapter.notifyDataSetChanged();
    }
}
