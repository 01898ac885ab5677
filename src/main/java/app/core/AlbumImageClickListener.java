/*
 * Click handler for one album image row: each click passes the row's current position to
 * AddImageAdapter.checkSelected.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.AddImageAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.holder.AlbumImageHolder;

public class AlbumImageClickListener implements View.OnClickListener {
    public final AddImageAdapter adapter;
    public final AlbumImageHolder holder;

    public AlbumImageClickListener(AddImageAdapter addImageAdapter, AlbumImageHolder albumImageHolder) {
        this.adapter = addImageAdapter;
        this.holder = albumImageHolder;
    }

    public void onClick(View view) {
        // The position is read when the click happens, so it reflects any moves since binding;
        // RecyclerView returns NO_POSITION (-1) while a layout is pending, and that value is
        // passed on unchanged.
        this.adapter.checkSelected(this.holder.getAdapterPosition());
    }
}
