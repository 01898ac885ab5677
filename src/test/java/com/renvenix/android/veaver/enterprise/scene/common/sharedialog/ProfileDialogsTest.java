/*
 * Checks three dialogs the profile opens: the folder dialog, the level screen's rank info and its
 * reward dialog. Rather than answering requests, each test builds the dialog's own callback around
 * the dialog's presenter and feeds it a canned response from TestServer.respond, or hands a parsed
 * model straight to the fragment's render method, so what is checked is how each dialog shows
 * server data. setUp clears saved tokens, runs async tasks inline and opens the profile tab;
 * tearDown destroys the activity and clears the tokens again so no sign-in state reaches the next
 * test. userLevel opens the level screen and parse turns JSON into response models.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.UserLevelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.List;

import app.core.AuthTokens;
import app.core.FavoritesPresenter;
import app.core.FolderGetCallback;
import app.core.ObjectMapperFactory;
import app.core.RewardDetailCallback;
import app.core.UserPresenter;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The share dialogs that the profile opens, hosted by the main menu as the app hosts them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDialogsTest {

    /**
     * Kept so tearDown can destroy the activity it built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        AuthTokens.editor.clear().commit();
        // AsyncTask work now runs at once on the calling thread, so a task's result is in place by
        // the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The profile tab is clicked and the looper idled so the profile fragment's views exist
        // before any test reaches into them.
        main.mBinding.mainProfileTabLayout.performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        controller.destroy();
        AuthTokens.editor.clear().commit();
    }

    // A video's more menu on the profile opens the folder dialog; it asks for the folders and lists those the server sends.
    @Test
    public void folderDialogListsTheServersFoldersWithTheFirstChosen() throws Exception {
        TimelineListResponseModel.Timelines timeline = new TimelineListResponseModel.Timelines();
        timeline.setTimelineIdx(5L);
        // Only the timeline index 5 is set; the more menu needs no other field to open the folder
        // dialog.
        main.mProfileFragment.showMoreMenu(timeline);
        ShadowLooper.idleMainLooper();
        MyFolderDialog dialog = (MyFolderDialog) ShadowDialog.getLatestDialog();
        // Before any folder answer the adapter already holds one item.
        assertEquals(1, dialog.mMyFolderDialogAdapter.getItemCount());

        // The callback is built around the dialog's own presenter, so its success reaches this
        // dialog; the second argument is an empty string.
        new FolderGetCallback((FavoritesPresenter) dialog.mPresenter, "").onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"folders\":[{\"idx\":3,\"folderName\":\"Team\"},{\"idx\":4,\"folderName\":\"Mine\"}]}}"));
        ShadowLooper.idleMainLooper();

        assertTrue(texts(dialog).containsAll(Arrays.asList("Team", "Mine")));
        // 3 is the idx of the first folder sent, so the first folder is chosen and save is enabled
        // without a click.
        assertEquals(3L, dialog.mMyFolderDialogAdapter.getChoiceIdx());
        assertTrue(dialog.mBinding.myFolderBookMarksSaveTextView.isEnabled());
    }

    // The level screen's rank info lists the levels by their order as a number, 10 after 9.
    @Test
    public void rankInfoDialogListsLevelsInNumericOrder() throws Exception {
        StringBuilder ranks = new StringBuilder();
        // Orders are sent as strings with 10 first; sorted as text, "10" would come before "2", so
        // only numeric order puts L2 in the first slot and L10 in the ninth.
        for (int order : new int[]{10, 2, 3, 4, 5, 6, 7, 8, 9}) {
            // Each level gets name L plus its order and a reference point of order times 100, e.g.
            // order 10 gives "1000".
            ranks.append(ranks.length() == 0 ? "" : ",").append("{\"order\":\"").append(order)
                    .append("\",\"name\":\"L").append(order).append("\",\"referencePoint\":\"").append(order * 100).append("\"}");
        }
        // The parsed model goes straight to the fragment's render method, which opens the rank
        // info dialog.
        userLevel().renderRankInfoGet(parse("{\"header\":{\"resultCode\":0},\"data\":{\"list\":[" + ranks + "]}}",
                VeaverRankInfoResponseModel.class));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VeaverRankInfoDialog);
        assertEquals("L2", ((TextView) dialog.findViewById(R.id.veaverInfoLevel1TextView)).getText().toString());
        assertEquals("L10", ((TextView) dialog.findViewById(R.id.veaverInfoLevel9TextView)).getText().toString());
    }

    // A reward on the level screen opens its dialog, which asks for the reward and shows what the server sends.
    @Test
    public void rewardDialogShowsTheRewardTheServerSends() throws Exception {
        UserLevelFragment level = userLevel();
        // One reward with idx 7; the 7 given to the callback below matches it.
        level.renderUserRewards(parse("{\"header\":{\"resultCode\":0},\"data\":{\"totalCount\":1,"
                + "\"list\":[{\"idx\":7,\"name\":\"First video\",\"imgPath\":\"\",\"regDate\":0}]}}", UserRewardResponseModel.class));
        // Clicking the first reward image opens the reward dialog.
        level.getView().findViewById(R.id.user_level_reward_1st_imageView).performClick();
        ShadowLooper.idleMainLooper();
        VeaverRewardDialog dialog = (VeaverRewardDialog) ShadowDialog.getLatestDialog();

        new RewardDetailCallback((UserPresenter) dialog.mPresenter, 7).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"reward\":{\"name\":\"First video\",\"description\":\"Made a first video\",\"regDate\":0}}}"));

        assertTrue(texts(dialog).containsAll(Arrays.asList("First video", "Made a first video")));
    }

    /**
     * Clicks the profile's level text and idles so the level fragment is added; it is then taken
     * as the last fragment the manager lists, which holds only while it is added on top.
     */
    private UserLevelFragment userLevel() {
        main.mProfileFragment.getView().findViewById(R.id.profileLevel_textView).performClick();
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return (UserLevelFragment) fragments.get(fragments.size() - 1);
    }

    /**
     * respond wraps the JSON as a response, and its result body is read with the mapper from
     * ObjectMapperFactory.
     */
    private static <T> T parse(String json, Class<T> type) throws Exception {
        return ObjectMapperFactory.createObjectMapper().readValue(respond(json).getResultBody(), type);
    }
}
