package com.renvenix.android.veaver.enterprise.scene.notice;

import android.support.v7.widget.RecyclerView;
import android.view.InflateException;
import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.core.FolderInviteCallback;
import app.core.NotificationResponseCallback;
import app.core.ProfileListPresenter;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // As the program stands the notices tab fails: NotificationImportantLayout asks getSystemService for
    // its LayoutInflater under a hidden (empty) name, gets null, and its binding's inflate throws.
    @Test
    public void noticesTabFailsWhereTheImportantListAsksForItsInflaterByAHiddenName() {
        activity.mBinding.mainNoticeTabLayout.performClick();

        Throwable cause = assertThrows(InflateException.class, ShadowLooper::idleMainLooper);
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof NullPointerException);
        assertTrue(Arrays.toString(cause.getStackTrace()).contains(NotificationImportantLayout.class.getName() + ".<init>"));
    }

    // With the inflater answered under that name, the tab opens and asks for the lists; the requests set
    // a hidden header name, so OkHttp refuses them and the server-error dialog shows. A page the server
    // sends is shown in the "All" tab.
    @Test
    public void noticesTabShowsTheNotificationsTheServerSends() throws Exception {
        NoticeFragment fragment = openNoticesTab();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));

        respondPage(fragment, 3, row(7, "", "Kim commented"), row(8, "notice", "Office closed on Friday"));

        assertTrue(texts(fragment.mBinding.generalLayoutView).containsAll(
                Arrays.asList("Kim commented", "Office closed on Friday")));
        assertFalse(fragment.mBinding.generalLayoutView.mIsLockListView);
    }

    // Scrolling to the end of a partial list asks for the next page, which is added below the first;
    // once all are loaded the list stays locked.
    @Test
    public void scrollingToTheEndAddsTheNextPage() throws Exception {
        NoticeFragment fragment = openNoticesTab();
        NotificationGeneralLayout general = fragment.mBinding.generalLayoutView;
        String[] page = new String[20];
        for (int i = 0; i < page.length; i++) {
            page[i] = row(100 - i, "notice", "notice " + i);
        }
        respondPage(fragment, 21, page);
        assertFalse(general.mIsLockListView);

        general.mBinding.notificationRecyclerView.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertTrue(general.mIsLockListView);

        respondPage(fragment, 21, row(1, "notice", "notice 20"));
        assertEquals(21, general.mNotificationGeneralAdapter.getItemCount());
        assertEquals("notice 20", general.mNotificationGeneralAdapter.mNotificationList.get(20).getMessage());
        assertTrue(general.mIsLockListView);
    }

    // Pull to refresh asks again from the first page, and its answer replaces the list.
    @Test
    public void pullToRefreshReplacesTheList() throws Exception {
        NoticeFragment fragment = openNoticesTab();
        respondPage(fragment, 2, row(7, "notice", "old one"), row(8, "notice", "old two"));

        fragment.mBinding.generalLayoutView.onRefresh();
        ShadowLooper.idleMainLooper();
        respondPage(fragment, 1, row(9, "notice", "new one"));

        assertEquals(1, fragment.mBinding.generalLayoutView.mNotificationGeneralAdapter.getItemCount());
        assertTrue(texts(fragment.mBinding.generalLayoutView).contains("new one"));
    }

    // An invitation row gets no accept/ignore buttons: every (hidden) message code maps to one type,
    // VIDEO_REPLY, so it is shown as a user row. The answer's result still reaches the screen through
    // its callback: a refusal shows its code.
    @Test
    public void invitationRowOffersNoAnswerAndARefusedAnswerShowsItsCode() throws Exception {
        NoticeFragment fragment = openNoticesTab();
        respondPage(fragment, 1, row(7, "", "Lee invited you to a folder"));
        RecyclerView list = fragment.mBinding.generalLayoutView.mBinding.notificationRecyclerView;
        assertNull(list.getChildAt(0).findViewById(R.id.acceptButton_textView));

        new FolderInviteCallback((ProfileListPresenter) fragment.mPresenter, 0, "", 7, 3, 4)
                .onSuccess(respond("{\"header\":{\"resultCode\":2003}}"));

        assertEquals(activity.getString(R.string.etc_exception_0007, 2003), ShadowToast.getTextOfLatestToast());
    }

    // The test, not the app, answers the hidden service name with the activity's inflater.
    private NoticeFragment openNoticesTab() {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        activity.mBinding.mainNoticeTabLayout.performClick();
        ShadowLooper.idleMainLooper();
        NoticeFragment fragment = activity.mNoticeFragment;
        fragment.mBinding.notificationTabLayout.getTabAt(1).select();
        return fragment;
    }

    private static void respondPage(NoticeFragment fragment, int total, String... rows) throws Exception {
        new NotificationResponseCallback((ProfileListPresenter) fragment.mPresenter, "").onSuccess(respond(
                "{\"header\":{\"resultCode\":0},\"data\":{\"count\":" + total + ",\"unreadCount\":1,\"notifications\":["
                        + String.join(",", rows) + "]}}"));
        ShadowLooper.idleMainLooper();
    }

    private static String row(long idx, String messageCode, String message) {
        return "{\"idx\":" + idx + ",\"messageCode\":\"" + messageCode + "\",\"message\":\"" + message
                + "\",\"iconUrl\":\"\",\"status\":\"\",\"confirmFlag\":\"N\",\"data\":\"{\\\"folderIdx\\\":3}\",\"regDate\":" + idx * 1000 + "}";
    }
}
