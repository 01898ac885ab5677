package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.inquire;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.list.ListSpinnerItem;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.ContactUsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.AuthTokens;
import app.core.PostFieldsTask;
import app.core.ViewUtils2;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.recordRequests;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUsInquireActivityTest {

    private final MockWebServer server = new MockWebServer();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.start();
        controller = startMain();
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        server.shutdown();
    }

    // The inquiry button of the contact-us list opens a new inquiry; its categories come from the
    // server (a request without headers), and sending, after a confirmation, goes down the error
    // path of a request with a hidden header.
    @Test
    public void newInquiryLoadsCategoriesAndSends() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"header\":{\"resultCode\":0},\"data\":[{\"name\":\"Account\"},{\"name\":\"Upload\"}]}"));
        MainActivity main = controller.get();
        ContactUsListFragment inquiries = openRow(main, R.id.settingContactUs_TextView, ContactUsListFragment.class);
        // saved once the main menu and the profile have read their coach-mark flags from the same (hidden) key
        AuthTokens.saveEncryptedSynced(server.getHostName() + ":" + server.getPort());
        recordRequests();
        inquiries.getView().findViewById(R.id.contactUsInquire_TextView).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();

        ContactUsInquireActivity activity = Robolectric.buildActivity(ContactUsInquireActivity.class, next).setup().get();

        assertEquals(1, server.getRequestCount());
        ListSpinnerItem category = activity.findViewById(R.id.contactUsCategoryView);
        assertEquals(0, category.getCurrentIdx());
        assertTrue(texts(category).contains("Account"));
        assertFalse(activity.findViewById(R.id.rightText_textView).isEnabled());

        ((EditText) activity.findViewById(R.id.contactUsTitleEditText)).setText("Cannot upload");
        ((EditText) activity.findViewById(R.id.contactUsDescriptionEditText)).setText("The upload stops at half.");
        assertTrue(activity.findViewById(R.id.rightText_textView).isEnabled());
        activity.findViewById(R.id.rightText_textView).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains(activity.getString(R.string.contact_exception_08)));
        confirm.findViewById(R.id.dialogPositive_button).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));
        assertEquals(1, server.getRequestCount());

        // Without a connection the retry popup sends the same inquiry again.
        ViewUtils2.clickDialog = null;
        PostFieldsTask sent = request(PostFieldsTask.class);
        sent.callback.onNetworkConnectFailed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();
        PostFieldsTask resent = request(PostFieldsTask.class);
        assertNotSame(sent, resent);
        assertEquals("Cannot upload", resent.title);
        assertEquals("The upload stops at half.", resent.body);

        // An inquiry that the server refuses in its header keeps the screen and says so; an accepted one closes it.
        resent.callback.onSuccess(respond("{\"header\":{\"resultCode\":1000}}"));
        assertFalse(activity.isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, 200)));
        resent.callback.onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertTrue(activity.isFinishing());
    }
}
