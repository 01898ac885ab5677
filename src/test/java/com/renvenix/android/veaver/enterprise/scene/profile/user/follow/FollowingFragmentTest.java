/*
 * Robolectric tests for the follow lists opened from the profile tab's counts. Both tests click a
 * count, idle, take the top fragment and answer its HttpRequestTask with a user list, then read
 * the names shown. The follower test also taps the row's follow control, answers the
 * PostRequestTask3 it sends, and checks that a new list request follows.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import android.support.v4.app.Fragment;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.HttpRequestTask;
import app.core.PostRequestTask3;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FollowingFragmentTest {

    // The profile's follow counts open the list of users the profile's user follows.
    @Test
    public void followCountOpensFollowingList() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileFollowCount_textView).performClick();
        idle();
        // top returns the fragment now in front, so the check confirms that the click put
        // FollowingFragment there.
        Fragment following = top(activity);
        assertTrue(following instanceof FollowingFragment);

        // Bodies added to OK end with one extra closing brace, which closes the object that OK
        // opens.
        answer(HttpRequestTask.class, OK + "{\"users\":[{\"userKey\":\"u2\",\"nickname\":\"Park\",\"thumbnail\":\"t.jpg\"}]}}");

        assertTrue(texts(following.getView()).contains("Park"));
    }

    // The followers count opens the users who follow the profile's user; following one asks for the list again.
    @Test
    public void followerCountOpensFollowerListAndFollowingReloadsIt() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileFollowerCount_textView).performClick();
        idle();
        Fragment followers = top(activity);
        assertTrue(followers instanceof FollowerFragment);
        answer(HttpRequestTask.class, OK + "{\"users\":[{\"userKey\":\"u3\",\"nickname\":\"Choi\",\"thumbnail\":\"t.jpg\"}]}}");
        assertTrue(texts(followers.getView()).contains("Choi"));

        // Kept so that a later request of the same class can be compared with it by identity.
        HttpRequestTask firstLoad = request(HttpRequestTask.class);
        // Taps the follow control on the only row, which sends a PostRequestTask3.
        followers.getView().findViewById(R.id.userUnFollowButtonLayout).performClick();
        answer(PostRequestTask3.class, "{\"header\":{\"resultCode\":0}}");

        // assertNotSame compares references, so a different HttpRequestTask object means the list
        // was requested again after the result-code-0 answer.
        assertNotSame(firstLoad, request(HttpRequestTask.class));
    }
}
