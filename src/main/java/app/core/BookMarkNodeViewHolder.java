/*
 * Tree-view node holder that builds the row for one bookmark. The title is formatted from the
 * bookmark's title and user count. A new badge is shown when the bookmark's new flag equals a
 * decoded marker. A plus button is shown only when the user count is above zero. The plus button's
 * click goes to a listener given this holder and the bookmark, which can reach the stored
 * selection listener through the static accessor.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.unnamed.b.atv.model.TreeNode;

public class BookMarkNodeViewHolder extends TreeNode.BaseNodeViewHolder<BookMarkListResponseModel.BookMark> {

    /**
     * Selection listener set by the constructor and read only through presenterOf.
     */
    private IndexSelectListener presenter = null;

    @Override
    public View createNodeView(TreeNode node, BookMarkListResponseModel.BookMark bookmark) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated with no parent, so the XML root's layout params are not applied at
        // inflation time.
        final View view = inflater.inflate(R.layout.item_user_search_favorite_list, null, false);

        TextView favoritesTitleTextView = (TextView) view.findViewById(R.id.favoritesTitle_TextView);
        favoritesTitleTextView.setText(String.format(AlbumFileModel.decodeString(""), bookmark.getTitle(), bookmark.getUserCount()));

        ImageView newBadgeImageView = (ImageView) view.findViewById(R.id.favoritesNewBadge_ImageView);
        newBadgeImageView.setVisibility(TutorialDataModel.decodeString("").equals(bookmark.getNewFlag()) ? View.VISIBLE : View.GONE);

        ImageView plusImageView = (ImageView) view.findViewById(R.id.favoritesPlus_ImageView);

        // A count of 0 or less hides the plus button; for example, a bookmark with 0 users shows
        // no plus.
        if (bookmark.getUserCount() > 0) plusImageView.setVisibility(View.VISIBLE);
        else plusImageView.setVisibility(View.GONE);
        // The listener is attached even when the button is hidden.
        plusImageView.setOnClickListener(new BookmarkClickListener(this, bookmark));

        return view;
    }

    @Override
    public void toggle(boolean active) {
        super.toggle(active);
    }

    public BookMarkNodeViewHolder(Context context, IndexSelectListener presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Static accessor that lets other classes in the package read the private listener.
     */
    public static IndexSelectListener presenterOf(BookMarkNodeViewHolder holder) {
        return holder.presenter;
    }
}
