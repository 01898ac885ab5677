/*
 * Handles a click on a bookmark node by sending that bookmark's index to the holder's presenter as
 * the selected index.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;

public class BookmarkClickListener implements View.OnClickListener {

    public final BookMarkNodeViewHolder presenter;
    public final BookMarkListResponseModel.BookMark bookmark;

    public BookmarkClickListener(BookMarkNodeViewHolder presenter, BookMarkListResponseModel.BookMark bookmark) {
        this.presenter = presenter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        // presenterOf is called twice. The index is sent only when the holder currently has a
        // presenter.
        if (BookMarkNodeViewHolder.presenterOf(presenter) != null) {
            BookMarkNodeViewHolder.presenterOf(presenter).onIndexSelected(bookmark.getBookmarkIdx());
        }
    }
}
