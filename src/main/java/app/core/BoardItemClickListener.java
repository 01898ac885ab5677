/*
 * Keeps a single selection in a board list adapter. A click on the selected row clears the
 * selection; a click on another row moves the selection there. The affected rows are redrawn, and
 * the adapter's listener is told whether an item is now selected.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.BoardListAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

public class BoardItemClickListener implements View.OnClickListener {

    public final BoardListAdapter adapter;
    public final int position;
    public final BaseDragHolder holder;

    /**
     * Create a new instance of {@link  BoardItemClickListener}.
     */
    public BoardItemClickListener(BoardListAdapter adapter, int position, BaseDragHolder holder) {
	this.adapter = adapter;
	this.position = position;
	this.holder = holder;
    }

    @Override
    public void onClick(View v) {

	// The position is fixed when the listener is built, but the listener receives
	// holder.getAdapterPosition(), the holder's current position.
	if ( (adapter).mSelectPosition == position ) {
	    (adapter).mSelectPosition = -1;
	    (adapter).notifyItemChanged( position );
	    (adapter).onItemMovedListener.onVisibilityChanged( false, holder.getAdapterPosition() );
	}
	else {
	    // The old index is kept so that row can be redrawn without its highlight. For example,
	    // with row 2 selected, a tap on row 5 redraws rows 2 and 5.
	    final int previousSelectedItem = (adapter).mSelectPosition;
	    (adapter).mSelectPosition = position;

	    (adapter).notifyItemChanged( previousSelectedItem );
	    (adapter).notifyItemChanged( position );
	    (adapter).onItemMovedListener.onVisibilityChanged( true, holder.getAdapterPosition() );
	}
    }
}
