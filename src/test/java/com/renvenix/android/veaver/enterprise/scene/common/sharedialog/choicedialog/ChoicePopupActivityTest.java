/*
 * Tests the user picker, ChoicePopupActivity, and the chosen-users screen it opens,
 * ChoiceDetailActivity. The picker's presenter and its mode, folder and bookmark fields are
 * static, so tests read and set them on the class, and they are shared by every instance. The
 * first test starts the picker from an intent, feeds the favourites answer to a callback built
 * around the static presenter, adds the same user twice and follows the count to the detail
 * screen. The second test swaps in a presenter that records the search arguments instead of asking
 * the server.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog;

import android.content.Intent;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.core.AuthTokens;
import app.core.BookmarkListCallback;
import app.core.ChoicePopupListener2;
import app.core.ChoicePresenter;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the activities and dialogs on the JVM so their views, toasts and started
 * intents can be read.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoicePopupActivityTest {

    /**
     * Clears saved tokens after each test so none carries sign-in state into the next.
     */
    @After
    public void tearDown() {
        AuthTokens.editor.clear().commit();
    }

    // Sharing a video from the profile's knowledge list opens the user picker; it asks for the favourites, lists the
    // server's, counts the chosen users once each, and the count opens the chosen users' list.
    @Test
    public void pickerListsFavouritesCountsChosenUsersOnceAndOpensTheirList() throws Exception {
        AuthTokens.editor.clear().commit();
        // AsyncTask work runs at once on the calling thread, so requests finish before the next
        // line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // As KnowledgeFragment.shareContent starts it (the extras' keys are hidden, here all the same empty key).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoicePopupActivity.class);
        intent.putExtra("", 1);
        // Under the same key, this list replaces the int put just above in the intent's extras.
        intent.putStringArrayListExtra("", new ArrayList<>(Collections.singletonList("5")));
        ChoicePopupActivity popup = Robolectric.buildActivity(ChoicePopupActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The string "5" becomes the long 5 in the picker's timeline list.
        assertEquals(Collections.singletonList(5L), popup.mTimeLineIdxs);
        // An error dialog formatted with -1 is already showing before the favourites answer is fed
        // in below.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(popup.getString(R.string.etc_exception_0007, -1)));

        // Built around the static presenter, this callback delivers two bookmarks, so the
        // favourites count becomes 2.
        new BookmarkListCallback((ChoicePresenter) ChoicePopupActivity.mPresenter).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"userBookmarkList\":[{\"bookmarkIdx\":1,\"title\":\"Team\"},{\"bookmarkIdx\":2,\"title\":\"Leads\"}]}}"));
        assertEquals(2, popup.mFavoritesCount);

        popup.addUser(user("u1"));
        // The second add of the same key is refused with a toast, so the count stays at 1 and next
        // stays enabled.
        popup.addUser(user("u1"));
        assertEquals(popup.getString(R.string.user_choice_popup_003), ShadowToast.getTextOfLatestToast());
        assertEquals("1", popup.mBinding.userSelectTitleCenterCountTextView.getText().toString());
        assertTrue(popup.mBinding.userSelectTitleNextTextView.isEnabled());

        popup.mBinding.selectUserFragment.performClick();
        // Robolectric only records the started intent, so the detail screen is built below from
        // that same intent.
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(ChoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        ChoiceDetailActivity detail = Robolectric.buildActivity(ChoiceDetailActivity.class, next).setup().get();
        // The detail screen shows the one chosen user both as its count and as its single row.
        assertEquals("1", detail.mBinding.selectedUsersCountTextView.getText().toString());
        assertEquals(1, detail.mAdapter.getItemCount());
    }

    // In bookmark mode a group chosen in the tree is searched within the bookmark that the picker was
    // opened for (mode and bookmark set as their extras would, whose keys are hidden).
    @Test
    public void bookmarkModeSearchesAChosenGroupWithinTheBookmark() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The static fields are set after setup, so the listener below reads these values and not
        // what the start left.
        ChoicePopupActivity popup = Robolectric.buildActivity(ChoicePopupActivity.class).setup().get();
        ChoicePopupActivity.mChoiceMode = 4;
        ChoicePopupActivity.mFolderIdx = 9;
        ChoicePopupActivity.mBookmarkIdx = 4;
        final long[] searched = new long[2];
        // The recording presenter replaces the static one, so the search makes no request and
        // keeps its last two arguments.
        ChoicePopupActivity.mPresenter = new ChoicePresenter(popup, popup) {
            @Override
            public void loadSearchResult(String keyword, String sub, long prev, long next) {
                searched[0] = prev;
                searched[1] = next;
            }
        };

        // Choosing group 0, named Team, in bookmark mode searches with 0 and the bookmark 4; the
        // folder 9 is not used.
        new ChoicePopupListener2(popup).onChoiceAnswered(0, "Team");
        assertArrayEquals(new long[]{0, 4}, searched);
    }

    /**
     * Builds a user whose nickname is its key, enough for adding and counting.
     */
    private static UserChoiceResponseModel.User user(String key) {
        UserChoiceResponseModel.User user = new UserChoiceResponseModel.User();
        user.setUserKey(key);
        user.setNickname(key);
        return user;
    }
}
