/*
 * Runnable that hands a stored album list to the add-album fragment's adapter when run, so the
 * update can be posted to a handler or thread and applied later.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddAlbumFragment;

import java.util.ArrayList;

public class AlbumListUpdater implements Runnable {
    public final AddAlbumFragment fragment;
    /**
     * Raw list given to the constructor and passed to the adapter unchanged each time run is
     * called.
     */
    public final ArrayList albumList;

    public AlbumListUpdater(AddAlbumFragment addAlbumFragment, ArrayList photoListInternal) {
        this.fragment = addAlbumFragment;
        this.albumList = photoListInternal;
    }

    @Override
    public void run() {
        this.fragment.mAddAlbumAdapter.setAlbumImageList(this.albumList);
    }
}
