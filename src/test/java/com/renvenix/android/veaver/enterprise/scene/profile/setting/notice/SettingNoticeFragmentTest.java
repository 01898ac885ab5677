/*
 * Robolectric tests for the settings notices screen. Each test starts MainActivity with startMain
 * and opens the screen from its settings row with openRow. It then pushes a canned JSON answer
 * into a new NoticePresenter's callback and checks what the fragment shows. The main looper is
 * idled after every answer or click, so posted UI work runs before the assertions.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.notice;

import android.webkit.WebView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.detail.NoticeDetailFragment;

import java.lang.reflect.Field;

import app.core.ProgressOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.find;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingNoticeFragmentTest {

    /**
     * Created in setUp and destroyed in tearDown, so no activity state carries from one test to
     * the next.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        controller = startMain();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    // The notices row lists the served notices; a text notice opens its page in the detail screen.
    @Test
    public void noticesRowListsNoticesAndOpensOne() throws Exception {
        MainActivity activity = controller.get();
        SettingNoticeFragment notices = openRow(activity, R.id.settingNotice_TextView, SettingNoticeFragment.class);

        // The presenter is bound to the fragment that is already open. The one served notice has a
        // URL as its contents, and that URL is what the detail WebView is later expected to load.
        callback(new NoticePresenter(activity, notices), 1).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"noticesCount\":1,"
                + "\"notices\":[{\"title\":\"Server maintenance\",\"contents\":\"http://localhost/notice/1\",\"noticeType\":\"\",\"viewDate\":0}]}}"));
        // Runs the posted UI work so the list row exists before texts reads the view.
        ShadowLooper.idleMainLooper();

        assertTrue(texts(notices.getView()).contains("Server maintenance"));

        // findViewById returns the first matching view, so this taps the row of the only notice.
        notices.getView().findViewById(R.id.listClickLayout).performClick();
        ShadowLooper.idleMainLooper();

        // The shadow WebView keeps the last URL passed to it, so the check reads the loaded
        // address without any page actually loading.
        WebView page = find(activity, NoticeDetailFragment.class).getView().findViewById(R.id.settingNoticeWebView);
        assertEquals("http://localhost/notice/1", shadowOf(page).getLastLoadedUrl());
    }

    // A notice request that fails closes the progress the screen opened, so nothing is left covering it.
    @Test
    public void aFailedRequestClosesTheProgress() throws Exception {
        MainActivity activity = controller.get();
        SettingNoticeFragment notices = openRow(activity, R.id.settingNotice_TextView, SettingNoticeFragment.class);

        // Result code 1000 is sent down the onServerError path instead of onSuccess.
        callback(new NoticePresenter(activity, notices), 1).onServerError(respond("{\"header\":{\"resultCode\":1000}}"));
        ShadowLooper.idleMainLooper();

        // The overlay is a private field read by reflection, so renaming mCommonProgress fails
        // this test at runtime rather than at compile time.
        Field progress = SettingNoticeFragment.class.getDeclaredField("mCommonProgress");
        progress.setAccessible(true);
        assertFalse(((ProgressOverlay) progress.get(notices)).dialog.isShowing());
    }
}
