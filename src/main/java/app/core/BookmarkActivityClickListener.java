/*
 * Click handler that passes each click on to a bound bookmark-adding activity's own onClick.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.UserAddBookmarkActivity;

public class BookmarkActivityClickListener implements View.OnClickListener {
    private UserAddBookmarkActivity activity;

    @Override
    public void onClick(View arg0) {
        // bindActivity must first be called with a non-null activity; an unbound listener throws a
        // NullPointerException on click.
        activity.onClick(arg0);
    }

    // returns null when no activity is bound
    public BookmarkActivityClickListener bindActivity(UserAddBookmarkActivity activity) {
        this.activity = activity;
        return activity == null ? null : this;
    }
}
