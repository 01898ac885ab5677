/*
 * Presenter that registers itself with a bookmark view when constructed. It turns a user list into
 * a make-bookmark request and hands the name and ids to a UserMakeBookmarkCallback. The viewAlive
 * flag starts true, and both it and the view are read through static accessors.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class TagPresenter implements UserListView {
    private boolean viewAlive = true;
    private Context context;
    private BookmarkView view;

    public TagPresenter(Context context, BookmarkView view) {
        this.context = context;
        this.view = view;
        view.setmPresenter(this);

    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void renderUserList(String bookmarkName, List<String> idArray) {
        ApiRequests.requestMakeBookmark(bookmarkName, idArray, new UserMakeBookmarkCallback(this, bookmarkName, idArray));
    }

    public static BookmarkView getView(TagPresenter presenter) {
        return presenter.view;
    }


    public static boolean isViewAlive(TagPresenter presenter) {
        return presenter.viewAlive;
    }
}
