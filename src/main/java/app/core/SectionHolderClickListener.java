/*
 * Click handler for a section row in the data-set summary adapter. It reports the section's item
 * id, with position 0, to the adapter's item click listener, which it expects to be set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetSummaryAdapter;

public class SectionHolderClickListener implements View.OnClickListener {
	public final DataSetSummaryAdapter.SectionHolder holder;
	public final long itemId;
	
	public SectionHolderClickListener(DataSetSummaryAdapter.SectionHolder holder, long itemId) {
		this.holder = holder;
		this.itemId = itemId;
	}
	
	@Override
	public void onClick(View view) {
		this.holder.adapter.mOnItemClickListener.onPositionSelected(this.itemId, 0);
	}
}
