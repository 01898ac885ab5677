/*
 * Robolectric tests for the user level screen opened from the profile's level text. openLevel
 * clicks that text, checks that UserLevelFragment is in front and answers its two requests:
 * FetchRecentTask with INDICES and ToMeFetchTask with REWARDS. The tests check the numbers and
 * labels shown, the rank and reward dialogs, the make-record detail (answered as TextFetchTask),
 * reward order, the rewards tab and error dialogs. They also check touch sizes after layOut forces
 * a 360x640dp layout. bounds turns a label's first text line into a rectangle so overlapping text
 * can be detected.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankInfoDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRewardDialog;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelMakeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.FetchRecentTask;
import app.core.GetRequestTask3;
import app.core.ProgressDialog;
import app.core.ViewUtils2;
import app.core.FoldersGetTask;
import app.core.TextFetchTask;
import app.core.ToMeFetchTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserLevelFragmentTest {

    /**
     * Level 3, points 1200, total points 5400 and ranking 7. The first test expects the two point
     * values grouped as 1,200 and 5,400.
     */
    static final String INDICES = OK + "{\"level\":3,\"point\":1200,\"stackPoint\":5400,\"ranking\":7,"
            + "\"makeIndicesIdx\":1,\"playIndicesIdx\":2,\"shareIndicesIdx\":3}}";
    /**
     * Three rewards served out of date order, with regDate 1000, 3000 and 2000. Newest first, they
     * read Newest, Middle, First.
     */
    static final String REWARDS = OK + "{\"totalCount\":3,\"list\":[{\"idx\":1,\"name\":\"First\",\"imgPath\":\"a.png\",\"regDate\":1000},"
            + "{\"idx\":2,\"name\":\"Newest\",\"imgPath\":\"b.png\",\"regDate\":3000},{\"idx\":3,\"name\":\"Middle\",\"imgPath\":\"c.png\",\"regDate\":2000}]}}";

    /**
     * Answers both requests the screen sends when it opens, so every test starts from a loaded
     * screen.
     */
    private Fragment openLevel(MainActivity activity) throws Exception {
        activity.findViewById(R.id.profileLevel_textView).performClick();
        idle();
        Fragment level = top(activity);
        assertTrue(level instanceof UserLevelFragment);
        answer(FetchRecentTask.class, INDICES);
        answer(ToMeFetchTask.class, REWARDS);
        return level;
    }

    // The profile's level opens the level screen: level, points and ranking, the rank table, a reward's
    // dialog, and the user's make record that opens its detail.
    @Test
    public void levelScreenShowsLevelRewardsAndRecords() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment level = openLevel(activity);
        // texts returns a collection here, so containsAll needs each value as a whole element, and
        // 1,200 also checks the grouping separator.
        assertTrue(texts(level.getView()).containsAll(Arrays.asList("3", "1,200", "5,400", "7")));
        assertTrue(texts(level.getView()).containsAll(Arrays.asList(activity.getString(R.string.fragment_user_level_points),
                activity.getString(R.string.fragment_user_level_total_points), activity.getString(R.string.fragment_user_level_rank))));

        level.getView().findViewById(R.id.userLevelInfo_ImageView).performClick();
        idle();
        StringBuilder levels = new StringBuilder();
        // Builds nine rank levels, Level 1 to Level 9, with referencePoint i*100 (100 to 900).
        // Both order and referencePoint are sent as strings.
        for (int i = 1; i <= 9; i++) {
            levels.append(i > 1 ? "," : "").append("{\"order\":\"").append(i).append("\",\"name\":\"Level ").append(i)
                    .append("\",\"referencePoint\":\"").append(i * 100).append("\"}");
        }
        answer(FoldersGetTask.class, OK + "{\"list\":[" + levels + "]}}");
        // The rank dialog appears only after the FoldersGetTask answer, and Level 9 in its text
        // shows the last served level reached it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VeaverRankInfoDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Level 9"));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the first reward image opens a VeaverRewardDialog straight away, with no request
        // answered first.
        level.getView().findViewById(R.id.user_level_reward_1st_imageView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VeaverRewardDialog);
        ShadowDialog.getLatestDialog().dismiss();

        ViewGroup records = level.getView().findViewById(R.id.userLevelMyRecordLayout);
        // The first record line's text must be user_level_0076, and tapping it opens
        // UserLevelMakeFragment.
        assertEquals(activity.getString(R.string.user_level_0076), ((TextView) records.getChildAt(0)).getText().toString());
        records.getChildAt(0).performClick();
        idle();
        Fragment make = top(activity);
        assertTrue(make instanceof UserLevelMakeFragment);
        // myTimelineCount 4 and topUserTimelineCount 9 are the two numbers the make detail must
        // show.
        answer(TextFetchTask.class, OK + "{\"myTimelineCount\":4,\"topUserTimelineCount\":9}}");
        assertTrue(texts(make.getView()).containsAll(Arrays.asList(activity.getString(R.string.user_level_0023), "4", "9")));
    }

    // At 360x640dp the level screen's info button and ranking links are 48dp, and the make record's numbers
    // and labels lie apart from one another.
    @Test
    public void levelControlsAreFingerSizedAndRecordTextsApart() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment level = openLevel(activity);
        // layOut returns the density so the heights can be compared with 48dp in pixels.
        float dp = layOut(level.getView());
        assertTrue(level.getView().findViewById(R.id.userLevelInfo_ImageView).getHeight() >= 48 * dp);
        assertTrue(level.getView().findViewById(R.id.userLevelRankList_TextView).getHeight() >= 48 * dp);

        ((ViewGroup) level.getView().findViewById(R.id.userLevelMyRecordLayout)).getChildAt(0).performClick();
        idle();
        Fragment make = top(activity);
        answer(TextFetchTask.class, OK + "{\"myTimelineCount\":4,\"topUserTimelineCount\":9}}");
        layOut(make.getView());
        assertNotNull(make.getView().getBackground());
        // Five texts in the first detail block. Every pair is tested, 10 pairs for 5 views, and no
        // two may overlap.
        View block = make.getView().findViewById(R.id.userLevelDetailContent1stLayout);
        int[] ids = {R.id.userLevelDetailSubTitleTextView, R.id.userLevelDetailContentItem1NumberTextView, R.id.userLevelDetailContentItem1TextView,
                R.id.userLevelDetailContentItem2NumberTextView, R.id.userLevelDetailContentItem2TextView};
        for (int a = 0; a < ids.length; a++) {
            for (int b = a + 1; b < ids.length; b++) {
                assertFalse(Rect.intersects(bounds(block.findViewById(ids[a])), bounds(block.findViewById(ids[b]))));
            }
        }
    }

    // Each of the Making, Playing and Sharing lines, which open their details, is a 48dp target.
    @Test
    public void recordLinesAreFingerSized() throws Exception {
        Fragment level = openLevel(startOnProfileTab());
        float dp = layOut(level.getView());
        ViewGroup records = level.getView().findViewById(R.id.userLevelMyRecordLayout);
        // The count is fixed at three before the loop reads children 0 to 2.
        assertEquals(3, records.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(records.getChildAt(i).getHeight() >= 48 * dp);
        }
    }

    /**
     * Measures and lays out at 360x640dp in pixels for the current density, for example 720x1280
     * at density 2, and returns the density.
     */
    private static float layOut(View root) {
        float dp = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, (int) (360 * dp), (int) (640 * dp));
        return dp;
    }

    /**
     * The rectangle covers the drawn text, not the whole view. It runs from the left edge plus the
     * left padding, across the first line's width, over the full view height. Two views can touch
     * while their texts stay apart. The view must be a TextView that has already been laid out,
     * because getLayout returns null before that.
     */
    private static Rect bounds(View view) {
        TextView text = (TextView) view;
        // Rounds a fractional width up, so 57.3 becomes 58 and partly covered pixels still count.
        int width = (int) Math.ceil(text.getLayout().getLineWidth(0));
        return new Rect(view.getLeft() + view.getPaddingLeft(), view.getTop(), view.getLeft() + view.getPaddingLeft() + width, view.getBottom());
    }

    /**
     * Sorted newest first, REWARDS fills two rows of up to two rewards: Newest and Middle in the
     * first row, First alone in the second.
     */
    @Test
    public void rewardsAreShownNewestFirst() throws Exception {
        Fragment level = openLevel(startOnProfileTab());

        ViewGroup rewards = level.getView().findViewById(R.id.userLevelRewardLayout);
        assertEquals(2, rewards.getChildCount());
        assertEquals("Newest", ((TextView) rewards.getChildAt(0).findViewById(R.id.user_level_reward_1st_textView)).getText().toString());
        assertEquals("Middle", ((TextView) rewards.getChildAt(0).findViewById(R.id.user_level_reward_2nd_textView)).getText().toString());
        assertEquals("First", ((TextView) rewards.getChildAt(1).findViewById(R.id.user_level_reward_1st_textView)).getText().toString());
    }

    // A level the server refuses closes the waiting overlay and shows the error; a reward's detail
    // that finds no connection offers a retry over the reward's dialog.
    @Test
    public void failedLevelAndRewardRequestsSayWhy() throws Exception {
        MainActivity activity = startOnProfileTab();
        // Dialogs the profile tab has already shown are recorded, so the progress check below
        // ignores them.
        List<Dialog> profileDialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        activity.findViewById(R.id.profileLevel_textView).performClick();
        idle();
        // Result code 1000 refuses the level request. The newest dialog must then show
        // etc_exception_0007 formatted with 200.
        answer(FetchRecentTask.class, "{\"header\":{\"resultCode\":1000}}");
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, 200)));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Fails for any progress dialog that the level screen opened and that is still
            // showing.
            assertFalse(!profileDialogs.contains(dialog) && dialog instanceof ProgressDialog && dialog.isShowing());
        }

        // The rewards request is still answered after the failure, so a reward image exists to
        // tap.
        answer(ToMeFetchTask.class, REWARDS);
        top(activity).getView().findViewById(R.id.user_level_reward_1st_imageView).performClick();
        // ViewUtils2.clickDialog is a shared static, and it is cleared here before the reward
        // request fails.
        ViewUtils2.clickDialog = null;
        // Calls onNetworkConnectFailed directly on the GetRequestTask3 callback, so a lost
        // connection is reported without any server answer.
        request(GetRequestTask3.class).callback.onNetworkConnectFailed();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0005)));
    }

    // The Rewards tab shows the rewards in place of the user's record.
    @Test
    public void rewardsTabShowsTheRewards() throws Exception {
        Fragment level = openLevel(startOnProfileTab());
        // The reward names are absent before the tab tap, so the later check shows that the tab
        // brought them in.
        assertFalse(texts(level.getView()).contains("Newest"));

        // No idle runs after the tap, so the tab switch must update the view synchronously.
        level.getView().findViewById(R.id.userLevelRewardTab_textView).performClick();

        assertTrue(texts(level.getView()).contains("Newest"));
    }
}
