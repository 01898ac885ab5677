package com.renvenix.android.veaver.enterprise.scene.profile.playlist;

import android.support.v4.app.Fragment;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.FetchListTask;
import app.core.TimelineFetchTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayListFragmentTest {

    // The profile's playlist row opens the lists shared to and by the user.
    @Test
    public void playListRowShowsTimelinesSharedToMe() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profilePlayListTitle_textView).performClick();
        idle();
        Fragment playList = top(activity);
        assertTrue(playList instanceof PlayListFragment);

        answer(FetchListTask.class, OK + "{\"timelinesCount\":1,\"timelines\":[{\"timelineIdx\":7,\"name\":\"Shared clip\","
                + "\"user\":{\"nickname\":\"Lee\"},\"toSharedInfo\":{\"sharedDate\":1,\"priority\":0}}]}}");

        assertTrue(texts(playList.getView()).contains("Shared clip"));
    }

    // The playlist asks for the first page of 20 of the videos assigned to, shared to and shared by the user
    // (the assigned rows then need a date pattern that the code hides, so none show).
    @Test
    public void playListAsksForTheFirstPageOfEachList() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profilePlayListTitle_textView).performClick();
        idle();

        assertEquals(1, request(TimelineFetchTask.class).page);
        assertEquals(20, request(TimelineFetchTask.class).size);
        assertEquals(20, request(FetchListTask.class).pageSize);
    }
}
