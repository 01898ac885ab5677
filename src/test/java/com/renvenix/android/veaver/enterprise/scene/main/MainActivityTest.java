package com.renvenix.android.veaver.enterprise.scene.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.common.coachmark.CoachMarkActivity;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.core.AuthTokens;
import app.core.BadgeCountCallback;
import app.core.DashBoardCallback;
import app.core.DashBoardPresenter;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.PushMessage;
import app.core.ViewUtils2;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        AuthTokens.editor.clear().commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    // The event bus and the preferences outlive the test: a destroyed main menu no longer takes its events.
    @After
    public void tearDown() {
        controller.destroy();
        AuthTokens.editor.clear().commit();
    }

    // Each tab shows its own fragment and hides the others; the badge count from the server shows the notice badge.
    // (The notice tab's view is left out: NotificationImportantLayout asks getSystemService for a hidden, here empty,
    // service name, gets no inflater and throws.)
    @Test
    public void tabsShowTheirFragmentsAndTheBadgeCountShowsOnTheNoticeTab() throws Exception {
        assertShown(activity.mHomeFragment, activity.mBinding.mainHomeTabLayout);
        click(activity.mBinding.mainProfileTabLayout);
        assertFalse(activity.mHomeFragment.isVisible());
        assertShown(activity.mProfileFragment, activity.mBinding.mainProfileTabLayout);
        click(activity.mBinding.mainMakeTabLayout);
        assertShown(activity.mKnowledgeListFragment, activity.mBinding.mainMakeTabLayout);
        click(activity.mBinding.mainHomeTabLayout);
        assertShown(activity.mHomeFragment, activity.mBinding.mainHomeTabLayout);

        // A change elsewhere asks the main menu to recount; the count request sets a header whose name is hidden,
        // so OkHttp refuses it and the menu shows the server error.
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(MainActivity.class, new Object[]{24});
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));

        new BadgeCountCallback((DashBoardPresenter) activity.mPresenter)
                .onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"general\":3}}"));
        assertEquals(View.VISIBLE, activity.mBinding.mainNoticeBadgeView.getVisibility());
    }

    // A screen opened through the bus stacks over the tab; back closes it, then the tab's own stack, then asks twice to exit.
    @Test
    public void backClosesOpenedScreensThenTheTabsStackThenExitsOnTheSecondPress() {
        Fragment opened = new Fragment();
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, opened, "opened"));
        ShadowLooper.idleMainLooper();
        assertTrue(opened.isAdded());

        activity.mHomeFragment.getChildFragmentManager().beginTransaction()
                .add(new Fragment(), "child").addToBackStack("child").commit();
        ShadowLooper.idleMainLooper();

        back();
        assertFalse(opened.isAdded());
        assertEquals(1, activity.mHomeFragment.getChildFragmentManager().getBackStackEntryCount());
        back();
        assertEquals(0, activity.mHomeFragment.getChildFragmentManager().getBackStackEntryCount());

        back();
        assertEquals(activity.getString(R.string.common_0005), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    // As it opens the main menu asks for the badge count (its hidden header fails it, the error shows)
    // and the dashboard; a served dashboard's notice opens, and a newer content index shows home's toast.
    @Test
    public void openingAsksForTheDashboardWhoseNoticeAndNewContentShow() throws Exception {
        boolean errorShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            errorShown |= texts(dialog).contains(activity.getString(R.string.etc_exception_0007, -1));
        }
        assertTrue(errorShown);

        new DashBoardCallback((DashBoardPresenter) activity.mPresenter).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"lastCpHistoryIdx\":5,\"notice\":{\"title\":\"Office closed\"}}}"));

        assertTrue(started(NoticeActivity.class));
        assertEquals(View.VISIBLE, activity.mHomeFragment.mBinding.mainToastLayout.getVisibility());
    }

    // Before any dashboard answer the main menu shows no new-content toast.
    @Test
    public void freshMainMenuShowsNoNewContentToast() {
        assertFalse(activity.mHomeFragment.mBinding.mainToastLayout.isShown());
    }

    // A tapped notification reaching the open main menu opens the screen its type names; every type
    // reads here as one hidden kind, a reply, whose screen is the notices tab (whose list the test
    // gives the inflater asked for under a hidden name).
    @Test
    public void tappedNotificationOpensTheScreenItsTypeNames() {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));

        controller.newIntent(new Intent().putExtra("", new PushMessage("3", "Kim commented", "")));
        ShadowLooper.idleMainLooper();

        assertShown(activity.mNoticeFragment, activity.mBinding.mainNoticeTabLayout);
    }

    // The main menu opens its coach mark while its flag is set; closing the coach mark clears the flag.
    @Test
    public void mainMenuShowsItsCoachMarkUntilItIsClosed() {
        Intent coach = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachMarkActivity.class.getName(), coach.getComponent().getClassName());
        CoachMarkActivity coachMark = Robolectric.buildActivity(CoachMarkActivity.class, coach).setup().get();
        ViewPager pages = coachMark.findViewById(R.id.coachMarkViewPager);
        pages.getChildAt(0).findViewById(R.id.coachMarkClose_layout).performClick();
        assertTrue(coachMark.isFinishing());
        assertFalse(AuthTokens.isShowMainCoachMark());
    }

    private boolean started(Class<?> type) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    private void click(View tab) {
        tab.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void back() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private static void assertShown(Fragment fragment, View tab) {
        assertTrue(fragment.isVisible());
        assertTrue(tab.isSelected());
    }
}
