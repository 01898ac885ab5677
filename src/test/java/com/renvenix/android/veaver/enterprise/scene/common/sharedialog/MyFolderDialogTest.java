/*
 * Exercises the folder dialog end to end from the profile screen with the ProfileTests helpers.
 * The test opens the profile tab and answers each server request in the order the screens make
 * them: profile user, video page, the more-button request, then the folder list. It then takes the
 * shown dialog from Robolectric's shadow, checks its rows and layout, presses save, and reads the
 * upload request that results. The video's timelineIdx and the first folder's idx, set in the
 * canned answers, are the two values that request must carry.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.core.FetchPageTask;
import app.core.FetchResponseTask3;
import app.core.FolderListTask2;
import app.core.ProfileUploadTask;
import app.core.ToMeListTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.layOut;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric runs the Android framework on the JVM, so the activity, dialogs and toasts can be
 * inspected without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFolderDialogTest {

    // A video's more button on the profile opens the folder dialog with the user's folders; saving adds
    // the video to the chosen folder and the dialog closes with its toast.
    @Test
    public void moreButtonAddsTheVideoToAFolder() throws Exception {
        MainActivity activity = startOnProfileTab();
        // The single timeline here, with timelineIdx 7, becomes the list's first row, and 7 is the
        // item the save must later send.
        answer(ToMeListTask.class, OK + "{\"user\":{\"nickname\":\"Kim\"}}}");
        answer(FetchPageTask.class, OK + "{\"timelines\":[{\"timelineIdx\":7,\"name\":\"Safety video\",\"videoStatusFlag\":\"\",\"user\":{\"nickname\":\"Kim\"}}]}}");
        RecyclerView videos = activity.findViewById(R.id.profileKnowledge_recyclerView);
        // The more image on the first row is what opens the folder dialog, so the list must
        // already hold the row built from the page answer.
        videos.getChildAt(0).findViewById(R.id.itemCommonListMoreImageView).performClick();
        answer(FetchResponseTask3.class, "{\"header\":{\"resultCode\":0}}");

        // The dialog asks for the folders at once; that request fails first (hidden header name) and its error shows above.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MyFolderDialog).findFirst().get();
        // Three folders are answered; the first, idx 5, is the one the save posts, so the dialog
        // has chosen it without any click.
        answer(FolderListTask2.class, OK + "{\"folders\":[{\"idx\":5,\"folderName\":\"Team\",\"folderTypeIdx\":1,\"pinCount\":2},"
                + "{\"idx\":6,\"folderName\":\"Trips\",\"folderTypeIdx\":2},{\"idx\":8,\"folderName\":\"Safety\",\"folderTypeIdx\":2}]}}");
        assertTrue(texts(dialog).containsAll(Arrays.asList("Team", "Trips", "Safety")));
        // the folders' list starts below the dialog's title
        View list = dialog.findViewById(R.id.myFolderBookMarksRecyclerView);
        // Laying out at 360 gives the views real bounds; left unmeasured, every top and bottom
        // would be 0 and the check below would pass on nothing.
        layOut(dialog.getWindow().getDecorView(), 360);
        // The list's parent's first child is taken as the title; its bottom may touch but not pass
        // the list's top.
        assertTrue(((ViewGroup) list.getParent()).getChildAt(0).getBottom() <= list.getTop());

        dialog.findViewById(R.id.myFolderBookMarksSaveTextView).performClick();
        // The click's posted work is let run so that the upload request exists when it is read.
        idle();
        ProfileUploadTask add = request(ProfileUploadTask.class);
        // The single item 7 comes from the timeline answered above.
        assertEquals(Collections.singletonList(7L), add.profileItems);
        // The target 5 is the idx of the first folder in the list answer.
        assertEquals(5, add.itemId);
        answer(ProfileUploadTask.class, "{\"header\":{\"resultCode\":0}}");

        // Result code 0 in the upload answer leads to the success toast and the dialog's dismissal
        // checked next.
        assertEquals(activity.getString(R.string.toast_folder_embedded_06), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
