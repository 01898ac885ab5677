/*
 * Robolectric test for the app info screen opened from its settings row. It checks three things:
 * the installed-version text, the error dialog from the latest-version request sent when the
 * screen opens, and the latest-version text after a JSON answer goes through a new
 * AppInfoPresenter's callback. Each test gets its own MainActivity, destroyed afterwards.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.version;

import android.app.Dialog;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.ViewUtils2;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppInfoFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        controller = startMain();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    // The app-info row shows the installed version and asks for the latest one; that request sets a
    // hidden header, so it fails and the server error shows. A served answer shows the latest version.
    @Test
    public void appInfoRowShowsVersionsFromTheServer() throws Exception {
        MainActivity activity = controller.get();
        AppInfoFragment appInfo = openRow(activity, R.id.settingAppInfo_TextView, AppInfoFragment.class);

        // The expected text is built from ViewUtils2.getAppVersionName(), so the test follows
        // whatever version the build reports instead of a fixed number.
        assertTrue(texts(appInfo.getView()).contains(activity.getString(R.string.app_info_version, ViewUtils2.getAppVersionName())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The newest dialog must show etc_exception_0007 formatted with -1, so the exact code in
        // the text matters.
        assertTrue(texts(dialog).contains(activity.getString(R.string.etc_exception_0007, -1)));

        AppInfoPresenter presenter = new AppInfoPresenter(activity, appInfo);
        // lastVersionCode 7 is the number the latest-version string is expected to show.
        callback(presenter, 1).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"lastVersionCode\":7,\"unsupportedVersionCode\":1}}"));

        // No looper idle runs before this check, so the text must be set synchronously inside
        // onSuccess.
        assertTrue(texts(appInfo.getView()).contains(activity.getString(R.string.app_info_latest_version, 7)));
    }
}
