package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail;

import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.adapter.FolderDetailListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.DeleteRequestTask3;
import app.core.DeleteTimelineTask;
import app.core.FolderDetailRequestTask;
import app.core.GetFolderTask;
import app.core.KnowledgeRequestListTask;
import app.core.PutRequestTask2;
import app.core.ToMeListTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.bounds;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.layOut;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.tap;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FolderDetailFragmentTest {

    // The team folder's member list: Lee and Park.
    private static final String MEMBERS = OK + "{\"users\":[{\"nickname\":\"Lee\",\"userKey\":\"u2\"},"
            + "{\"nickname\":\"Park\",\"userKey\":\"u3\"}]}}";

    private static String pin(long idx, String name, String owner) {
        return "{\"idx\":" + idx + ",\"timeline\":{\"timelineIdx\":" + (idx + 100) + ",\"name\":\"" + name
                + "\",\"thumbnail\":\"t.jpg\",\"videoStatusFlag\":\"\",\"deleteFlag\":\"\",\"hiddenFlag\":\"\",\"user\":{\"nickname\":\"" + owner
                + "\",\"thumbnail\":\"u.jpg\"}},\"user\":{\"nickname\":\"" + owner
                + "\",\"thumbnail\":\"u.jpg\",\"veaverIndiceInfo\":{\"level\":1}}}";
    }

    private Fragment openTeamFolder(MainActivity activity) throws Exception {
        return openTeamFolder(activity, 2, pin(31, "Pinned one", "Lee") + "," + pin(32, "Pinned two", "Park"));
    }

    private Fragment openTeamFolder(MainActivity activity, int count, String pins) throws Exception {
        answer(ToMeListTask.class, OK + "{\"user\":{\"nickname\":\"Kim\"}}}");
        answer(GetFolderTask.class, OK + "{\"folders\":[{\"idx\":5,\"folderName\":\"Team\",\"folderTypeIdx\":1,\"pinCount\":2}]}}");
        RecyclerView folders = activity.findViewById(R.id.profileFolder_recyclerView);
        folders.getChildAt(0).findViewById(R.id.profileFolderLayout).performClick();
        idle();
        Fragment detail = top(activity);
        assertTrue(detail instanceof FolderDetailFragment);
        // The types the profile maps and the one the detail sets apart are hidden literals (all ""), so
        // every folder reads as that one, which gets no title or Edit listener; the team folder is given
        // a type of its own, as the real literals tell them apart.
        FolderListItem team = new FolderListItem();
        team.setIdx(5);
        team.setFolderName("Team");
        team.setFolderType("team");
        ((FolderDetailFragment) detail).setFolderListItem(team);
        answer(FolderDetailRequestTask.class, OK + "{\"pinsCount\":" + count + ",\"pins\":[" + pins + "]}}");
        return detail;
    }

    // A folder on the profile opens its detail: the pinned videos, then the folder's members; a member
    // opens that user's profile.
    @Test
    public void folderShowsPinnedVideosAndMembers() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        assertTrue(texts(detail.getView()).containsAll(java.util.Arrays.asList("Pinned one", "Pinned two")));

        answer(KnowledgeRequestListTask.class, MEMBERS);
        View members = detail.getView().findViewById(R.id.folderDetailListMember_textView);
        assertEquals(View.VISIBLE, members.getVisibility());
        members.performClick();
        idle();
        RecyclerView users = detail.getView().findViewById(R.id.userList_recyclerView);
        assertTrue(texts(users).containsAll(java.util.Arrays.asList("Lee", "Park")));

        users.getChildAt(1).findViewById(R.id.userFollowListWrapLayout).performClick();
        idle();
        assertTrue(top(activity) instanceof ProfileFragment);
    }

    // The strip above a group folder's videos says what it opens: the list that a tap on it brings up.
    @Test
    public void memberStripSaysWhatItOpens() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        answer(KnowledgeRequestListTask.class, MEMBERS);
        TextView members = detail.getView().findViewById(R.id.folderDetailListMember_textView);
        String shown = members.getText().toString();
        members.performClick();

        assertFalse(shown.isEmpty());
        assertEquals(shown, ((TextView) detail.getView().findViewById(R.id.titleTextView)).getText().toString());
    }

    // Moving a pinned video sends every pin with its new 1-based place.
    @Test
    public void movedPinSendsEveryPinWithItsNewPlace() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        RecyclerView pins = detail.getView().findViewById(R.id.folderDetailList_recyclerView);
        FolderDetailListAdapter adapter = (FolderDetailListAdapter) pins.getAdapter();

        adapter.onItemMove(0, 1);
        adapter.onItemMoveDone(pins, pins.findViewHolderForAdapterPosition(1));

        PutRequestTask2 order = request(PutRequestTask2.class);
        assertEquals(5, order.targetId);
        List<PinOrderItem> items = order.items;
        assertEquals(32, items.get(0).getPinIdx());
        assertEquals(1, items.get(0).getOrderValue());
        assertEquals(31, items.get(1).getPinIdx());
        assertEquals(2, items.get(1).getOrderValue());
    }

    // A row that showed a public video (no permission icon) shows the icon again when it is used for one that isn't.
    @Test
    public void rowUsedAgainForAVideoThatIsNotPublicShowsItsPermission() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity, 2, pin(31, "Pinned one", "Lee").replace("\"videoStatusFlag\"", "\"publicFlag\":\"\",\"videoStatusFlag\"")
                + "," + pin(32, "Pinned two", "Park"));
        RecyclerView pins = detail.getView().findViewById(R.id.folderDetailList_recyclerView);
        FolderDetailListAdapter.FolderDetailListHolder holder = (FolderDetailListAdapter.FolderDetailListHolder) pins.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, holder.binding.itemFolderPermissionImageView.getVisibility());

        ((FolderDetailListAdapter) pins.getAdapter()).onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.binding.itemFolderPermissionImageView.getVisibility());
    }

    // After the third pin is dragged to the top, each row's select mark marks the video it shows, Delete
    // sends those pins, and the top gap belongs to the new first row.
    @Test
    @Config(qualifiers = "h1000dp")
    public void afterADragEachRowMarksTheVideoItShows() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity, 3, pin(61, "Fire drill", "Lee") + "," + pin(62, "Lockout tagout", "Park")
                + "," + pin(63, "Spill kit use", "Kim"));
        detail.getView().findViewById(R.id.rightText_textView).performClick();
        idle();
        RecyclerView pins = detail.getView().findViewById(R.id.folderDetailList_recyclerView);
        FolderDetailListAdapter adapter = (FolderDetailListAdapter) pins.getAdapter();
        adapter.onItemMove(2, 1);
        adapter.onItemMove(1, 0);
        adapter.onItemMoveDone(pins, pins.findViewHolderForAdapterPosition(0));
        idle();

        row(pins, "Spill kit use").findViewById(R.id.itemFolderSelectImageView).performClick();
        row(pins, "Lockout tagout").findViewById(R.id.itemFolderSelectImageView).performClick();
        activity.findViewById(R.id.mainSelectDelete_textView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();

        assertEquals(java.util.Arrays.asList(63L, 62L), request(DeleteTimelineTask.class).ids);
        assertTrue(row(pins, "Spill kit use").getTop() > 0);
        assertEquals(0, row(pins, "Fire drill").getTop() - row(pins, "Spill kit use").getBottom());
    }

    // Once the folder's videos show, the title bar's Edit takes a finger and puts the rows in select mode.
    @Test
    public void editOnTheOpenedFolderEntersSelectMode() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        TextView edit = detail.getView().findViewById(R.id.rightText_textView);
        assertEquals("Edit", edit.getText().toString());

        tap((ViewGroup) activity.getWindow().getDecorView(), edit);

        RecyclerView pins = detail.getView().findViewById(R.id.folderDetailList_recyclerView);
        assertEquals(View.VISIBLE, pins.getChildAt(0).findViewById(R.id.itemFolderSelectImageView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainSelectMode_layout).getVisibility());
    }

    // In select mode a finger held on the first row drags it below the second: the list, not the pull to
    // refresh, keeps the downward drag, and the new order is sent.
    @Test
    @Config(qualifiers = "h1000dp")
    public void aRowDraggedDownwardByFingerMovesDown() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        tap(window, detail.getView().findViewById(R.id.rightText_textView));
        RecyclerView pins = detail.getView().findViewById(R.id.folderDetailList_recyclerView);
        Rect first = bounds(window, pins.getChildAt(0).findViewById(R.id.itemFolderTitleTextView));
        float x = first.exactCenterX();
        float y = first.exactCenterY();
        long now = SystemClock.uptimeMillis();

        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int step = 1; step <= 8; step++) {
            y += pins.getChildAt(0).getHeight() / 6f;
            window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            idle();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();

        List<PinOrderItem> order = request(PutRequestTask2.class).items;
        assertEquals(32, order.get(0).getPinIdx());
        assertEquals(31, order.get(1).getPinIdx());
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + title);
    }

    // The member list offers the invitation, and leaving the folder from there closes the folder.
    @Test
    public void memberListInvitesAndLeavingClosesTheFolder() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        answer(KnowledgeRequestListTask.class, MEMBERS);
        detail.getView().findViewById(R.id.folderDetailListMember_textView).performClick();
        idle();

        detail.getView().findViewById(R.id.inviteMembers_layout).performClick();
        assertEquals(ChoicePopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        detail.getView().findViewById(R.id.rightText_textView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();
        answer(DeleteRequestTask3.class, "{\"header\":{\"resultCode\":0}}");

        assertFalse(top(activity) instanceof FolderDetailFragment);
    }

    // At 360dp a pinned video's row keeps its title and date apart, its open target spans both, and its
    // more button is a 48dp target.
    @Test
    public void pinnedVideoRowIsReadableAndOpensAcrossTheRow() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment detail = openTeamFolder(activity);
        ViewGroup row = (ViewGroup) ((RecyclerView) detail.getView().findViewById(R.id.folderDetailList_recyclerView)).getChildAt(0);
        layOut(row, 360);
        Rect title = bounds(row, row.findViewById(R.id.itemFolderTitleTextView));
        Rect date = bounds(row, row.findViewById(R.id.itemFolderDateTextView));
        Rect open = bounds(row, row.findViewById(R.id.itemFolderLayout));

        assertFalse(Rect.intersects(title, date));
        assertTrue(open.contains(title) && open.contains(date));
        assertTrue(bounds(row, row.findViewById(R.id.itemFolderMoreImageView)).height() >= 48 * activity.getResources().getDisplayMetrics().density);
        // the title, which opens the members, is finger-sized and shows the members icon
        assertTrue(detail.getView().findViewById(R.id.titleCenter_Layout).getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);
        assertTrue(detail.getView().findViewById(R.id.titleSelectUserImageView).getWidth() > 0);
    }
}
