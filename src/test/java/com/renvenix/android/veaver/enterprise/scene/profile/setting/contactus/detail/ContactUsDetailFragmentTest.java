package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.ContactUsListFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.ContactUsListPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.core.AuthTokens;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.ViewUtils2;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.find;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The detail screen opened as the list opens it, with no stored inquiry index (index 0). */
@RunWith(RobolectricTestRunner.class)
public class ContactUsDetailFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ContactUsListFragment inquiries;
    private ContactUsDetailFragment detail;

    @Before
    public void setUp() throws Exception {
        controller = startMain();
        activity = controller.get();
        inquiries = openRow(activity, R.id.settingContactUs_TextView, ContactUsListFragment.class);
        callback(new ContactUsListPresenter(activity, inquiries), 1).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"totalCount\":2,"
                + "\"list\":[{\"regNum\":5,\"subject\":\"Sound is missing\"},{\"regNum\":0,\"subject\":\"Cannot upload\"}]}}"));
        AuthTokens.prefs.edit().clear().commit();
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, new ContactUsDetailFragment(), ""));
        ShadowLooper.idleMainLooper();
        detail = find(activity, ContactUsDetailFragment.class);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void answeredInquiryShowsTheAnswerAndCannotBeCancelled() throws Exception {
        callback(new ContactUsDetailPresenter(activity, detail), 1).onSuccess(respond(inquiry("")));

        assertTrue(texts(detail.getView()).containsAll(java.util.Arrays.asList("Cannot upload", "The upload works again.")));
        assertFalse(detail.getView().findViewById(R.id.contactUsCancelButton).isEnabled());
    }

    @Test
    public void cancellingAWaitingInquiryRemovesItFromTheList() throws Exception {
        callback(new ContactUsDetailPresenter(activity, detail), 1).onSuccess(respond(inquiry("W")));
        View cancel = detail.getView().findViewById(R.id.contactUsCancelButton);
        assertTrue(cancel.isShown() && cancel.isEnabled());

        cancel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains(activity.getString(R.string.contact_exception_04)));
        confirm.findViewById(R.id.dialogPositive_button).performClick();
        ShadowLooper.idleMainLooper();
        // the cancel shows as done only once the server accepts it
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(detail, find(activity, ContactUsDetailFragment.class));

        callback(new ContactUsDetailPresenter(activity, detail), 2).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{}}"));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.contact_exception_05), ShadowToast.getTextOfLatestToast());
        assertNull(find(activity, ContactUsDetailFragment.class));
        RecyclerView list = inquiries.getView().findViewById(R.id.contactUs_RecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(inquiries.getView()).contains("Sound is missing"));
    }

    private static String inquiry(String statusFlag) {
        return "{\"header\":{\"resultCode\":0},\"data\":{\"regNum\":0,\"subject\":\"Cannot upload\",\"content\":\"The upload stops.\","
                + "\"importantFlag\":\"\",\"statusFlag\":\"" + statusFlag + "\",\"remarks\":\"The upload works again.\",\"user\":{\"userKey\":\"\"}}}";
    }
}
