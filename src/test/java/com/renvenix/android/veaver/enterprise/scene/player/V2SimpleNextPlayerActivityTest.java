package com.renvenix.android.veaver.enterprise.scene.player;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;

import app.core.TimelineInfoCallback2;
import app.core.VideoInfoCallback4;
import app.core.VoteAnswerPresenter;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class V2SimpleNextPlayerActivityTest {

    static final String TIMELINE = "{\"header\":{\"resultCode\":0},\"data\":{\"timelineIdx\":5,\"videoIdx\":9,"
            + "\"name\":\"Safety basics\",\"playTime\":120,\"user\":{\"userKey\":\"owner\"},"
            + "\"sections\":[{\"sectionIdx\":1,\"name\":\"Intro\",\"begin\":0},{\"sectionIdx\":2,\"name\":\"Details\",\"begin\":60}],"
            + "\"stacks\":[{\"stackIdx\":3,\"name\":\"Board A\",\"begin\":10,\"end\":20,\"cards\":[]}],\"events\":[]}}";

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    // A home list item opens the player; its timeline request sets a hidden header name, so it fails
    // and the error shows. The timeline and video the test serves then fill the card list and play.
    @Test
    public void homeListItemOpensThePlayerWhichShowsSectionsAndPlaysTheVideo() throws Exception {
        V2SimpleNextPlayerFragment fragment = open(intentFromHomeList()).getV2SimpleNextPlayerFragment();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(fragment.getString(R.string.etc_exception_0007, -1)));

        VoteAnswerPresenter presenter = (VoteAnswerPresenter) fragment.presenter;
        new TimelineInfoCallback2(presenter, 5).onSuccess(respond(TIMELINE));
        new VideoInfoCallback4(presenter, 9).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"idx\":9,\"fileUrl\":\"http://localhost/v.mp4\"}}"));
        ShadowLooper.idleMainLooper();

        assertTrue(texts(fragment.mBinding.dataSetSummaryRecyclerView).containsAll(java.util.Arrays.asList("Intro", "Details", "Board A")));
        assertTrue(fragment.isLoadPlayer);
        assertTrue(fragment.mBinding.playerControllerLayout.isPlaying());
    }

    static Intent intentFromHomeList() {
        AssignedItem item = new AssignedItem();
        item.setTimelineIdx(5);
        item.setVideoIdx(9);
        item.setName("Safety basics");
        Activity home = Robolectric.setupActivity(Activity.class);
        AssignedListAdapter adapter = new AssignedListAdapter(home, null, null);
        adapter.mAssignedItemList.addAll(Collections.singletonList(item));
        adapter.getTimelineAllowResultCode(0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // The code asks for system services under names it hides (""): the keyboard-height popup for the
    // layout inflater while the screen is built, the card list's layout for the window manager after.
    // The test registers under "" the service each step asks for.
    static V2SimpleNextPlayerActivity open(Intent intent) {
        ActivityController<V2SimpleNextPlayerActivity> controller = Robolectric.buildActivity(V2SimpleNextPlayerActivity.class, intent);
        hiddenService(controller.get(), LayoutInflater.from(controller.get()));
        controller.setup();
        hiddenService(controller.get(), controller.get().getWindowManager());
        return controller.get();
    }

    static void hiddenService(Activity activity, Object service) {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", service);
    }
}
