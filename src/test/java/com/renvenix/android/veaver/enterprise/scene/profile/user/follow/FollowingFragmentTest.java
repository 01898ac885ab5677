package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import android.support.v4.app.Fragment;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.HttpRequestTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FollowingFragmentTest {

    // The profile's follow counts open the list of users the profile's user follows.
    @Test
    public void followCountOpensFollowingList() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileFollowCount_textView).performClick();
        idle();
        Fragment following = top(activity);
        assertTrue(following instanceof FollowingFragment);

        answer(HttpRequestTask.class, OK + "{\"users\":[{\"userKey\":\"u2\",\"nickname\":\"Park\",\"thumbnail\":\"t.jpg\"}]}}");

        assertTrue(texts(following.getView()).contains("Park"));
    }
}
