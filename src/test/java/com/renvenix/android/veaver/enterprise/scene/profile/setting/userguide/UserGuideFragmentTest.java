/*
 * Robolectric tests for the user guide screen opened from its settings row. One test pushes a
 * two-video JSON answer through a UserGuidePresenter's callback and checks the order of the
 * RecyclerView rows. The other taps the back-to-top button. A fresh MainActivity is started before
 * each test and destroyed after it.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide;

import android.support.v7.widget.RecyclerView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.callback;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.openRow;
import static com.renvenix.android.veaver.enterprise.scene.profile.setting.SettingsScreens.startMain;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserGuideFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        controller = startMain();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    // The user-guide row lists the served guide videos, newest first.
    @Test
    public void userGuideRowListsGuidesNewestFirst() throws Exception {
        MainActivity activity = controller.get();
        UserGuideFragment guide = openRow(activity, R.id.settingUserGuide_TextView, UserGuideFragment.class);

        // The videos are served oldest first, with regDate 100 and then 200. The list passes only
        // if row 0 holds the regDate 200 entry, so it cannot be shown in served order.
        callback(new UserGuidePresenter(activity, guide), 1).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":2,\"timelines\":["
                + guideVideo("Getting started", 100) + "," + guideVideo("What is new", 200) + "]}}"));
        ShadowLooper.idleMainLooper();

        RecyclerView list = guide.getView().findViewById(R.id.userGuideRecyclerView);
        // Child indexes follow screen position, so index 0 is the top row.
        assertTrue(texts(list.getChildAt(0)).contains("What is new"));
        assertTrue(texts(list.getChildAt(1)).contains("Getting started"));
    }

    // The back-to-top button scrolls the list to its first guide (it used to call itself endlessly).
    @Test
    public void topButtonTapScrollsUp() {
        UserGuideFragment guide = openRow(controller.get(), R.id.settingUserGuide_TextView, UserGuideFragment.class);

        guide.getView().findViewById(R.id.userGuideListTopImageView).performClick();
        ShadowLooper.idleMainLooper();

        // The test passes only if performClick returns and the fragment is still resumed
        // afterwards. A click that never returned or that tore the screen down would fail here.
        assertTrue(guide.isResumed());
    }

    /**
     * Builds one guide-video JSON object from the given name and regDate, with fixed values for
     * the other fields. The name is pasted in unescaped, so it must not contain a double quote or
     * a backslash.
     */
    private static String guideVideo(String name, long regDate) {
        return "{\"name\":\"" + name + "\",\"regDate\":" + regDate + ",\"thumbnail\":\"\",\"videoStatusFlag\":\"\",\"user\":{\"nickname\":\"Guide\"}}";
    }
}
