/*
 * Robolectric test that goes from the profile edit screen to two activities. The photo preview is
 * built from its captured intent and then closed. The camera screen is only checked through the
 * intent that starts it. The edit screen is loaded with a user answer holding a thumbnail URL, and
 * the same URL is expected in the preview intent.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview;

import android.content.Intent;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.ResponseFetchTask;
import app.core.XorStringCodec;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfilePreviewActivityTest {

    // On the edit screen the photo opens its preview (closed by its close button) and "take a photo"
    // starts the camera screen. That screen stops on creation: the system service it asks for the screen
    // width is named by a hidden literal.
    @Test
    public void photoOpensItsPreviewAndShootStartsTheCamera() throws Exception {
        MainActivity activity = startOnProfileTab();
        activity.findViewById(R.id.profileMore_imageView).performClick();
        idle();
        answer(ResponseFetchTask.class, OK + "{\"user\":{\"nickname\":\"Kim\",\"thumbnail\":\"http://photos/kim.jpg\"}}}");

        top(activity).getView().findViewById(R.id.profileMoreThumbnail_imageView).performClick();
        // getNextStartedActivity removes the intent it returns, so the camera check further down
        // reads a later intent.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The thumbnail URL must arrive as a string extra under the key that XorStringCodec.decode
        // returns.
        assertEquals("http://photos/kim.jpg", preview.getStringExtra(XorStringCodec.decode("")));

        // The preview is built from the captured intent and put through setup, so its extras reach
        // it the way they would in a real start.
        ProfilePreviewActivity previewActivity = Robolectric.buildActivity(ProfilePreviewActivity.class, preview).setup().get();
        idle();
        // idle runs first so the fragment transaction has committed before content_layout is
        // looked up.
        assertTrue(previewActivity.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof ProfilePreviewFragment);
        previewActivity.findViewById(R.id.profilePreviewClose_imageView).performClick();
        // isFinishing turns true once finish is called, so this confirms the close button ends the
        // preview.
        assertTrue(previewActivity.isFinishing());

        top(activity).getView().findViewById(R.id.profileMoreShoot_textView).performClick();
        // Only the target class of the intent is checked, and ProfileShootActivity is never built
        // here.
        assertEquals(ProfileShootActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
