/*
 * Checks the folder list reached from the profile: the list shows the folders from the answer, the
 * add dialog sends the typed name, a reload with no folders empties the list and its count, a drag
 * sends the new order, and a half-width tile keeps its name and count apart and opens the folder
 * on a tap. Every test starts on the profile tab and goes through openFolders, which answers the
 * list's folder fetch with FOLDERS. Requests run at once and are kept, so a test reads what was
 * sent by fetching the newest task of a class.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.adapter.FolderListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.dialog.FolderAddDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.GetFolderTask;
import app.core.PostFormTask;
import app.core.PutRequestTask3;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.bounds;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.layOut;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.tap;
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
public class FolderFragmentTest {

    /**
     * Two folders in this order, idx 5 "Team" then idx 6 "Mine"; the move test's expected "6,5"
     * depends on that order.
     */
    static final String FOLDERS = OK + "{\"folders\":[{\"idx\":5,\"folderName\":\"Team\",\"folderTypeIdx\":1,\"pinCount\":2},"
            + "{\"idx\":6,\"folderName\":\"Mine\",\"folderTypeIdx\":2,\"pinCount\":0}]}}";

    /**
     * Clicks the profile's folder title, idles so the new screen is added, checks the top screen,
     * then answers the newest GetFolderTask, which is the one the folder list made, not the
     * profile's.
     */
    private Fragment openFolders(MainActivity activity) throws Exception {
        activity.findViewById(R.id.profileFolderTitle_textView).performClick();
        idle();
        Fragment folders = top(activity);
        assertTrue(folders instanceof FolderFragment);
        answer(GetFolderTask.class, FOLDERS);
        return folders;
    }

    // The profile's folder title opens the folder list; its add button asks for a name and sends it,
    // and a folder opens its detail.
    @Test
    public void folderListAddsAndOpensFolders() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment folders = openFolders(activity);
        assertTrue(texts(folders.getView()).containsAll(java.util.Arrays.asList("Team", "Mine")));

        folders.getView().findViewById(R.id.folderListAddImageView).performClick();
        // The dialog is read straight after the click, with no idle in between.
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof FolderAddDialog);
        ((EditText) add.findViewById(R.id.dialogFolderAddEditText)).setText("Trips");
        add.findViewById(R.id.dialogFolderAddSave_textView).performClick();
        idle();
        // request returns the newest PostFormTask, and its formValue carries the name typed into
        // the dialog.
        assertEquals("Trips", request(PostFormTask.class).formValue);
        // A header with result code 0 and no data part is enough for the save to count as done.
        answer(PostFormTask.class, "{\"header\":{\"resultCode\":0}}");

        RecyclerView list = folders.getView().findViewById(R.id.folderListRecyclerView);
        // Row 0 is "Team", the first folder in FOLDERS.
        list.getChildAt(0).findViewById(R.id.profileFolderLayout).performClick();
        idle();
        assertTrue(top(activity) instanceof FolderDetailFragment);
    }

    // A reload that finds no folders left empties the list and its count.
    @Test
    public void reloadWithoutFoldersEmptiesTheListAndItsCount() throws Exception {
        MainActivity activity = startOnProfileTab();
        FolderFragment folders = (FolderFragment) openFolders(activity);

        // requestFolderGet starts a fresh GetFolderTask, and answer then reaches that newest task
        // rather than the one from openFolders.
        folders.requestFolderGet();
        // This comes out as {"header":{"resultCode":0},"data":{"folders":[]}}, an empty folder
        // array.
        answer(GetFolderTask.class, OK + "{\"folders\":[]}}");

        assertEquals(0, ((RecyclerView) folders.getView().findViewById(R.id.folderListRecyclerView)).getAdapter().getItemCount());
        // The title's count must fall from 2 to the text "0", not keep the earlier number.
        assertEquals("0", ((TextView) folders.getView().findViewById(R.id.titleCountTextView)).getText().toString());
    }

    // Dragging a folder to a new place sends the folders' new order.
    @Test
    public void movedFolderSendsTheNewOrder() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment folders = openFolders(activity);
        RecyclerView list = folders.getView().findViewById(R.id.folderListRecyclerView);
        FolderListAdapter adapter = (FolderListAdapter) list.getAdapter();

        // The first folder moves to place 1: the order [5, 6] becomes [6, 5].
        adapter.onItemMove(0, 1);
        // The done call gets the holder now at position 1, the moved row, and sends the order as
        // idx values joined by commas in list order, which gives "6,5".
        adapter.onItemMoveDone(list, list.findViewHolderForAdapterPosition(1));

        assertEquals("6,5", request(PutRequestTask3.class).endpointArg);
    }

    // A folder tile, half of a 360dp screen, shows its count apart from its name, and a finger anywhere on it
    // opens the folder.
    @Test
    public void folderTileTakesATapAndShowsCountApartFromName() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment folders = openFolders(activity);
        ViewGroup tile = (ViewGroup) ((RecyclerView) folders.getView().findViewById(R.id.folderListRecyclerView)).getChildAt(0);
        // 180dp is half of a 360dp screen; layOut fixes that width and lets the height grow to
        // fit.
        layOut(tile, 180);
        // The bounds are in the tile's own pixels, so the rects below can be compared with each
        // other.
        Rect name = bounds(tile, tile.findViewById(R.id.profileFolderTitleTextView));

        assertFalse(Rect.intersects(name, bounds(tile, tile.findViewById(R.id.profileFolderCountTextView))));
        // The clickable folder layout must cover the whole name, so a finger on the name lands on
        // it.
        assertTrue(bounds(tile, tile.findViewById(R.id.profileFolderLayout)).contains(name));
        // the folder list covers the profile it opens over
        assertNotNull(folders.getView().getBackground());
        // tap sends a down and an up through the tile and then idles, so the opened screen is on
        // top before it is checked.
        tap(tile, tile.findViewById(R.id.profileFolderTitleTextView));
        assertTrue(top(activity) instanceof FolderDetailFragment);
    }
}
