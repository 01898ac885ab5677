/*
 * Click handler for one album item. It reports that position to the adapter's item-checked
 * listener, when one is set, always with the checked state.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.EditAlbumAdapter;

public class ItemCheckClickListener implements View.OnClickListener {

	public final EditAlbumAdapter adapter;
	public final int position;

	public ItemCheckClickListener(final EditAlbumAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.mOnItemCheckedListener != null) {
			adapter.mOnItemCheckedListener.onItemChecked(position, CheckableItem.CHECKED);
		}
	}
}
