/*
 * Toggles an album item's selection on click. In multi-select mode it keeps the numbers that show
 * selection order without gaps. In either mode it then calls checkItemSelected for the position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddAlbumAdapter;

public class AlbumCheckClickListener implements View.OnClickListener {
    public final AddAlbumAdapter adapter;
    public final int position;

    public AlbumCheckClickListener(AddAlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.mSingleSelected) {
            FilterState item = adapter.getItem(position);
            // Counts the items enabled before the toggle. While deselecting, each enabled item
            // numbered after the clicked one moves down by one; with A=1, B=2, C=3, clicking B
            // turns C into 2.
            int selectedCount = 0;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                FilterState other = adapter.getItem(i);
                if (other.isEnabled()) {
                    selectedCount++;
                    if (item.isEnabled() && other.getCount() > item.getCount()) {
                        other.setCount(other.getCount() - 1);
                    }
                }
            }
            if (item.isEnabled()) {
                item.setEnabled(false);
                item.setCount(0);
            } else {
                // A newly selected item goes last: with two items already enabled, it gets number
                // 3.
                item.setEnabled(true);
                item.setCount(selectedCount + 1);
            }
        }
        adapter.checkItemSelected(position);
    }
}
