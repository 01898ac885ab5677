package com.renvenix.android.veaver.enterprise.scene.profile.recent;

import android.support.v4.app.Fragment;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.FetchResponseTask5;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecentFragmentTest {

    // The profile's recently-played row opens the user's recent timelines.
    @Test
    public void recentRowShowsRecentTimelines() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileRecentTitle_textView).performClick();
        idle();
        Fragment recent = top(activity);
        assertTrue(recent instanceof RecentFragment);

        answer(FetchResponseTask5.class, OK + "{\"timelines\":[{\"timelineIdx\":7,\"name\":\"Watched clip\"}]}}");

        assertTrue(texts(recent.getView()).contains("Watched clip"));
    }
}
