/*
 * Walks the first-run path from the splash screen into the tutorial and on to the main menu, under
 * Robolectric. The test calls the splash's success callback directly with a JSON response and
 * takes the activity intent it records. It builds the tutorial from that intent, pages to the last
 * page and clicks its start button. Stored preferences are cleared before and after, so the run
 * begins empty and leaves nothing behind.
 */
package com.renvenix.android.veaver.enterprise.scene.common.tutorial;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AuthTokens;
import app.core.SplashNextCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    // A valid token on the first run opens the tutorial; its last page's start button opens the main menu once.
    @Before
    public void setUp() {
        // The preferences are emptied before the splash is built, so it reads no token or flags
        // left over from another test.
        AuthTokens.editor.clear().commit();
    }

    @After
    public void tearDown() {
        // Cleared again afterwards, so values written during this test do not carry into later
        // tests that use the same preferences.
        AuthTokens.editor.clear().commit();
    }

    @Test
    public void validUserOnFirstRunPagesThroughTheTutorialThenStartsTheMainMenu() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The callback runs at once with resultCode 0 and no network call; Robolectric records the
        // activity the splash starts instead of launching it.
        new SplashNextCallback(splash, "token").onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        // The tutorial is built from the recorded intent, so it receives whatever extras the
        // splash put on it.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.tutorialViewPager);
        ViewGroup indicators = tutorial.findViewById(R.id.tutorialIndicatorLayout);
        // This is the index of the last page: with four pages, last is 3 and the indicator row
        // must hold 4 dots.
        int last = pager.getAdapter().getCount() - 1;
        assertEquals(last + 1, indicators.getChildCount());
        // On the first page the start layout is GONE; only the last page shows it.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.tutorialStart_layout).getVisibility());

        // Jumping straight to the last page must move the indicator: the last dot is selected and
        // the first is cleared.
        pager.setCurrentItem(last);
        assertTrue(indicators.getChildAt(last).isSelected());
        assertFalse(indicators.getChildAt(0).isSelected());
        View start = pager.getChildAt(last).findViewById(R.id.tutorialStart_layout);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertTrue(texts(start).contains(tutorial.getString(R.string.tutorial_start)));
        start.performClick();

        // One click both starts MainActivity and finishes the tutorial. The flag read back from
        // the preferences must be false afterwards.
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
        assertFalse(AuthTokens.getFlagD());
    }
}
