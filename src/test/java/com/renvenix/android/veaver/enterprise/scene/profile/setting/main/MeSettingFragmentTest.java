/*
 * Opens the settings menu through `SettingsScreens.openSettings` and checks it. All seven expected
 * row labels must be present, in any order. The logout row must start LoginActivity and finish
 * MainActivity. Every child of the menu's root after the first must be at least 48dp tall.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.main;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openSettings;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a new MainActivity from `setUp`.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingFragmentTest {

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
     * Runs after each test.
     */
    @After
    public void tearDown() {
        // Destroys this test's activity.
        controller.destroy();
    }

    // The profile tab's settings button opens the menu; its last row signs out to the login screen.
    @Test
    public void profileSettingsButtonOpensTheMenu() {
        // The main activity started by `setUp`.
        MainActivity activity = controller.get();
        // Opens the profile tab, then its settings button.
        MeSettingFragment settings = openSettings(activity);

        // `containsAll` checks only presence, not order, and every label is read from resources so
        // any locale passes.
        assertTrue(texts(settings.getView()).containsAll(Arrays.asList(activity.getString(R.string.me_0013),
                activity.getString(R.string.setting_notice), activity.getString(R.string.contact_us_button),
                activity.getString(R.string.setting_user_guide), activity.getString(R.string.bookmark_001),
                activity.getString(R.string.setting_app_info), activity.getString(R.string.setting_logout))));

        // Clicks logout, the last row of the menu.
        settings.getView().findViewById(R.id.settingLogout_TextView).performClick();

        // Logout leads to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // MainActivity finishes rather than staying under the login screen.
        assertTrue(activity.isFinishing());
    }

    // Each row of the menu is a finger-sized line, as on the profile tab.
    @Test
    public void rowsAreFingerSizedLines() {
        // The main activity started by `setUp`.
        MainActivity activity = controller.get();
        // Casting the root throws `ClassCastException` if the settings layout's root is not a
        // `ViewGroup`.
        android.view.ViewGroup rows = (android.view.ViewGroup) openSettings(activity).getView();
        // Converts dp to pixels: at a density of 2.0, 48dp is 96 pixels, and at 1.0 it is 48.
        float density = activity.getResources().getDisplayMetrics().density;
        // Starts at index 1, so the first child is not checked. With fewer than two children the
        // loop never runs and the test passes.
        for (int i = 1; i < rows.getChildCount(); i++) {
            // `getHeight` is the laid-out height in pixels, set once the menu has been laid out.
            assertTrue(rows.getChildAt(i).getHeight() >= 48 * density);
        }
    }
}
