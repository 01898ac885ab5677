package com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;

import com.renvenix.android.veaver.enterprise.scene.make.MakerSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.core.AuthTokens;
import app.core.KnowledgeType;
import app.core.RegistTimeLineCallback;
import app.core.S3UploadTransferListener;
import app.core.StringDecoder;
import app.core.UploadManager;
import app.core.VideoViewCategoryCallback;
import app.core.ViewUtils2;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeInfoFragmentTest {

    private ActivityController<KnowledgeInfoActivity> controller;
    private KnowledgeInfoActivity activity;
    private KnowledgeInfoFragment info;

    // The info screen as the maker's "next" opens it: its extras share one hidden key, whose last
    // value is the "is a link" flag. Its category request asks the preferences for the token under the
    // one hidden key, which the screen has just filled with a flag, so that request fails there.
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MakerSteps.clearPreferences();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), KnowledgeInfoActivity.class)
                .putExtra(StringDecoder.decode(""), false);
        controller = Robolectric.buildActivity(KnowledgeInfoActivity.class, next).setup();
        activity = controller.get();
        info = (KnowledgeInfoFragment) activity.getFragmentController().getCurrentEntry().fragment;
    }

    // Categories the server sends fill the list; title, description, tags and share range are entered,
    // "selected" asks for recipients; uploading without a thumbnail is refused.
    @Test
    public void detailsAreEnteredAndUploadWaitsForAThumbnail() throws Exception {
        new VideoViewCategoryCallback(info.presenter, true).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"mainViewCategories\":[{\"idx\":3,\"name\":\"Safety\"},{\"idx\":4,\"name\":\"Sales\"}]}}"));
        assertTrue(texts(info.mKnowledgeInfoCategorySpinner).contains("Safety"));

        info.mKnowledeInfoTitleEditText.setText("Working at height");
        info.mKnowledgeInfoDescriptionEditText.setText("Ladders and harnesses");
        info.addTag("ladder");
        info.mShareRangeSelectedRadioButton.performClick();
        assertEquals(ChoicePopupActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        info.mTitleBarLayout.findViewById(R.id.rightText_textView).performClick();
        assertEquals(activity.getString(R.string.maker_0063), ShadowToast.getTextOfLatestToast());
    }

    // The data-set screen hands back a timeline with a thumbnail and a board: the board count shows;
    // then a blank title and an empty tag list are refused, in that order.
    @Test
    public void uploadChecksThumbnailThenTitleThenTags() {
        Intent back = new Intent().putExtra(StringDecoder.decode(""), "{\"data\":{\"thumbnail\":\"http://127.0.0.1/t.jpg\","
                + "\"boardAccessFlag\":\"\",\"sections\":[{\"begin\":0}],\"stacks\":[{\"begin\":20000,\"end\":25000}],\"events\":[]}}");
        info.onActivityResult(KnowledgeInfoFragment.REQUEST_VIDEO_DATA_SET, Activity.RESULT_OK, back);
        assertEquals(View.VISIBLE, info.mKnowledgeInfoCountLayout.getVisibility());
        assertEquals("1", info.mBoardCountTextView.getText().toString());

        info.mKnowledeInfoTitleEditText.setText("   ");
        info.registTimeline(true);
        assertEquals(activity.getString(R.string.make_exception_0003), ShadowToast.getTextOfLatestToast());
        assertEquals("", info.mKnowledeInfoTitleEditText.getText().toString());

        info.mKnowledeInfoTitleEditText.setText("Working at height");
        info.registTimeline(true);
        assertEquals(activity.getString(R.string.make_exception_0005), ShadowToast.getTextOfLatestToast());
    }

    // Once a made timeline comes back with its board flag, the make control hides but the title field
    // stays to be typed in, and a typed title passes the title check.
    @Test
    public void titleFieldStaysAfterTheMadeTimelineComesBack() {
        info.onActivityResult(KnowledgeInfoFragment.REQUEST_VIDEO_DATA_SET, Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(""),
                "{\"data\":{\"thumbnail\":\"http://127.0.0.1/t.jpg\",\"boardAccessFlag\":\"\",\"sections\":[],\"stacks\":[],\"events\":[]}}"));
        assertFalse(info.mKnowledgeInfoMakeLayout.isShown());
        assertTrue(info.mKnowledeInfoTitleEditText.isShown());

        // the counts panel shows, on the dark ground its white texts need
        assertTrue(info.getView().findViewById(R.id.knowledgeInfoCount_layout).isShown());
        assertNotNull(info.getView().findViewById(R.id.knowledgeInfoCount_layout).getBackground());
        info.mKnowledeInfoTitleEditText.setText("Working at height");
        info.registTimeline(true);
        assertEquals(activity.getString(R.string.make_exception_0005), ShadowToast.getTextOfLatestToast());
    }

    // The server registers the video, the info screen hands it to the uploader and closes; when the
    // S3 transfer completes, the uploader still sends the upload-complete request, which stops where
    // it reads the token: the timeline number and the token share one hidden preference key.
    @Test
    public void completedTransferSendsUploadComplete() throws Exception {
        info.onActivityResult(KnowledgeInfoFragment.REQUEST_VIDEO_DATA_SET, Activity.RESULT_OK,
                new Intent().putExtra(StringDecoder.decode(""), "{\"data\":{\"sections\":[{\"begin\":0}],\"stacks\":[],\"events\":[]}}"));
        MakerSteps.clearPreferences();
        new RegistTimeLineCallback(info.presenter, 3, "", false, null, null).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"timelineIdx\":9,\"videoUploadInfo\":{}}}"));
        assertTrue(activity.isFinishing());
        controller.destroy();
        AuthTokens.saveLong(StringDecoder.decode(""), 9);
        ClassCastException stopped = assertThrows(ClassCastException.class,
                () -> new S3UploadTransferListener(UploadManager.getInstance(), null).onStateChanged(1, TransferState.COMPLETED));
        assertTrue(java.util.Arrays.stream(stopped.getStackTrace()).anyMatch(f -> f.getMethodName().equals("requestVideoUploadComplete")));
    }

    // A file upload retried from the retry popup that cannot be sent shows the server error.
    @Test
    public void retriedUploadThatCannotBeSentShowsTheError() {
        info.presenter.setFilePath("/sdcard/clip.mp4"); // as a registered video's file address sets it
        MakerSteps.clearPreferences();
        ViewUtils2.clickDialog = null;
        info.retryUploadVideo("", "", 3, 0, KnowledgeType.ALL, false, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0004)));
    }

    // The people chosen in the choice popup are listed after the "add" item; removing one drops it.
    @Test
    public void chosenRecipientsAreListedAndOneIsRemoved() {
        info.onActivityResult(3000, Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(""),
                "[{\"userKey\":\"u1\",\"nickname\":\"Kim\",\"thumbnail\":\"\"},{\"userKey\":\"u2\",\"nickname\":\"Lee\",\"thumbnail\":\"\"}]"));
        RecyclerView list = info.mSelectedUserRecyclerView;
        layOut(list);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList(activity.getString(R.string.item_klg_info_selected_user_add_text), "Kim", "Lee")));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.klgInfoSelectedUserDel_ImageView).performClick();
        layOut(list);
        assertFalse(texts(list).contains("Kim"));
        assertTrue(texts(list).contains("Lee"));
    }

    // A link's upload reads the video page of the link that the screen hands over, not the clip's
    // file path; a text that is no web address comes back as it is.
    @Test
    public void linkUploadReadsTheLinkItIsGiven() throws Exception {
        info.presenter.setFilePath("/sdcard/clip.mp4");
        info.presenter.startTimelineUpload("watch-clip-7");
        ShadowLooper.idleMainLooper();

        Field parsed = KnowledgeInfoFragment.class.getDeclaredField("mYoutubeParseUrl");
        parsed.setAccessible(true);
        assertEquals("watch-clip-7", parsed.get(info));
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }
}
