package com.renvenix.android.veaver.enterprise.scene.make.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;

import com.renvenix.android.veaver.enterprise.scene.make.MakerSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.core.TempTimeLineDeleteCallback;
import app.core.TempTimelineListCallback;
import app.core.TimelineStatusKeys;
import app.core.UploadManager;
import app.core.UserProfilePresenter;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeListFragmentTest {

    private MainActivity main;
    private KnowledgeListFragment make;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MakerSteps.clearPreferences();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainMakeTab_layout).performClick();
        ShadowLooper.idleMainLooper();
        make = main.mKnowledgeListFragment;
    }

    // The make tab asks for the saved drafts (its request goes down its error path); the list the
    // server sends shows, a draft reopens in the info screen and "delete" in its menu removes it.
    @Test
    public void savedDraftsAreListedReopenedAndDeleted() throws Exception {
        new TempTimelineListCallback((UserProfilePresenter) make.mPresenter, 0).onSuccess(respond(drafts(
                "{\"timelineIdx\":11,\"videoIdx\":5,\"name\":\"Site safety\",\"playTime\":75}",
                "{\"timelineIdx\":12,\"videoIdx\":6,\"name\":\"Ladders\",\"playTime\":40}")));
        RecyclerView list = make.mBinding.knowledgeListRecyclerView;
        layOut(list);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Site safety", "Ladders")));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals(KnowledgeInfoActivity.class.getName(), reopen.getComponent().getClassName());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemTemporaryMore_ImageView).performClick();
        ArrayList<View> delete = new ArrayList<>();
        make.bottomPopup.findViewsWithText(delete, main.getString(R.string.delete), View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        new TempTimeLineDeleteCallback((UserProfilePresenter) make.mPresenter, 12).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        layOut(list);
        assertFalse(texts(list).contains("Ladders"));
        assertEquals(main.getString(R.string.toast_make_delete_11), ShadowToast.getTextOfLatestToast());
    }

    // Drafts whose sending failed (the send-status key, hidden) are listed before the others.
    @Test
    public void draftsThatFailedToSendComeFirst() throws Exception {
        new TempTimelineListCallback((UserProfilePresenter) make.mPresenter, 0).onSuccess(respond(drafts(
                "{\"timelineIdx\":21,\"name\":\"Sent\",\"sendStatus\":\"done\"}",
                "{\"timelineIdx\":22,\"name\":\"Failed\",\"sendStatus\":\"" + TimelineStatusKeys.decodeString("") + "\"}")));
        assertEquals(22, make.mTemporarySaveContentAdapter.getItem(0).getTimelineIdx());
        assertEquals(21, make.mTemporarySaveContentAdapter.getItem(1).getTimelineIdx());
        assertEquals(2, make.mTemporarySaveContentAdapter.getItemCount());
    }

    // The make tab follows the upload: progress the uploader reports shows as a percentage, and its
    // cancel button hides it and cancels the upload.
    @Test
    public void uploadProgressShowsAndCancelStopsIt() {
        UploadManager.getInstance().onProgress(42f);
        assertEquals(View.VISIBLE, make.mBinding.uploadProgressLayout.getVisibility());
        assertEquals("42%", make.mBinding.uploadProgressTextView.getText().toString());

        make.mBinding.uploadCancelButton.performClick();
        assertEquals(View.GONE, make.mBinding.uploadProgressLayout.getVisibility());
        assertEquals("", make.mBinding.uploadProgressTextView.getText().toString());
    }

    static String drafts(String... timelines) {
        return "{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":" + timelines.length
                + ",\"timelines\":[" + String.join(",", timelines) + "]}}";
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }
}
