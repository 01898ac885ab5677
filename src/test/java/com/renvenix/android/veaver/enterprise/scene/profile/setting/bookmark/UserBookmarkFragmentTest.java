package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.UserAddBookmarkActivity;

import java.lang.reflect.Field;

import app.core.ProgressOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserBookmarkFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private UserBookmarkFragment bookmarks;

    @Before
    public void setUp() {
        controller = startMain();
        activity = controller.get();
        bookmarks = openRow(activity, R.id.settingBookmark_TextView, UserBookmarkFragment.class);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    // The bookmarks row lists the served groups; the add button picks users for a new group and a
    // group opens its users.
    @Test
    public void bookmarksRowListsGroupsAddsAndOpensOne() throws Exception {
        callback(new UserBookmarkPresenter(activity, bookmarks), 2).onSuccess(respond(groups(1)));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(bookmarks.getView()).contains("Group 0"));

        bookmarks.getView().findViewById(R.id.bookmarkAdd_textView).performClick();
        assertEquals(ChoicePopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bookmarks.getView().findViewById(R.id.favoriteGroup_layout).performClick();
        assertEquals(UserAddBookmarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tenGroupsAreTheMost() throws Exception {
        callback(new UserBookmarkPresenter(activity, bookmarks), 2).onSuccess(respond(groups(10)));

        bookmarks.getView().findViewById(R.id.bookmarkAdd_textView).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.user_choice_popup_009), ShadowToast.getTextOfLatestToast());
    }

    // A group list that can't be read closes the progress and says the request failed.
    @Test
    public void unreadableGroupListClosesTheProgressAndSaysWhy() throws Exception {
        ShadowLooper.idleMainLooper();
        callback(new UserBookmarkPresenter(activity, bookmarks), 2).onSuccess(respond("Service unavailable"));
        ShadowLooper.idleMainLooper();

        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, 200)));
        Field progress = UserBookmarkFragment.class.getDeclaredField("mCommonProgress");
        progress.setAccessible(true);
        assertFalse(((ProgressOverlay) progress.get(bookmarks)).dialog.isShowing());
    }

    private static String groups(int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i == 0 ? "" : ",").append("{\"bookmarkIdx\":").append(i).append(",\"title\":\"Group ").append(i).append("\",\"userCount\":3}");
        }
        return "{\"header\":{\"resultCode\":0},\"data\":{\"totalListCount\":" + count + ",\"userBookmarkList\":[" + list + "]}}";
    }
}
