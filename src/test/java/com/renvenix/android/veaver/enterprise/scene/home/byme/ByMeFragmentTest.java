/*
 * Tests the "shared by me" list that the home header opens inside MainActivity, under Robolectric.
 * Each test opens the list with openByMe. It then calls the presenter's callbacks directly with
 * JSON, either TWO_SHARED or an empty page, and idles the main looper. It checks rows, the bottom
 * menu, the selected share ids, toasts and the click listener's position. Select mode is reached
 * through the title bar's edit button. Deletion goes through MainActivity's shared delete button
 * and a confirmation dialog.
 */
package com.renvenix.android.veaver.enterprise.scene.home.byme;

import android.app.Dialog;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.core.AuthTokens;
import app.core.ByMeDeleteCallback;
import app.core.ByMeItemClickListener2;
import app.core.ByMePresenter;
import app.core.SharedTimelinesCallback2;
import app.core.SharedTimelinesHideCallback;
import app.core.TimelineRenderCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ByMeFragmentTest {

    // Two videos shared by me: "Safety basics" (share 201, with a message) and "Onboarding" (share 202).
    private static final String TWO_SHARED = "{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":2,\"timelines\":["
            + "{\"timelineIdx\":11,\"name\":\"Safety basics\",\"deleteFlag\":\"N\",\"hiddenFlag\":\"N\",\"user\":{\"userKey\":\"u2\"},"
            + "\"bySharedInfo\":{\"sharedIdx\":201,\"seenUserCount\":1,\"sharedUserCount\":3,\"message\":\"Please watch\",\"shareUsers\":[]}},"
            + "{\"timelineIdx\":12,\"name\":\"Onboarding\",\"deleteFlag\":\"N\",\"hiddenFlag\":\"N\",\"user\":{\"userKey\":\"u2\"},"
            + "\"bySharedInfo\":{\"sharedIdx\":202,\"shareUsers\":[]}}]}}";

    /**
     * This is kept so tearDown can destroy the activity that setUp built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // AsyncTasks run inline, so background steps finish before the test's next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Preferences are emptied before the activity is built.
        AuthTokens.editor.clear().commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Destroying the controller tears down the activity and its fragments before the next
        // test.
        controller.destroy();
    }

    // The home header's "shared by me" entry opens the list; its request fails on the hidden
    // header name and the server error shows. A response fills the list; "more" asks whether the
    // video is allowed and, when it is, shows the item menu; in select mode a checked item is
    // deleted from the main menu's delete button after a confirmation, and the success refreshes.
    @Test
    @Config(qualifiers = "h1000dp")
    public void byMeListOpensFromHomeShowsMoreMenuAndDeletesSelected() throws Exception {
        // The 1000dp-tall screen lets the list lay out both rows, so
        // findViewHolderForAdapterPosition finds a holder instead of returning null.
        ByMeFragment byMe = openByMe();
        assertTrue(shownDialogsContain(activity.getString(R.string.etc_exception_0007, -1)));

        ByMePresenter presenter = (ByMePresenter) byMe.presenter;
        new SharedTimelinesCallback2(presenter, "", 1, 20).onSuccess(respond(TWO_SHARED));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(byMe.getView()).containsAll(Arrays.asList("Safety basics", "Please watch", "Onboarding")));

        // Position 0 holds "Safety basics", timeline 11 with share 201.
        ByMeListAdapter.ReactionListHolder first = (ByMeListAdapter.ReactionListHolder) byMe.mBinding.byMeListRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.itemByMeMoreImageView.performClick();
        // The answer uses position 0 and true for a check from "more", so success shows the bottom
        // menu instead of the player.
        new TimelineRenderCallback(presenter, 0, true).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(byMe.bottomPopUpSelect.isShown());
        assertTrue(texts(byMe.bottomPopUpSelect).contains(activity.getString(R.string.me_menu_description_08)));
        // The menu is hidden by hand before select mode is entered.
        byMe.bottomPopUpSelect.setVisibility(View.GONE);

        // The title bar's right text is the edit button; clicking it turns select mode on.
        TitleBarLayout.getBinding(byMe.mBinding.titleBarLayout).rightTextTextView.performClick();
        ShadowLooper.idleMainLooper();
        // The holder is fetched again after select mode is entered, so the click reaches the row
        // as it is bound now.
        first = (ByMeListAdapter.ReactionListHolder) byMe.mBinding.byMeListRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.itemByMeSelectImageView.performClick();
        // Selecting the first row records its sharedIdx 201, not its timelineIdx 11, so the delete
        // works on share ids.
        assertEquals(Arrays.asList(201L), byMe.sharedIdxList);
        // The delete button belongs to MainActivity's binding, not to this fragment's.
        activity.mBinding.mainSelectDeleteTextView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains(activity.getString(R.string.popup_delete_03)));
        confirm.findViewById(R.id.dialogPositive_button).performClick();
        // The hide callback receives the fragment's own list of selected ids, so it hides exactly
        // what was checked.
        new SharedTimelinesHideCallback(presenter, byMe.sharedIdxList).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.toast_delete_success_02), ShadowToast.getTextOfLatestToast());
        // No new page is supplied after the refresh, so zero items shows the rows were cleared,
        // and select mode is off.
        assertEquals(0, byMe.byMeListAdapter.getItemCount());
        assertFalse(byMe.isSelect);
    }

    // After a video is deleted from the list, the row below it that moved up acts on its own video.
    @Test
    @Config(qualifiers = "h1000dp")
    public void rowBelowADeletedVideoActsOnItsOwnVideo() throws Exception {
        ByMeFragment byMe = openByMe();
        new SharedTimelinesCallback2((ByMePresenter) byMe.presenter, "", 1, 20).onSuccess(respond(TWO_SHARED));
        ShadowLooper.idleMainLooper();

        // The fragment's current position is set by hand to row 0, the row being deleted.
        byMe.mCurrentPosition = 0;
        // Deleting timeline 11 at position 0 moves "Onboarding" (timeline 12) up to position 0.
        new ByMeDeleteCallback(byMe, 11).deleteSuccess(0);
        ShadowLooper.idleMainLooper();
        ByMeListAdapter.ReactionListHolder moved = (ByMeListAdapter.ReactionListHolder) byMe.mBinding.byMeListRecyclerView.findViewHolderForAdapterPosition(0);
        moved.binding.itemByMeMoreImageView.performClick();

        // The moved row's click listener must carry its new position 0, not its old 1; otherwise
        // the menu would act on the wrong row.
        assertEquals(0, ((ByMeItemClickListener2) shadowOf(moved.binding.itemByMeMoreImageView).getOnClickListener()).position);
    }

    // An empty first page shows the empty view and leaves nothing to edit.
    @Test
    public void emptyFirstPageShowsEmptyViewWithoutEdit() throws Exception {
        ByMeFragment byMe = openByMe();

        // The first page comes back with timelinesCount 0 and no timelines.
        new SharedTimelinesCallback2((ByMePresenter) byMe.presenter, "", 1, 20).onSuccess(
                respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":0,\"timelines\":[]}}"));

        assertEquals(View.VISIBLE, byMe.mBinding.byMeEmptyLayout.getVisibility());
        assertEquals(View.GONE, byMe.mBinding.byMeListRecyclerView.getVisibility());
        // With nothing to select, edit is disabled and the page counter stays at 1.
        assertFalse(TitleBarLayout.getBinding(byMe.mBinding.titleBarLayout).rightTextTextView.isEnabled());
        assertEquals(1, byMe.mCurrentPage);
    }

    /** The home header's "shared by me" entry opens the list. */
    private ByMeFragment openByMe() {
        activity.mHomeFragment.mBinding.homeHeaderLayout.itemHomeUserByMeLayout.performClick();
        ShadowLooper.idleMainLooper();
        // Index 1 takes the home fragment as the first in the manager's list and the newly added
        // list as the second.
        return (ByMeFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

        /**
         * This checks every dialog shown so far, not only the latest, and counts only those still
         * showing.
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
