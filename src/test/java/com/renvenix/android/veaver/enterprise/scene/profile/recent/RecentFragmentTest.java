/*
 * Drives the profile's recently-played screen under Robolectric. Each test starts MainActivity on
 * the profile tab, clicks the recent row, idles the main looper and takes the top fragment. No
 * real request is sent: the `answer` helper hands a canned body to the pending task of the named
 * class. So each `answer` must come after the action that started that task. The second test
 * chains three steps, each answered in turn: the list load, the play check behind a row click, and
 * the remove followed by the list reload.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.recent;

import android.support.v4.app.Fragment;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.core.DeleteRequestTask2;
import app.core.FetchResponseTask3;
import app.core.FetchResponseTask5;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds its own MainActivity through `startOnProfileTab`, so the tests share no screen
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentFragmentTest {

    // The profile's recently-played row opens the user's recent timelines.
    @Test
    public void recentRowShowsRecentTimelines() throws Exception {
        // Opens MainActivity already on the profile tab, where the recent row is shown.
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileRecentTitle_textView).performClick();
        // Runs the work the click posted to the main looper, so that `top(activity)` reads the
        // fragment the click opened rather than the profile.
        idle();
        Fragment recent = top(activity);
        assertTrue(recent instanceof RecentFragment);

        // The body ends with one more closing brace than it opens, which closes the object started
        // by the `OK` prefix.
        answer(FetchResponseTask5.class, OK + "{\"timelines\":[{\"timelineIdx\":7,\"name\":\"Watched clip\"}]}}");

        assertTrue(texts(recent.getView()).contains("Watched clip"));
    }

    // A recent row plays once the server allows it; its Remove button removes it and the list is asked for again.
    @Test
    public void recentRowPlaysAndRemoveReloadsTheList() throws Exception {
        // Repeats the opening steps of the first test, with no asserts, to reach a loaded recent
        // list.
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileRecentTitle_textView).performClick();
        idle();
        Fragment recent = top(activity);
        // This row also carries a `videoIdx` of 8, next to the timeline index 7.
        answer(FetchResponseTask5.class, OK + "{\"timelines\":[{\"timelineIdx\":7,\"videoIdx\":8,\"name\":\"Watched clip\"}]}}");

        // Clicks the first view whose text matches the clip name, which is the row itself.
        clickText(recent.getView(), "Watched clip");
        // A `resultCode` of 0 is the server's permission to play; only after it does the player
        // activity start.
        answer(FetchResponseTask3.class, "{\"header\":{\"resultCode\":0}}");
        // `getNextStartedActivity` pops the intent from the shadow's queue, so it is read once,
        // right after the answer that leads to it.
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Matches by the localized delete label, so the test follows the app's string resources
        // rather than a fixed word.
        clickText(recent.getView(), activity.getString(R.string.delete));
        // The remove succeeds with `resultCode` 0, and this is what triggers a second
        // `FetchResponseTask5` for the reload.
        answer(DeleteRequestTask2.class, "{\"header\":{\"resultCode\":0}}");
        // The reload serves an empty list, so the clip can only be gone from the view if the
        // fragment redrew from this second answer.
        answer(FetchResponseTask5.class, OK + "{\"timelines\":[]}}");
        assertFalse(texts(recent.getView()).contains("Watched clip"));
    }

    /**
     * `findViewsWithText` collects matching views into `found`. `get(0)` throws
     * `IndexOutOfBoundsException` when nothing matches, which fails the test at the missing text.
     * The trailing idle runs whatever the click posted.
     */
    private static void clickText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }
}
