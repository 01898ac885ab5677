/*
 * Tests the home tab fragment inside a fully set-up MainActivity under Robolectric. Most tests
 * call the presenter's callback classes directly with JSON from TestServer.respond, idle the main
 * looper so any queued UI work runs, and read the outcome through texts(), view holders, fragment
 * fields, toasts or recorded intents. Before each test, AsyncTasks are made to run inline and
 * preferences are cleared, then the activity is built; it is destroyed after each test. The
 * scenarios are the dashboard refresh, the search overlay, category fallback, curation taps, a
 * shifted row after a delete, and a delete answered after the fragment is gone.
 */
package com.renvenix.android.veaver.enterprise.scene.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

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

import java.util.List;

import app.core.AuthTokens;
import app.core.DashBoardCallback2;
import app.core.DashboardPresenter;
import app.core.DeleteResponseCallback;
import app.core.DeleteResultListener2;
import app.core.RecentTimelineCallback;
import app.core.TimelineAllowResponse;
import app.core.VideoViewSubCategoryCallback2;
import app.core.ViewCategoryCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Home2FragmentTest {

    /**
     * This is kept so tearDown can destroy the activity that setUp built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Home2Fragment home;

    @Before
    public void setUp() {
        // Every AsyncTask now runs on the calling thread, so any background step the fragment
        // starts has finished before the test's next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Preferences are cleared before the activity is built, so it starts from empty stored
        // values.
        AuthTokens.editor.clear().commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The fragment comes from the activity's field; setup() has already attached it, which the
        // isVisible check in the first test relies on.
        home = activity.mHomeFragment;
    }

    @After
    public void tearDown() {
        // Destroying the controller tears down the activity and its fragments before the next test
        // builds new ones.
        controller.destroy();
    }

    // The main menu shows the home tab first. A pull to refresh asks for the dashboard and the
    // categories; those requests set a header whose name the code hides, so they fail and the
    // server error shows. Responses the test writes then fill the header, the category tabs, the
    // curation list and, after a category tab is clicked, its sub-category tabs.
    @Test
    public void homeTabShowsDashboardCategoriesSubCategoriesAndCurations() throws Exception {
        assertTrue(home.isVisible());
        home.onRefresh();
        // Idling runs the failed requests' queued UI work so the error dialog appears; -1 is the
        // code formatted into the expected etc_exception_0007 text.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));

        // The callbacks are built on the fragment's own presenter, so their results reach this
        // fragment's views.
        DashboardPresenter presenter = (DashboardPresenter) home.presenter;
        // The dashboard answer carries assignedTimelineTotalCount 3, which the header must show as
        // home_assigned formatted with "3", along with the level description "Starter".
        new DashBoardCallback2(presenter).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"assignedTimelineTotalCount\":3,"
                + "\"user\":{\"userKey\":\"u1\",\"thumbnail\":\"\",\"veaverIndiceInfo\":{\"level\":1,\"point\":120,\"description\":\"Starter\"}}}}"));
        new ViewCategoryCallback(presenter).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"mainViewCategories\":["
                + "{\"idx\":7,\"name\":\"Design\",\"timelineCount\":2},{\"idx\":8,\"name\":\"Sales\",\"timelineCount\":1}]}}"));
        // The -1 here is the same value mMainCategoryIndex takes for "All" in the fallback test
        // below.
        new RecentTimelineCallback(presenter, -1, 1, 20).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":1,"
                + "\"timelines\":[{\"timelineIdx\":11,\"name\":\"Welcome video\",\"user\":{\"nickname\":\"Kim\"}}]}}"));
        // A single idle runs the UI work queued by all three callbacks before the text is
        // collected.
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(home.getView());
        assertTrue(shown.contains(activity.getString(R.string.home_assigned, "3")));
        assertTrue(shown.contains("Starter"));
        assertTrue(shown.containsAll(java.util.Arrays.asList("Design", "Sales", "Welcome video", "Kim")));

        // Adapter position 1 is the first real category, Design with idx 7, because position 0 is
        // "All". The sub-category answer is therefore built for category 7.
        home.mBinding.homeCategoriesRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        new VideoViewSubCategoryCallback2(presenter, 7).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"subViewCategories\":["
                + "{\"idx\":71,\"name\":\"Icons\",\"timelineCount\":2}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(home.mBinding.homeSubCategoriesRecyclerView).contains("Icons"));

        // The category image button leaves the home tab for the category tree; the intent is only
        // recorded.
        home.mBinding.homeCategoryImageView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserCategoryViewActivity.class.getName(), next.getComponent().getClassName());
    }

    // The title bar's search opens over the whole home screen, its own title bar with back at the
    // top; a tap where the home's search button lies beneath stays in the search.
    @Test
    public void titleBarSearchCoversTheHomeScreen() {
        // The search button belongs to the activity's title bar, so it is looked up on the
        // activity, not on the fragment.
        View button = activity.findViewById(R.id.search_ImageView);
        button.performClick();
        ShadowLooper.idleMainLooper();
        int[] homeAt = new int[2];
        int[] searchAt = new int[2];
        // The search view has the same screen origin and the same height as the home view, which
        // shows that it covers the home screen completely.
        home.getView().getLocationOnScreen(homeAt);
        home.mSearchFragment.getView().getLocationOnScreen(searchAt);
        assertArrayEquals(homeAt, searchAt);
        assertEquals(home.getView().getHeight(), home.mSearchFragment.getView().getHeight());

        // homeAt is reused here to hold the button's own screen position.
        button.getLocationOnScreen(homeAt);
        // The touch lands on the button's centre: x is left plus half the width, so a 48 px button
        // at left 300 gives 324.
        float x = homeAt[0] + button.getWidth() / 2f;
        float y = homeAt[1] + button.getHeight() / 2f;
        // Raw down and up events go through the decor view instead of performClick, so the view on
        // top receives them first; a down at 0 ms and an up at 10 ms make a tap.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The back stack must still hold only the search entry after the tap.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    // A selected category that is missing from a new category list falls back to "All" and
    // hides the sub-category row.
    @Test
    public void vanishedCategoryFallsBackToAll() throws Exception {
        // One callback instance delivers both lists, so the second answer arrives through the same
        // presenter path as the first.
        ViewCategoryCallback categories = new ViewCategoryCallback((DashboardPresenter) home.presenter);
        categories.onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"mainViewCategories\":["
                + "{\"idx\":7,\"name\":\"Design\",\"timelineCount\":2},{\"idx\":8,\"name\":\"Sales\",\"timelineCount\":1}]}}"));
        ShadowLooper.idleMainLooper();
        // Clicking position 1 selects Design, so the stored index becomes its idx 7.
        home.mBinding.homeCategoriesRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(7, home.mMainCategoryIndex);

        // The second list no longer contains idx 7, so the selected category has vanished.
        categories.onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"mainViewCategories\":["
                + "{\"idx\":8,\"name\":\"Sales\",\"timelineCount\":1}]}}"));
        // The index falls back to -1 ("All"), the sub-category row is hidden and the adapter's
        // selection returns to position 0.
        assertEquals(-1, home.mMainCategoryIndex);
        assertEquals(View.GONE, home.mBinding.homeSubCategoriesRecyclerView.getVisibility());
        assertEquals(0, ((HomeCategoryAdapter) home.mBinding.homeCategoriesRecyclerView.getAdapter()).mSelectedPosition);
    }

    // Tapping a curation asks whether the video may be seen: allowed opens the player, allowed
    // from "more" opens the item menu, and refusals explain themselves.
    @Test
    public void curationTapOpensPlayerMenuOrExplainsRefusal() throws Exception {
        DashboardPresenter presenter = (DashboardPresenter) home.presenter;
        new RecentTimelineCallback(presenter, -1, 1, 20).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":1,"
                + "\"timelines\":[{\"timelineIdx\":11,\"name\":\"Welcome video\",\"user\":{\"userKey\":\"u2\"}}]}}"));
        ShadowLooper.idleMainLooper();
        UserCurationListAdapter.UserCurationHolder item = (UserCurationListAdapter.UserCurationHolder)
                home.mBinding.userCurationRecyclerView.findViewHolderForAdapterPosition(0);

        // A tap on the row body first asks whether the video may be played; the answer uses
        // position 0, false for a plain tap, and timeline 11.
        item.binding.itemCommonListContainerLayout.performClick();
        new TimelineAllowResponse(presenter, 0, false, 11).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        item.binding.itemCommonListMoreImageView.performClick();
        // With true, the check comes from the more button, so success shows the bottom menu
        // instead of the player.
        new TimelineAllowResponse(presenter, 0, true, 11).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertEquals(View.VISIBLE, home.bottomPopUpSelect.getVisibility());

        // A non-zero resultCode, here 4001, must produce the empty_0024 toast instead of
        // navigating.
        new TimelineAllowResponse(presenter, 0, false, 11).onSuccess(respond("{\"header\":{\"resultCode\":4001}}"));
        assertEquals(activity.getString(R.string.empty_0024), ShadowToast.getTextOfLatestToast());
    }

    // With a curation deleted from the list, a tap on the row that moved up into its place asks for
    // that row's own video and opens it.
    @Test
    public void rowBelowADeletedCurationOpensItsOwnVideo() throws Exception {
        DashboardPresenter presenter = (DashboardPresenter) home.presenter;
        new RecentTimelineCallback(presenter, -1, 1, 20).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":2,"
                + "\"timelines\":[{\"timelineIdx\":11,\"name\":\"Welcome video\",\"user\":{\"userKey\":\"u2\"}},"
                + "{\"timelineIdx\":12,\"name\":\"Safety basics\",\"user\":{\"userKey\":\"u2\"}}]}}"));
        ShadowLooper.idleMainLooper();
        // Deleting timeline 11 at position 0 removes the first row, so "Safety basics" (timeline
        // 12) moves up to position 0.
        new DeleteResultListener2(home, 11).deleteSuccess(0);
        ShadowLooper.idleMainLooper();
        UserCurationListAdapter.UserCurationHolder item = (UserCurationListAdapter.UserCurationHolder)
                home.mBinding.userCurationRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Safety basics", item.binding.itemCommonListTitleTextView.getText().toString());

        // The tap on the moved row must ask about timeline 12, not the deleted 11, so the answer
        // is given for 12.
        item.binding.itemCommonListContainerLayout.performClick();
        new TimelineAllowResponse(presenter, 0, false, 12).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // A video deleted from the home list's menu while it is the saved draft: the answer, come after
    // the user left the home screen, clears the draft without the screen there to refresh.
    @Test
    public void deleteAnsweredAfterLeavingTheHomeClearsTheDraft() throws Exception {
        // Timeline 11 is saved as the draft before the delete; reading 0 afterwards means the
        // draft was cleared.
        AuthTokens.saveTimelineIdx(11);
        // commitNow removes the fragment right away, so the answer below arrives with no fragment
        // attached.
        activity.getSupportFragmentManager().beginTransaction().remove(home).commitNow();

        // The delete callback wraps the same kind of listener the menu uses; its success must
        // clear the saved index even though the fragment has no screen.
        new DeleteResponseCallback(home.bottomPopUpSelect, new DeleteResultListener2(home, 11), 0, 11)
                .onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertEquals(0, AuthTokens.getSavedTimelineIdx());
    }
}
