/*
 * Robolectric tests of the profile tab and of profiles opened from the ranking list. ProfileTests
 * helpers start MainActivity on the profile tab, record the requests that tasks make, and answer a
 * recorded task, found by its class, with JSON. The tests then check shown texts, started intents,
 * toasts and the top fragment. The VIDEOS body is shared by the tests, and openRanking moves
 * through the level screen to the ranking list and answers it with the users given.
 */
package com.renvenix.android.veaver.enterprise.scene.profile;

import android.widget.TextView;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more.ProfileMoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.FetchPageTask;
import app.core.FetchResponseTask3;
import app.core.IndexRequestTask;
import app.core.PagedListFetchTask;
import app.core.PinUserFetchTask;
import app.core.ToMeListTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.bounds;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.layOut;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.tap;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Appended to OK; the tests reuse it for every video list, and one replaces the name to show
     * which list was drawn.
     */
    static final String VIDEOS = OK + "{\"timelinesCount\":1,\"timelines\":[{\"timelineIdx\":7,\"videoIdx\":8,"
            + "\"name\":\"Safety video\",\"videoStatusFlag\":\"\",\"user\":{\"nickname\":\"Kim\"}}]}}";

    // The profile tab asks for the signed-in user; the request sets a header whose name the code hides,
    // so it fails first and the server-error dialog shows. Answered, the header, then the videos show,
    // and a video opens the player once the server allows it.
    @Test
    public void profileTabShowsMyProfileAndMyVideos() throws Exception {
        MainActivity activity = startOnProfileTab();
        // The tab's first request fails, and its dialog carries etc_exception_0007 formatted with
        // -1.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));

        // The header shows the nickname and the follower count, formatted through
        // profile_follower_count with 3.
        answer(ToMeListTask.class, OK + "{\"user\":{\"nickname\":\"Kim\"},\"followerUserCount\":3,\"followingUserCount\":4}}");
        answer(FetchPageTask.class, VIDEOS);

        List<String> shown = texts(activity.mProfileFragment.getView());
        assertTrue(shown.contains("Kim"));
        assertTrue(shown.contains(activity.getString(R.string.profile_follower_count, 3)));
        assertTrue(shown.contains("Safety video"));

        RecyclerView videos = activity.findViewById(R.id.profileKnowledge_recyclerView);
        // Tapping the row's container asks the server for access; only a FetchResponseTask3 answer
        // with result code 0 leads to the player starting.
        videos.getChildAt(0).findViewById(R.id.itemCommonListContainerLayout).performClick();
        answer(FetchResponseTask3.class, "{\"header\":{\"resultCode\":0}}");

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    // A user's picture in a list (here the ranking) opens that user's profile with that user's videos.
    @Test
    public void userPictureInRankingOpensThatUsersProfile() throws Exception {
        MainActivity activity = startOnProfileTab();
        // One ranked user with key u2, whose picture opens that user's profile.
        RecyclerView ranking = openRanking(activity, "{\"user\":{\"nickname\":\"Lee\",\"userKey\":\"u2\"}}");
        ranking.getChildAt(0).findViewById(R.id.veaverRankingThumbnail_ImageView).performClick();
        idle();

        Fragment profile = top(activity);
        assertTrue(profile instanceof ProfileFragment);
        // On another user's profile the edit control is hidden.
        assertEquals(View.GONE, profile.getView().findViewById(R.id.profileMore_imageView).getVisibility());
        // Another user's profile loads through these two task classes, not the tab's own, so each
        // is answered by its class.
        answer(PinUserFetchTask.class, OK + "{\"user\":{\"nickname\":\"Lee\",\"userKey\":\"u2\"}}}");
        answer(PagedListFetchTask.class, VIDEOS.replace("Safety video", "Lee's video"));

        List<String> shown = texts(profile.getView());
        assertTrue(shown.contains("Lee"));
        assertTrue(shown.contains("Lee's video"));
    }

    // A ranking row used again for a user without points shows no points of the user it showed before.
    @Test
    public void aReusedRankingRowKeepsNoEarlierPoints() throws Exception {
        MainActivity activity = startOnProfileTab();
        RecyclerView ranking = openRanking(activity, "{\"user\":{\"nickname\":\"Lee\",\"veaverIndiceInfo\":{\"point\":120}}},{\"user\":{\"nickname\":\"Kim\"}}");
        // One holder is created directly and bound twice, first to Lee with 120 points and then to
        // Kim with none, which mirrors a reused row.
        RecyclerView.ViewHolder row = ranking.getAdapter().createViewHolder(ranking, 0);

        ranking.getAdapter().bindViewHolder(row, 0);
        ranking.getAdapter().bindViewHolder(row, 1);

        // The second bind must clear the point text to empty rather than leave Lee's 120 in place.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.veaverRankingPoint_TextView)).getText().toString());
    }

    // A video the server no longer lets the user play shows why and opens nothing.
    @Test
    public void unavailableVideoShowsItsReasonInsteadOfThePlayer() throws Exception {
        MainActivity activity = startOnProfileTab();
        answer(ToMeListTask.class, OK + "{\"user\":{\"nickname\":\"Kim\"}}}");
        answer(FetchPageTask.class, VIDEOS);
        RecyclerView videos = activity.findViewById(R.id.profileKnowledge_recyclerView);
        videos.getChildAt(0).findViewById(R.id.itemCommonListContainerLayout).performClick();

        // A result code other than 0 (here 4001) shows the empty_0024 toast and starts no
        // activity.
        answer(FetchResponseTask3.class, "{\"header\":{\"resultCode\":4001}}");

        assertEquals(activity.getString(R.string.empty_0024), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Closing another user's profile leaves the tab's own refresh events working.
    @Test
    public void profileTabStillRefreshesAfterAnotherProfileCloses() throws Exception {
        MainActivity activity = startOnProfileTab();
        // The tab's first user request is kept, so a later request can be told apart from it.
        ToMeListTask tabLoad = ProfileTests.request(ToMeListTask.class);
        RecyclerView ranking = openRanking(activity, "{\"user\":{\"nickname\":\"Lee\",\"userKey\":\"u2\"}}");
        ranking.getChildAt(0).findViewById(R.id.veaverRankingThumbnail_ImageView).performClick();
        idle();
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();

        // Publishing to ProfileFragment with 1 must still reach the tab after the other profile
        // has been popped.
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 1);

        // A new ToMeListTask being recorded shows the tab reacted and sent another request.
        assertNotSame(tabLoad, ProfileTests.request(ToMeListTask.class));
    }

    // The edit control in the profile header is a 48dp target, and a finger on it opens the profile edit screen.
    @Test
    public void editControlIsATappableTargetThatOpensProfileEdit() throws Exception {
        MainActivity activity = startOnProfileTab();
        ViewGroup header = activity.findViewById(R.id.profileContent_layout);
        // Lays the header out at 360 px wide so the edit control's bounds within it can be
        // measured.
        layOut(header, 360);
        View edit = header.findViewById(R.id.profileMore_imageView);

        // The edit control's height must be at least 48 dp, turned into pixels through the display
        // density.
        assertTrue(bounds(header, edit).height() >= 48 * activity.getResources().getDisplayMetrics().density);
        assertEquals(activity.getString(R.string.profile_following_title), ((TextView) header.findViewById(R.id.profileFollowCount_textView)).getText().toString());
        // The tap lands inside the edit control's bounds in the header and opens the profile edit
        // screen on top.
        tap(header, edit);
        assertTrue(top(activity) instanceof ProfileMoreFragment);
    }

    /** The profile's level screen, then its ranking list, answered with these users. */
    private static RecyclerView openRanking(MainActivity activity, String users) throws Exception {
        // The level text opens the level screen, and its ranking entry opens the list, with an
        // idle after each so the fragment change lands.
        activity.findViewById(R.id.profileLevel_textView).performClick();
        idle();
        top(activity).getView().findViewById(R.id.userLevelRankList_TextView).performClick();
        idle();
        // The users are wrapped into a users array appended to OK and given as the ranking
        // request's answer.
        answer(IndexRequestTask.class, OK + "{\"users\":[" + users + "]}}");
        return top(activity).getView().findViewById(R.id.veaverRankingList_recyclerView);
    }
}
