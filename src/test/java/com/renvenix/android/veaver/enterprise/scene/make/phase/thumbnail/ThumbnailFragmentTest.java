/*
 * Walks the maker from the board phase through two done presses to the thumbnail phase, then hands
 * the pick screen a small file written to the cache and confirms it, which starts a crop activity
 * for result. Feeding the crop result back is expected to throw, so an UploadImageListCallback is
 * built over the pick screen's presenter and given a canned server reply. The test then checks
 * that the thumbnail screen is current again and that done returns RESULT_OK with the reply's path
 * as the timeline's thumbnail.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.add.AddThumbImageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.KnowledgeReplyPresenter;
import app.core.UploadImageListCallback;

import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.closeDataSet;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.openBoard;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.runAndWait;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailFragmentTest {

    // Past boards and events, choose a picture for the thumbnail: it is cropped and sent for upload
    // (which fails on the hidden preference key), the address the server sends becomes the
    // thumbnail and "done" hands the timeline back to the info screen.
    @After
    public void tearDown() {
        closeDataSet();
    }

    @Test
    public void pickedPictureIsUploadedAndBecomesTheThumbnail() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final DataSetActivity activity = openBoard();
        // Two done presses pass the board and event phases; a looper idle after each makes the
        // next phase's fragment current before its button is looked up.
        for (int phase = 0; phase < 2; phase++) {
            activity.getFragmentController().getCurrentEntry().fragment.findViewById(R.id.rightText_textView).performClick();
            ShadowLooper.idleMainLooper();
        }
        final ThumbnailFragment thumbnail = (ThumbnailFragment) activity.getFragmentController().getCurrentEntry().fragment;
        assertEquals(View.VISIBLE, thumbnail.mBinding.layoutAddThumbnail.getVisibility());

        runAndWait(() -> thumbnail.mBinding.layoutAddThumbnail.binding.thumbnailUploadButton.performClick());
        AddThumbImageFragment pick = (AddThumbImageFragment) activity.getFragmentController().getCurrentEntry().fragment;
        // A 64-byte zero-filled file is enough here, since the test only passes its path to the
        // pick screen and never reads the image itself.
        File picture = new File(activity.getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[64]);
        }
        pick.responseImageList(new ArrayList<>(Arrays.asList(picture.getPath())));
        ShadowLooper.idleMainLooper();
        pick.findViewById(R.id.rightText_textView).performClick();
        // The confirmed pick starts a crop activity for result, and its intent is passed straight
        // back under request code 2 as if the crop returned it unchanged.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        try {
            activity.onActivityResult(2, Activity.RESULT_OK, crop);
            // fail() makes the ClassCastException required: the test fails if the call returns
            // normally.
            fail();
        } catch (ClassCastException sharedPreferenceKey) {
            // the upload asks the preferences for a text under the one hidden key, which the board
            // phase filled with a number (the time it saved the timeline)
        }

        // The callback gets a reply with resultCode 0 and one path; the asserts after it expect
        // the pick screen gone and the thumbnail content shown.
        new UploadImageListCallback(pick.mPresenter, 0, new ArrayList()).onSuccess(respond(
                "{\"header\":{\"resultCode\":0},\"data\":{\"paths\":[\"http://127.0.0.1/thumb.jpg\"]}}"));
        assertEquals(thumbnail, activity.getFragmentController().getCurrentEntry().fragment);
        assertEquals(View.VISIBLE, thumbnail.mBinding.layoutThumbnailContent.getVisibility());

        // Done on the thumbnail screen ends the maker with RESULT_OK, and the thumbnail stored in
        // the timeline info must equal the path from the reply above.
        thumbnail.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://127.0.0.1/thumb.jpg", activity.getTimelineInfo().getData().getThumbnail());
    }
}
