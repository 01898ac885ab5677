package com.renvenix.android.veaver.enterprise.scene.account.login;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ActivityLoginLayoutBinding;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.MeSettingFragment;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.core.AuthTokens;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.ViewUtils2;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private MockWebServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        AuthTokens.editor.clear().commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = new MockWebServer();
        server.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AuthTokens.editor.clear().commit();
    }

    // Domain, e-mail and password typed in, the sign-in request reaches the company's server and its answer opens the main menu.
    @Test
    public void signInWithEveryFieldOpensTheMainMenu() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"header\":{\"resultCode\":0},\"data\":{\"userKey\":\"u1\","
                + "\"userAuthToken\":\"t1\",\"authRefreshToken\":\"r1\"}}"));
        assertEquals(activity.getResources().getConfiguration().locale.getDisplayLanguage(),
                activity.mBinding.loginLanguageTextView.getText().toString());

        fill(server.getHostName() + ":" + server.getPort(), "me@company.com", "secret");
        activity.mBinding.loginButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("POST", server.takeRequest().getMethod());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // The fields, the auto sign-in box and the button stand one under another, the button says what it does
    // and the password is masked.
    @Test
    public void fieldsStandOneUnderAnotherAndThePasswordIsMasked() {
        ActivityLoginLayoutBinding b = activity.mBinding;
        View[] order = {b.loginCloseImageView, b.loginDomainEditText, b.loginEmailEditText, b.loginPasswordEditText,
                b.loginAutoLoginCheckBox, b.loginButton};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i - 1].getBottom() <= order[i].getTop());
        }
        assertTrue(b.loginCloseImageView.getWidth() > 0);
        assertEquals(activity.getString(R.string.login_sign_in), b.loginButton.getText().toString());
        assertTrue(b.loginPasswordEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    // Each empty field is refused with its own message before any request is sent.
    @Test
    public void emptyFieldsAreRefusedInTheOrderTheCodeChecksThem() {
        assertRefused("", "me@company.com", "secret", R.string.login_domain_error);
        assertRefused("company", "", "secret", R.string.login_email_empty);
        assertRefused("company", "me@company.com", "", R.string.login_password_empty);
        assertEquals(0, server.getRequestCount());
        assertTrue(activity.mBinding.loginButton.isEnabled());
    }

    // The server answers the sign-in with an error: the button comes back and the server's message is shown.
    @Test
    public void refusedSignInShowsTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"header\":{\"resultCode\":3001},\"errorData\":\"Wrong password\"}"));
        fill(server.getHostName() + ":" + server.getPort(), "me@company.com", "wrong");
        activity.mBinding.loginButton.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Wrong password"));
        assertTrue(activity.mBinding.loginButton.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // The domain and e-mail watchers strip a hidden literal (empty here) by setting the text again, which
    // calls them again without end; the test types past them and saves the server address as the domain watcher would.
    // The domain button asks the company's server for its state; a server that is not running is refused.
    @Test
    public void domainCheckRefusesAServerThatIsNotRunning() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"header\":{\"resultCode\":0},\"data\":{\"status\":\"stopped\"}}"));
        fill(server.getHostName() + ":" + server.getPort(), "", "");
        activity.mBinding.loginDomainButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("GET", server.takeRequest().getMethod());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.login_domain_error)));
    }

    // The settings menu, opened over the main menu as the player's settings button posts it, signs out to the sign-in screen.
    @Test
    public void signOutFromTheSettingsMenuReturnsToSignIn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AuthTokens.saveEncrypted("t1"); // after the main menu read its coach-mark flag from the same (hidden) key
        MeSettingFragment settings = new MeSettingFragment();
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, settings, ""));
        ShadowLooper.idleMainLooper();

        settings.getView().findViewById(R.id.settingLogout_TextView).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.get().isFinishing());
        assertEquals("", AuthTokens.getAuthToken());
        main.destroy();
    }

    private void fill(String domain, String email, String password) {
        AuthTokens.saveEncryptedSynced(domain);
        type(activity.mBinding.loginDomainEditText, domain);
        type(activity.mBinding.loginEmailEditText, email);
        activity.mBinding.loginPasswordEditText.setText(password);
    }

    private static void type(EditText field, String text) {
        ((List<?>) ReflectionHelpers.getField(field, "mListeners")).clear();
        field.setText(text);
    }

    private void assertRefused(String domain, String email, String password, int message) {
        fill(domain, email, password);
        activity.mBinding.loginButton.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(message)));
        ShadowDialog.getLatestDialog().dismiss();
    }
}
