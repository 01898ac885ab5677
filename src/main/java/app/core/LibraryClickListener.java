/*
 * Click handler bound to one ThumbnailItem; each tap passes that item to the adapter's library
 * interface as the selected library.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.LibraryListAdapter;

public class LibraryClickListener implements View.OnClickListener {
    public final LibraryListAdapter adapter;
    public final ThumbnailItem library;

    public LibraryClickListener(LibraryListAdapter adapter, ThumbnailItem library) {
        this.adapter = adapter;
        this.library = library;
    }

    @Override
    public void onClick(View v) {
        adapter.libraryLIstInterface.setSelectLibrary(library);
    }
}
