package com.renvenix.android.veaver.enterprise.scene.profile.user.other;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.HttpRequestTask;
import app.core.PostRequestTask3;
import app.core.PagedListFetchTask;
import app.core.PinUserFetchTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherProfileFragmentTest {

    private static final String CLIP = "{\"timelineIdx\":9,\"videoIdx\":3,\"name\":\"Park's clip\",\"tag\":\"valves\",\"videoStatusFlag\":\"\",\"user\":{\"nickname\":\"Park\"}}";

    // A user in the following list opens that user's page with their name and timelines, each card
    // showing its own timeline.
    @Test
    public void followedUserOpensTheirPage() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment page = openParksPage(activity);
        assertTrue(page instanceof OtherProfileFragment);

        answer(PinUserFetchTask.class, OK + "{\"publicUsers\":[{\"userKey\":\"u2\",\"nickname\":\"Park\"}]}}");
        answer(PagedListFetchTask.class, OK + "{\"timelines\":[" + CLIP + "," + CLIP.replace("Park's clip", "Pump check") + "]}}");

        assertTrue(texts(page.getView()).contains("Park"));
        ViewGroup rows = page.getView().findViewById(R.id.otherProfileTimeline_layout);
        assertTrue(texts(rows.getChildAt(0)).contains("Park's clip"));
        assertTrue(texts(rows.getChildAt(1)).contains("Pump check"));
    }

    // On another user's page a video plays and Follow asks the server to follow that user.
    @Test
    public void otherUsersVideoPlaysAndFollowSendsTheRequest() throws Exception {
        MainActivity activity = startOnProfileTab();
        View page = openParksPage(activity).getView();
        answer(PagedListFetchTask.class, OK + "{\"timelines\":[" + CLIP + "]}}");

        ((ViewGroup) page.findViewById(R.id.otherProfileTimeline_layout)).getChildAt(0).performClick();
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.otherProfileFollow_button).performClick();
        assertEquals("u2", request(PostRequestTask3.class).url);
    }

    // On a phone's xhdpi screen a video row on another user's page is a 48dp target.
    @Test
    @Config(qualifiers = "xhdpi")
    public void otherUsersVideoRowIsFingerSized() throws Exception {
        View page = openParksPage(startOnProfileTab()).getView();
        answer(PagedListFetchTask.class, OK + "{\"timelines\":[" + CLIP + "]}}");
        View row = ((ViewGroup) page.findViewById(R.id.otherProfileTimeline_layout)).getChildAt(0);
        row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertTrue(row.getMeasuredHeight() >= 48 * row.getResources().getDisplayMetrics().density);
    }

    // After the server accepts a follow, the page asks for the user's profile again and shows what it sends.
    @Test
    public void acceptedFollowAsksForThePageAgain() throws Exception {
        MainActivity activity = startOnProfileTab();
        View page = openParksPage(activity).getView();
        PinUserFetchTask first = request(PinUserFetchTask.class);

        page.findViewById(R.id.otherProfileFollow_button).performClick();
        answer(PostRequestTask3.class, OK + "{}}");
        assertNotSame(first, request(PinUserFetchTask.class));
        answer(PinUserFetchTask.class, OK + "{\"publicUsers\":[{\"userKey\":\"u2\",\"nickname\":\"Park Jiwoo\"}]}}");
        assertTrue(texts(page).contains("Park Jiwoo"));
    }

    // Opens the page of Park, the one user the following list holds.
    private static Fragment openParksPage(MainActivity activity) throws Exception {
        activity.findViewById(R.id.profileFollowCount_textView).performClick();
        idle();
        answer(HttpRequestTask.class, OK + "{\"users\":[{\"userKey\":\"u2\",\"nickname\":\"Park\",\"thumbnail\":\"t.jpg\"}]}}");
        top(activity).getView().findViewById(R.id.userFollowListWrapLayout).performClick();
        idle();
        return top(activity);
    }
}
