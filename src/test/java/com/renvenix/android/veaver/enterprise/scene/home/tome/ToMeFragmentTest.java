/*
 * Drives the shared-to-me list inside a started MainActivity. It opens the list from the home
 * header, then hands prepared server answers straight to the presenter's callbacks. It checks what
 * the list, its item buttons, the item menu, selection mode and deletion show. AsyncTasks run
 * inline, stored tokens are cleared before each activity starts, and the activity is destroyed
 * after each test. The last test builds a share view and presenter directly and checks when the
 * link share starts a chooser.
 */
package com.renvenix.android.veaver.enterprise.scene.home.tome;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.core.AuthTokens;
import app.core.KeywordPresenter;
import app.core.SharedTimelinesCallback;
import app.core.SharedTimelinesShowCallback;
import app.core.ShortUrlCallback2;
import app.core.TimelineAllowCallback6;
import app.core.TimelineShareView2;
import app.core.ToMePlaylistPresenter;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToMeFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Runs each AsyncTask on the calling thread, so work started while the activity sets up
        // has finished before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears the stored token preferences before setup, so each test starts without values
        // left behind by another.
        AuthTokens.editor.clear().commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    // The home header's "shared to me" entry opens the list; its request fails on the hidden
    // header name and the server error shows. A response fills the list with the sender and the
    // message; the message button opens the message panel, "more" shows the item menu when the
    // video is allowed, and a checked item is deleted from the main menu after a confirmation.
    @Test
    public void toMeListOpensFromHomeTogglesMessageShowsMoreMenuAndDeletesSelected() throws Exception {
        activity.mHomeFragment.mBinding.homeHeaderLayout.itemHomeUserToMeLayout.performClick();
        ShadowLooper.idleMainLooper();
        // Index 1 assumes the to-me fragment is the second fragment in the activity's manager; the
        // cast fails if that order changes.
        ToMeFragment toMe = (ToMeFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Scans every shown dialog rather than only the latest one, since the failing request's
        // error dialog need not be the last dialog opened.
        assertTrue(shownDialogsContain(activity.getString(R.string.etc_exception_0007, -1)));

        ToMePlaylistPresenter presenter = (ToMePlaylistPresenter) toMe.presenter;
        // Feeds one timeline to the presenter's callback. Its sharedIdx 301 is the value the
        // selection step later expects in sharedIdxList.
        new SharedTimelinesCallback(presenter, "", 1, 20).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":1,\"timelines\":["
                + "{\"timelineIdx\":11,\"name\":\"Safety basics\",\"playTime\":60,\"deleteFlag\":\"N\",\"hiddenFlag\":\"N\",\"user\":{\"userKey\":\"u2\"},"
                + "\"toSharedInfo\":{\"sharedIdx\":301,\"message\":\"Please watch\",\"sharedUser\":{\"nickname\":\"Lee\",\"thumbnail\":\"\",\"veaverIndiceInfo\":{\"level\":1}}}}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(toMe.getView()).containsAll(Arrays.asList("Safety basics", "Lee", "Please watch")));

        ToMeListAdapter.ReactionListHolder first = (ToMeListAdapter.ReactionListHolder) toMe.mBinding.toMeListRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.itemToMeMessageButtonImageView.performClick();
        assertTrue(first.binding.itemToMeMessageButtonImageView.isSelected());

        first.binding.itemToMeMoreImageView.performClick();
        // After the more click the allow answer arrives with resultCode 0, and only then is the
        // item menu checked for its entry text.
        new TimelineAllowCallback6(presenter, 0, true).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(toMe.bottomPopUpSelect.isShown());
        assertTrue(texts(toMe.bottomPopUpSelect).contains(activity.getString(R.string.me_menu_description_08)));
        toMe.bottomPopUpSelect.setVisibility(View.GONE);

        // The title bar's right text switches the list into selection mode; the final isSelect
        // check shows that mode being left after the delete.
        TitleBarLayout.getBinding(toMe.mBinding.titleBarLayout).rightTextTextView.performClick();
        ShadowLooper.idleMainLooper();
        // The holder is looked up again because the list may have rebound its rows after the mode
        // switch.
        first = (ToMeListAdapter.ReactionListHolder) toMe.mBinding.toMeListRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.itemToMeSelectImageView.performClick();
        assertEquals(Arrays.asList(301L), toMe.sharedIdxList);
        activity.mBinding.mainSelectDeleteTextView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains(activity.getString(R.string.popup_delete_03)));
        confirm.findViewById(R.id.dialogPositive_button).performClick();
        // After the confirmation, the delete answer goes to the callback together with the same
        // index list. Its success empties the list, shows the toast and ends selection mode.
        new SharedTimelinesShowCallback(presenter, toMe.sharedIdxList).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));

        assertEquals(activity.getString(R.string.toast_delete_success_02), ShadowToast.getTextOfLatestToast());
        assertEquals(0, toMe.toMeListAdapter.getItemCount());
        assertFalse(toMe.isSelect);
    }

    // A sender without a picture still gets a row with the video, the sender and the message.
    @Test
    public void senderWithoutPictureIsListed() throws Exception {
        activity.mHomeFragment.mBinding.homeHeaderLayout.itemHomeUserToMeLayout.performClick();
        ShadowLooper.idleMainLooper();
        ToMeFragment toMe = (ToMeFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // This answer's sharedUser has no thumbnail field, and the timeline has no delete or
        // hidden flags.
        new SharedTimelinesCallback((ToMePlaylistPresenter) toMe.presenter, "", 1, 20).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":1,\"timelines\":["
                + "{\"timelineIdx\":11,\"name\":\"Safety basics\",\"playTime\":60,\"user\":{\"userKey\":\"u2\"},"
                + "\"toSharedInfo\":{\"sharedIdx\":301,\"message\":\"Please watch\",\"sharedUser\":{\"nickname\":\"Lee\",\"veaverIndiceInfo\":{\"level\":1}}}}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(toMe.getView()).containsAll(Arrays.asList("Safety basics", "Lee", "Please watch")));
    }

    // The item menu's link share asks the server for a short link: an answer without one opens
    // nothing, an answer with one opens the system's chooser.
    @Test
    public void linkShareOpensTheChooserOnlyWithALink() throws Exception {
        // as the item menu's share entry makes it for a video that is shared by link
        TimelineShareView2 share = new TimelineShareView2(5, 11, activity);
        KeywordPresenter presenter = new KeywordPresenter(activity, share);
        // Drops the activities started during setup, so the null check below looks only at what
        // the link answers start.
        shadowOf(activity).clearNextStartedActivities();

        // A non-zero result code with no data carries no link, so nothing is started.
        new ShortUrlCallback2(presenter).onSuccess(respond("{\"header\":{\"resultCode\":3001}}"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        new ShortUrlCallback2(presenter).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"url\":\"https://v.example/s1\"}}"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Returns true if any dialog recorded as shown is still showing and holds the text; returns
     * false when none match or none were shown.
     */
    private static boolean shownDialogsContain(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
