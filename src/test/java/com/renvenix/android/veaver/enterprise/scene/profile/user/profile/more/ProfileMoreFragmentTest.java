/*
 * Robolectric tests for the profile edit screen opened by the profile's more button. openMore
 * clicks that button, checks that ProfileMoreFragment is in front and answers its
 * ResponseFetchTask with ME. The tests then cover deleting the photo (answered as
 * DeleteRequestTask6 with result 0 or 3000), the camera action's activity result, and a layout
 * measured at 360x640dp. Reloads are found by comparing request objects before and after an
 * action.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.DeleteRequestTask6;
import app.core.ResponseFetchTask;
import app.core.ToMeListTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.request;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileMoreFragmentTest {

    /**
     * The user's own profile answer with a name and a photo URL, given to every edit screen these
     * tests open.
     */
    static final String ME = OK + "{\"user\":{\"nickname\":\"Kim\",\"thumbnail\":\"http://photos/kim.jpg\"}}}";

    private Fragment openMore(MainActivity activity) throws Exception {
        activity.findViewById(R.id.profileMore_imageView).performClick();
        idle();
        Fragment more = top(activity);
        assertTrue(more instanceof ProfileMoreFragment);
        // The screen is left loaded with ME, and the first ResponseFetchTask stays available for
        // identity checks.
        answer(ResponseFetchTask.class, ME);
        return more;
    }

    // The profile's more button opens the edit screen with the user's name; deleting the photo asks the
    // server, then loads the profile again.
    @Test
    public void editScreenShowsMyProfileAndDeletesThePhoto() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment more = openMore(activity);
        assertTrue(texts(more.getView()).contains("Kim"));
        // Kept so the delete test can tell whether a new profile request follows.
        ResponseFetchTask firstLoad = request(ResponseFetchTask.class);

        more.getView().findViewById(R.id.profileMoreDelete_textView).performClick();
        idle();
        // The delete answer is a bare header with result code 0 and no OK prefix.
        answer(DeleteRequestTask6.class, "{\"header\":{\"resultCode\":0}}");

        assertNotSame(firstLoad, request(ResponseFetchTask.class));
    }

    // At 360x640dp the edit screen's three actions are 48dp lines, one below the other.
    @Test
    public void editActionsAreFingerSizedLinesBelowOneAnother() throws Exception {
        View root = openMore(startOnProfileTab()).getView();
        float dp = root.getResources().getDisplayMetrics().density;
        // EXACTLY specs force the root to 360x640dp in pixels. Both measure and layout must run
        // before getTop, getBottom and getHeight return real values.
        root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, (int) (360 * dp), (int) (640 * dp));
        assertNotNull(root.getBackground());
        // bottom starts at the name's lower edge and moves down one action at a time.
        int bottom = root.findViewById(R.id.profileMoreName_textView).getBottom();
        for (int id : new int[]{R.id.profileMoreShoot_textView, R.id.profileMoreAlbum_textView, R.id.profileMoreDelete_textView}) {
            View action = root.findViewById(id);
            // Each action must be at least 48dp tall and begin at or below the previous view's
            // bottom. At density 1, for example, a 40px action fails.
            assertTrue(action.getHeight() >= 48 * dp && action.getTop() >= bottom);
            bottom = action.getBottom();
        }
    }

    /**
     * A delete answered with result code 3000 must show etc_exception_0004 as a toast and must not
     * ask for the profile again.
     */
    @Test
    public void refusedPhotoDeleteKeepsThePhotoAndSaysSo() throws Exception {
        MainActivity activity = startOnProfileTab();
        Fragment more = openMore(activity);
        ResponseFetchTask firstLoad = request(ResponseFetchTask.class);

        more.getView().findViewById(R.id.profileMoreDelete_textView).performClick();
        idle();
        answer(DeleteRequestTask6.class, "{\"header\":{\"resultCode\":3000}}");

        assertEquals(activity.getString(R.string.etc_exception_0004), ShadowToast.getTextOfLatestToast());
        // assertEquals on the same request object confirms that no new ResponseFetchTask was made
        // after the refused delete.
        assertEquals(firstLoad, request(ResponseFetchTask.class));
    }

    // A photo taken on the camera screen is loaded again on the edit screen and on the profile tab.
    @Test
    public void newPhotoFromCameraReloadsEditScreenAndProfileTab() throws Exception {
        MainActivity activity = startOnProfileTab();
        ToMeListTask tabLoad = request(ToMeListTask.class);
        Fragment more = openMore(activity);
        ResponseFetchTask firstLoad = request(ResponseFetchTask.class);

        more.getView().findViewById(R.id.profileMoreShoot_textView).performClick();
        // The camera action starts an activity for a result, and its intent is kept so the result
        // can be matched to that request.
        Intent shoot = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with null data to the activity, as if a photo had been taken.
        shadowOf(activity).receiveResult(shoot, Activity.RESULT_OK, null);
        idle();

        // Both the edit screen's request and the tab's request must be new objects.
        assertNotSame(firstLoad, request(ResponseFetchTask.class));
        assertNotSame(tabLoad, request(ToMeListTask.class));
    }
}
