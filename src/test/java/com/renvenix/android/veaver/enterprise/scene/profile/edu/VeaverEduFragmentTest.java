/*
 * Drives the profile's learning section in Robolectric. It starts on the profile tab, answers the
 * profile's user and group fetches with written JSON, taps the one group row to open its lessons,
 * and answers the lesson fetch. It then goes back and opens the full group list from the section
 * title. Every answer reaches the newest recorded task of its class, so each answer comes only
 * after the screen has made that request.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AlbumFetchTask2;
import app.core.PagedFetchTask;
import app.core.ToMeListTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VeaverEduFragmentTest {

    /**
     * OK ends with "data":, so this closes to {"header":{"resultCode":0},"data":{...}} with a
     * single group, idx 4, named Onboarding; the last brace closes the object that OK opens.
     */
    static final String GROUPS = OK + "{\"groupsCount\":1,\"groups\":[{\"groupIdx\":4,\"groupName\":\"Onboarding\",\"timelinesCount\":1}]}}";

    // A learning group on the profile opens its lessons; the learning title opens the list of groups.
    @Test
    public void learningGroupsAndTheirLessons() throws Exception {
        MainActivity activity = startOnProfileTab();
        answer(ToMeListTask.class, OK + "{\"user\":{\"nickname\":\"Kim\"}}}");
        // The profile's group fetch gets the one group, so the section below shows exactly one
        // row.
        answer(AlbumFetchTask2.class, GROUPS);
        RecyclerView groups = activity.findViewById(R.id.profileEdu_recyclerView);
        // Child 0 is the only group row; its folder layout is the click target that opens the
        // lessons.
        groups.getChildAt(0).findViewById(R.id.profileFolderLayout).performClick();
        idle();
        Fragment lessons = top(activity);
        assertTrue(lessons instanceof VeaverEduDetailFragment);
        // The lesson screen made its own PagedFetchTask when it opened; one timeline named Lesson
        // one is enough to check the rows.
        answer(PagedFetchTask.class, OK + "{\"timelinesCount\":1,\"timelines\":[{\"timelineIdx\":7,\"name\":\"Lesson one\","
                + "\"videoStatusFlag\":\"\",\"deleteFlag\":\"\",\"hiddenFlag\":\"\",\"user\":{\"nickname\":\"Kim\"}}]}}");
        assertTrue(texts(lessons.getView()).contains("Lesson one"));

        // Back pops the lesson screen, and the idle lets the pop finish so the profile's title is
        // reachable again.
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.profileEduTitle_textView).performClick();
        idle();
        Fragment learning = top(activity);
        assertTrue(learning instanceof VeaverEduFragment);
        // The group list screen starts a second AlbumFetchTask2, and answer picks the newest one,
        // so this JSON reaches the list's callback, not the profile's earlier one.
        answer(AlbumFetchTask2.class, GROUPS);
        assertTrue(texts(learning.getView()).contains("Onboarding"));
    }
}
