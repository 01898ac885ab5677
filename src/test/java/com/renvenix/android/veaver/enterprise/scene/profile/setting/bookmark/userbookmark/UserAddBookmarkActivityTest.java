/*
 * Builds UserAddBookmarkActivity straight from an intent rather than through the bookmarks list.
 * It then checks three things in order. First, the error dialog of the group's own request. Next,
 * a user list fed through the presenter's first anonymous callback. Last, the name button, which
 * forwards the same group index it was given.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark;

import android.content.Intent;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name.BookmarkNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the activity on its own with Robolectric, with no main screen in front of it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAddBookmarkActivityTest {

    // A bookmark group (opened from the bookmarks list with its index) asks for its users; the
    // request sets a hidden header and fails, a served list shows the users, and the name button
    // opens the name screen.
    @Test
    public void groupListsItsUsersAndOpensTheNameScreen() throws Exception {
        // Runs AsyncTask work on the calling thread, so the users request finishes inside
        // `setup()`.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The group index 4 goes under the same key the forwarded intent is read with at the end.
        Intent open = new Intent().putExtra("", 4);
        // `setup()` takes the activity through create, start and resume, which starts the users
        // request.
        UserAddBookmarkActivity activity = Robolectric.buildActivity(UserAddBookmarkActivity.class, open).setup().get();
        // Runs the dialog work that the failed request posted to the main looper.
        ShadowLooper.idleMainLooper();
        // The error message is formatted with -1, and the dialog's text is matched against that
        // result.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));

        // Binds callback 1 to the presenter, with 4 as its one captured value after the owner, so
        // the callback acts for group 4.
        callback(new UserAddBookmarkPresenter(activity, activity), 1, 4).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"userListCount\":1,\"userList\":[{\"userKey\":\"u1\",\"nickname\":\"Kim\"}]}}"));
        // Runs the list update posted to the main looper before the recycler view is read.
        ShadowLooper.idleMainLooper();
        // Reads the texts inside the user list only, so the name must come from the served row.
        assertTrue(texts(activity.findViewById(R.id.userBookmark_RecyclerView)).contains("Kim"));

        // Clicks the name button, which starts the name screen for this group.
        activity.findViewById(R.id.userBookmarkName_TextView).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkNameActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 would show here if the index had not been passed on.
        assertEquals(4, next.getIntExtra("", 0));
    }
}
