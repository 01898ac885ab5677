package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.support.v7.widget.RecyclerView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesUsersResponseModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.core.AuthTokens;
import app.core.FolderSaveTask;
import app.core.KnowledgeRequestListTask;
import app.core.PlayState;
import app.core.PostRequestTask11;
import app.core.RequestPresenter;
import app.core.SearchUserResponseCallback;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The share dialogs that the maker and the home lists open, hosted by the main menu. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        AuthTokens.editor.clear().commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        AuthTokens.editor.clear().commit();
    }

    // The maker's share dialog searches the company's users, counts those the server sends and refuses to send to no one.
    @Test
    public void shareDialogListsTheServersUsersAndRefusesAnEmptyChoice() throws Exception {
        ShareDialog dialog = new ShareDialog(main);
        dialog.setDialogMode(PlayState.SHARE);
        dialog.setIndex(12);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(0, dialog.shareDialogAdapter.getItemCount());

        new SearchUserResponseCallback((RequestPresenter) dialog.mPresenter, 0, "", 20).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"userCount\":2,\"userList\":[{\"userKey\":\"u1\",\"nickname\":\"Kim\"},{\"userKey\":\"u2\",\"nickname\":\"Lee\"}]}}"));
        assertEquals("2", dialog.mBind.shareDialogEmployeeTotalCountTextView.getText().toString());
        assertEquals("0", dialog.mBind.shareDialogSelectedEmployeeTextView.getText().toString());
        assertTrue(dialog.mLockListView);

        dialog.mBind.shareDialogDoneButtonTextView.performClick();
        assertEquals(main.getString(R.string.select_exception_0001), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    // The maker's share: with two people chosen, Done sends the item the dialog was given to them; the
    // server's answer says it was delivered and closes the dialog.
    @Test
    public void shareSendsTheItemToThePeopleChosen() throws Exception {
        MainActivity activity = startOnProfileTab();
        ShareDialog dialog = sendToEveryone(activity, PlayState.SHARE);

        FolderSaveTask share = request(FolderSaveTask.class);
        assertEquals(Collections.singletonList(12L), share.itemIds);
        assertEquals(Arrays.asList("u1", "u2"), share.userIds);
        answer(FolderSaveTask.class, OK + "{}}");
        assertEquals(activity.getString(R.string.toast_make_delivery_11), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    // A section's share sends the video the dialog was given to the people chosen.
    @Test
    public void sectionShareSendsTheVideoItWasGiven() throws Exception {
        sendToEveryone(startOnProfileTab(), PlayState.SECTION_SHARE);

        PostRequestTask11 share = request(PostRequestTask11.class);
        assertEquals(12L, share.targetId);
        assertEquals(Arrays.asList("u1", "u2"), share.tagList);
    }

    // The shared-by-me list's recipients dialog shows the server's recipients; a recipient's picture opens their profile
    // over the main menu.
    @Test
    public void recipientDialogOpensARecipientsProfileOverTheMainMenu() {
        RecipientDialog dialog = new RecipientDialog(main);
        dialog.setSharedIndex(9);
        dialog.show();
        ShadowLooper.idleMainLooper();

        BySharedTimelinesUsersResponseModel.User user = new BySharedTimelinesUsersResponseModel.User();
        user.setUserKey("u1");
        user.setNickname("Kim");
        BySharedTimelinesUsersResponseModel.UserInfo info = new BySharedTimelinesUsersResponseModel.UserInfo();
        info.setUser(user);
        // What the presenter's callback hands on when the server answers.
        dialog.requestShareUserInfoSuccess(Collections.singletonList(info));
        dialog.changeTitleCount(3, 1);
        RecyclerView list = dialog.findViewById(R.id.dialogRecipientRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).findViewById(R.id.thumbnail_imageView).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertTrue(main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1)
                instanceof ProfileFragment);
    }

    // The recipients dialog asks for ten recipients a page: scrolled to its end after a full page it
    // asks for the next page and adds it below the first.
    @Test
    public void recipientDialogAsksForTheNextPageAtItsEnd() throws Exception {
        MainActivity activity = startOnProfileTab();
        RecipientDialog dialog = new RecipientDialog(activity);
        dialog.setSharedIndex(9);
        dialog.show();
        assertEquals(0, request(KnowledgeRequestListTask.class).offset);
        answer(KnowledgeRequestListTask.class, OK + "{\"userCount\":12,\"approveUserCount\":0,\"users\":" + recipients(0, 10) + "}}");

        RecyclerView list = dialog.findViewById(R.id.dialogRecipientRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 200);
        list.scrollBy(0, 100000);
        assertEquals(1, request(KnowledgeRequestListTask.class).offset);
        answer(KnowledgeRequestListTask.class, OK + "{\"userCount\":12,\"approveUserCount\":0,\"users\":" + recipients(10, 12) + "}}");

        assertEquals(12, list.getAdapter().getItemCount());
    }

    private static String recipients(int from, int to) {
        StringBuilder users = new StringBuilder("[");
        for (int i = from; i < to; i++) {
            users.append(i > from ? "," : "").append("{\"user\":{\"userKey\":\"u").append(i).append("\",\"nickname\":\"User ").append(i).append("\"}}");
        }
        return users.append("]").toString();
    }

    /** A share dialog in this mode, given item 12, with the server's two users all chosen and Done pressed. */
    private static ShareDialog sendToEveryone(MainActivity activity, PlayState mode) throws Exception {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setDialogMode(mode);
        dialog.setIndex(12);
        dialog.show();
        new SearchUserResponseCallback((RequestPresenter) dialog.mPresenter, 0, "", 20).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"userCount\":2,\"userList\":[{\"userKey\":\"u1\",\"nickname\":\"Kim\"},{\"userKey\":\"u2\",\"nickname\":\"Lee\"}]}}"));
        dialog.mBind.shareDialogSelectAllTextView.performClick();
        dialog.mBind.shareDialogDoneButtonTextView.performClick();
        return dialog;
    }
}
