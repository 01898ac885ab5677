/*
 * Opens the contact-us list from settings and loads one inquiry through the list presenter's first
 * anonymous callback. It then clicks that row. The detail fragment gets added, and the following
 * idle throws `ClassCastException`. The catch block checks that the fragment was added anyway.
 * `tearDown` destroys the activity and then clears all stored preferences, including the index the
 * click wrote.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list;

import android.support.v7.widget.RecyclerView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail.ContactUsDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.core.AuthTokens;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.find;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each test starts its own MainActivity through `setUp`.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsListFragmentTest {

    /**
     * Kept so `tearDown` can destroy this test's activity.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Starts MainActivity before each test.
     */
    @Before
    public void setUp() {
        // AsyncTask work runs at once from here on.
        controller = startMain();
    }

    /**
     * Runs after each test, whether it passed or not.
     */
    @After
    public void tearDown() {
        controller.destroy();
        // Clearing comes after destroy, so nothing written during teardown survives it either.
        AuthTokens.prefs.edit().clear().commit();
    }

    // The contact-us row lists the served inquiries. A click stores the inquiry's index for the
    // detail screen under a preference key the code hides; every preference shares that empty key,
    // so the detail's next read of the sign-in token (a string) meets the index (an int) and fails.
    @Test
    public void contactUsRowListsInquiriesAndOpensOne() throws Exception {
        // The main activity started by `setUp`.
        MainActivity activity = controller.get();
        // Reaches the contact-us list through the settings menu.
        ContactUsListFragment inquiries = openRow(activity, R.id.settingContactUs_TextView, ContactUsListFragment.class);

        // One inquiry, index 3, with a `regDate` of 0 for the row's date field.
        callback(new ContactUsListPresenter(activity, inquiries), 1).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"totalCount\":1,"
                + "\"list\":[{\"regNum\":3,\"regDate\":0,\"subject\":\"Cannot upload\"}]}}"));
        // Lets the rows be laid out, so `getChildAt(0)` below finds a view.
        ShadowLooper.idleMainLooper();

        // The served subject shows in the list.
        assertTrue(texts(inquiries.getView()).contains("Cannot upload"));

        // The recycler view holding the inquiry rows.
        RecyclerView list = inquiries.getView().findViewById(R.id.contactUs_RecyclerView);
        // Clicks the first laid-out row, the only inquiry.
        list.getChildAt(0).performClick();
        // Idling runs the detail's start, where the exception is expected.
        try {
            ShadowLooper.idleMainLooper();
            // `fail()` throws `AssertionError`, which the `ClassCastException` catch does not
            // take, so the test fails if idling ends normally.
            fail();
        } catch (ClassCastException expected) {
            // The detail was added before it threw.
            assertTrue(find(activity, ContactUsDetailFragment.class).isAdded());
        }
    }
}
