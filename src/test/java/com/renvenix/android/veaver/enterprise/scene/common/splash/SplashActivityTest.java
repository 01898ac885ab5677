package com.renvenix.android.veaver.enterprise.scene.common.splash;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.AppAuthorityDialog;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.TimeUnit;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.PushMessage;
import app.core.SplashNextCallback;
import app.core.SplashVersionCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    // The start shows the splash, then asks the server for the app version; that request sets a
    // header whose name the code hides, so OkHttp refuses it and the callback shows the server error.
    @Test
    public void startShowsSplashThenItsVersionRequestReportsTheFailure() {
        assertTrue(texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.app_name)));
        assertNull(ShadowDialog.getLatestDialog());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog).contains(activity.getString(R.string.etc_exception_0007, -1)));
    }

    // The start creates the default and badge channels that the app's notifications are posted to.
    @Test
    public void startCreatesTheNotificationChannels() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID));
        assertNotNull(manager.getNotificationChannel(SplashActivity.SCORPIONSPORTS_CAHNNEL_BADGE_ID));
    }

    // A tapped notification's message, given to the splash, goes on with a valid sign-in to the next
    // screen (the tutorial on a first start), which hands it on to the main menu.
    @Test
    public void aTappedNotificationsMessageGoesOnToTheNextScreen() throws Exception {
        AuthTokens.editor.clear().commit();
        activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("", new PushMessage("3", "Kim commented", ""))).setup().get();

        new SplashNextCallback(activity, "token").onSuccess(respond("{\"header\":{\"resultCode\":0}}"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("") instanceof PushMessage);
    }

    // The permission popup explains itself; its confirm button shows a word and asks for the permissions.
    @Test
    public void supportedVersionAsksForPermissionsFirst() throws Exception {
        new SplashVersionCallback(activity).onSuccess(respond(version(1, 0)));
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog() instanceof AppAuthorityDialog);
        assertTrue(activity.appAuthorityDialog.isShowing());
        assertTrue(texts(activity.appAuthorityDialog).contains(activity.getString(R.string.app_authority_popup_message)));
        View confirm = activity.appAuthorityDialog.findViewById(R.id.dialogPositiveLayout);
        assertTrue(confirm.getHeight() > 0);
        assertTrue(texts(confirm).contains(activity.getString(R.string.common_0001)));

        confirm.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.appAuthorityDialog.isShowing());
    }

    @Test
    public void withPermissionsAndNoSavedTokenTheLoginOpens() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        new SplashVersionCallback(activity).onSuccess(respond(version(1, 0)));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // A version check that the server answers with an error code, or with a body that cannot be
    // read, does not leave the splash waiting: the first goes on to the login, the second shows the
    // server error.
    @Test
    public void aFailedVersionCheckGoesOnOrShowsTheError() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        new SplashVersionCallback(activity).onSuccess(respond("{\"header\":{\"resultCode\":3001}}"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ApiRequests.handleResponse(new SplashVersionCallback(activity), respond("<html>Bad gateway</html>"));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, 200)));
    }

    @Test
    public void unsupportedVersionAsksToUpdate() throws Exception {
        new SplashVersionCallback(activity).onSuccess(respond(version(2, 1)));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains(activity.getString(R.string.splash_0003)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the popup, whose window the builder makes transparent, brings its own ground
        assertNotNull(dialog.findViewById(R.id.layout_common_popup_root).getBackground());
    }

    private static String version(int last, int unsupported) {
        return "{\"header\":{\"resultCode\":0},\"data\":{\"lastVersionCode\":" + last
                + ",\"unsupportedVersionCode\":" + unsupported + "}}";
    }
}
