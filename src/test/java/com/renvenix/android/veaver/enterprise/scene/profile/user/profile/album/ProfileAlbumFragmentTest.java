/*
 * Robolectric tests for picking the profile photo from the device's images. Each test goes from
 * the profile tab through the more button to the album row. It then gives the album screen a
 * one-image list through responseImageList instead of reading the gallery, taps that image and
 * answers the FileSendTask upload. One test checks that the album screen leaves the front. The
 * other checks that the profile tab loads again and shows the new answer.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.core.FileSendTask;
import app.core.ToMeListTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileAlbumFragmentTest {

    // The profile edit screen's album row lists the device's images; a picked one is uploaded and the screen closes.
    @Test
    public void pickedImageIsUploadedAsProfilePhoto() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileMore_imageView).performClick();
        idle();
        activity.findViewById(R.id.profileMoreAlbum_textView).performClick();
        idle();
        Fragment album = top(activity);
        assertTrue(album instanceof ProfileAlbumFragment);

        AlbumFileModel image = new AlbumFileModel();
        // The image points at an empty temp file, so the upload has a real path on disk.
        image.setFilePath(File.createTempFile("photo", ".jpg").getPath());
        image.setThumbFilePath(image.getFilePath());
        ArrayList<AlbumFileModel> images = new ArrayList<>();
        images.add(image);
        ((ProfileAlbumFragment) album).responseImageList(images);
        idle();
        // The grid is reached by position: the root's first child, then that view's first child. A
        // layout change that wraps or reorders these views breaks this cast chain.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) album.getView()).getChildAt(0)).getChildAt(0);
        list.getChildAt(0).performClick();

        // The upload is answered with the success header and null as its data.
        answer(FileSendTask.class, OK + "null}");

        // This only checks that the album screen is no longer in front, not which screen replaced
        // it.
        assertFalse(top(activity) instanceof ProfileAlbumFragment);
    }

    // After the upload the profile tab loads the profile again and shows it.
    @Test
    public void uploadedPhotoReloadsTheProfileTab() throws Exception {
        MainActivity activity = startOnProfileTab();
        // The profile tab's load request from before the upload, kept so a second load can be
        // detected by identity.
        ToMeListTask tabLoad = request(ToMeListTask.class);
        activity.findViewById(R.id.profileMore_imageView).performClick();
        idle();
        activity.findViewById(R.id.profileMoreAlbum_textView).performClick();
        idle();
        ProfileAlbumFragment album = (ProfileAlbumFragment) top(activity);
        AlbumFileModel image = new AlbumFileModel();
        image.setFilePath(File.createTempFile("photo", ".jpg").getPath());
        // The singletonList is copied into an ArrayList, the same list type the first test passes.
        album.responseImageList(new ArrayList<>(Collections.singletonList(image)));
        idle();
        ((ViewGroup) ((ViewGroup) ((ViewGroup) album.getView()).getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();

        // After the upload succeeds, a different ToMeListTask object must exist.
        answer(FileSendTask.class, OK + "null}");
        assertNotSame(tabLoad, request(ToMeListTask.class));
        answer(ToMeListTask.class, OK + "{\"user\":{\"nickname\":\"Kim again\"}}}");

        // mProfileFragment is read straight from the activity, so the check targets the tab's own
        // fragment whatever screen is in front.
        assertTrue(texts(activity.mProfileFragment.getView()).contains("Kim again"));
    }
}
