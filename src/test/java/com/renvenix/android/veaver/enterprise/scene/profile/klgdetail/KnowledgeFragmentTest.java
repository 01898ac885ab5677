/*
 * Checks the profile's "my videos" list. Its title opens a KnowledgeFragment that shows the video
 * from a FetchPageTask answer, and a row laid out at 360dp keeps the thumbnail clear of the title
 * and date and has a finger-sized more button. A second test goes through the window: it taps the
 * title, Edit, a row's select mark and the main select bar's Share, and expects the share choice
 * activity to start. Because startOnProfileTab drains the activities started while the screen
 * opened, the next started activity here is the one Share opened.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.klgdetail;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AuthTokens;
import app.core.FetchPageTask;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.OK;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.answer;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.bounds;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.idle;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.layOut;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.startOnProfileTab;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.tap;
import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.top;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeFragmentTest {

    // The profile's "my videos" title opens the full list of the user's videos.
    @Test
    public void myVideosTitleOpensTheFullList() throws Exception {
        MainActivity activity = startOnProfileTab();
        // performClick is enough here; the second test sends real touches instead.
        activity.findViewById(R.id.profileKnowledgeTitle_textView).performClick();
        idle();
        Fragment videos = top(activity);
        assertTrue(videos instanceof KnowledgeFragment);

        // One timeline, idx 7, named "My clip", with a thumbnail so the row has an image to lay
        // out.
        answer(FetchPageTask.class, OK + "{\"timelinesCount\":1,\"timelines\":[{\"timelineIdx\":7,\"name\":\"My clip\","
                + "\"videoStatusFlag\":\"\",\"deleteFlag\":\"\",\"hiddenFlag\":\"\",\"thumbnail\":\"t.jpg\",\"user\":{\"nickname\":\"Kim\"}}]}}");

        assertTrue(texts(videos.getView()).contains("My clip"));
        // the row reads beside its thumbnail, and its more button is finger-sized
        ViewGroup row = videos.getView().findViewById(R.id.item_common_knowledge_list_2_root);
        layOut(row, 360);
        Rect thumbnail = bounds(row, row.findViewById(R.id.itemCommonListThumbnailImageView));
        // The thumbnail rect must not touch the title or the date, so the text reads beside the
        // image and never over it.
        assertFalse(Rect.intersects(thumbnail, bounds(row, row.findViewById(R.id.itemCommonListTitleTextView))));
        assertFalse(Rect.intersects(thumbnail, bounds(row, row.findViewById(R.id.itemCommonListDateTextView))));
        assertTrue(bounds(row, row.findViewById(R.id.itemCommonListMoreImageView)).height() >= 48 * row.getResources().getDisplayMetrics().density);
    }

    // Edit puts the list in select mode: the main menu's select bar stands at the bottom below the
    // list, and a finger on its Share, sent through the window, opens the choice of whom to share with.
    @Test
    public void theSelectBarIsReachedByAFinger() throws Exception {
        MainActivity activity = startOnProfileTab();
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        // tap goes through the decor view and idles, so the opened list is on top when top() reads
        // it.
        tap(window, activity.findViewById(R.id.profileKnowledgeTitle_textView));
        Fragment videos = top(activity);
        // The video's owner has userKey kim, the same value saved as the signed-in user's key just
        // below.
        answer(FetchPageTask.class, OK + "{\"timelinesCount\":1,\"timelines\":[{\"timelineIdx\":7,\"name\":\"My clip\","
                + "\"videoStatusFlag\":\"\",\"deleteFlag\":\"\",\"hiddenFlag\":\"\",\"user\":{\"userKey\":\"kim\"}}]}}");
        // preference keys are hidden (""): the signed-in user's key is read from the one key there is
        AuthTokens.saveString("", "kim");

        tap(window, videos.getView().findViewById(R.id.rightText_textView));
        // findViewById returns the first match, so this is the select mark of the only row.
        tap(window, videos.getView().findViewById(R.id.itemCommonListSelectImageView));
        // Share lives on the main activity's select bar, not in the fragment, so it is found
        // through the activity.
        tap(window, activity.findViewById(R.id.mainSelectShare_textView));

        // The share action has to start ChoicePopupActivity, which means the tap reached Share
        // through the window's touch path.
        assertEquals(ChoicePopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
