package com.renvenix.android.veaver.enterprise.scene.make.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.make.manager.AzureBlockUploadService;
import com.renvenix.android.veaver.enterprise.scene.make.manager.S3ErrorDialog;

import com.renvenix.android.veaver.enterprise.scene.make.MakerSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.core.AuthTokens;
import app.core.S3UploadTransferListener;
import app.core.StringDecoder;
import app.core.TempTimeLineDeleteCallback;
import app.core.TempTimelineListCallback;
import app.core.TimelineStatusKeys;
import app.core.UploadManager;
import app.core.UserProfilePresenter;
import app.core.VideoUploadCredentialCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

    // A draft row at 360dp: its "more" button is a finger's size and the title and date lie side by side, not on one another.
    @Test
    public void draftRowHasAReachableMoreButtonAndSeparateTexts() throws Exception {
        new TempTimelineListCallback((UserProfilePresenter) make.mPresenter, 0).onSuccess(respond(drafts(
                "{\"timelineIdx\":11,\"name\":\"Site safety\",\"playTime\":75,\"uptDate\":1500000000000}")));
        RecyclerView list = make.mBinding.knowledgeListRecyclerView;
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        int px = (int) (360 * row.getResources().getDisplayMetrics().density);
        row.measure(View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, px, row.getMeasuredHeight());
        View more = row.findViewById(R.id.itemTemporaryMore_ImageView);
        assertTrue(more.getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
        View title = row.findViewById(R.id.itemTemporaryTitle_TextView), date = row.findViewById(R.id.itemTemporaryDate_TextView);
        assertTrue(title.getBottom() <= date.getTop() && title.getRight() <= more.getLeft());
        // A draft whose video is not ready yet is covered by the preparing notice, which answers a tap.
        View preparing = row.findViewById(R.id.layout_preparing_content_layout);
        assertEquals(row.findViewById(R.id.itemTemporaryBackImage_ImageView).getHeight(), preparing.getHeight());
        preparing.performClick();
        assertEquals(main.getString(R.string.etc_exception_0005), ShadowToast.getTextOfLatestToast());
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

    // The info screen hands the registered video to the uploader, which asks the server for a temporary
    // upload credential; the request fails before it is sent and its callback shows the server error.
    @Test
    public void uploadAsksForItsCredentialAndShowsTheError() throws Exception {
        upload("http://127.0.0.1/c/clip.mp4", 10);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(main.getString(R.string.etc_exception_0007, -1)));
    }

    // Block storage: with the credential the server sends (written here) the file is cut into 4 MB
    // blocks and a block service starts for each.
    @Test
    public void blockStorageCredentialStartsOneServicePerBlock() throws Exception {
        upload("http://127.0.0.1/c/clip.mp4", 5 * 1024 * 1024);
        new VideoUploadCredentialCallback(UploadManager.getInstance(), false).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"storageUri\":\"http://127.0.0.1\",\"containerName\":\"c\",\"containerSasToken\":\"sv=1\"}}"));
        for (int block = 0; block < 2; block++) {
            assertEquals(AzureBlockUploadService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
        }
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
    }

    // S3 (the storage type, under the hidden key, is not the block one): with the credential the
    // network-loss handler the SDK asks for is made, the transfer begins and the make tab shows it.
    @Test
    public void s3CredentialBeginsTheTransfer() throws Exception {
        upload("https://s3.amazonaws.com/bucket/clip.mp4", 10);
        AuthTokens.saveString(StringDecoder.decode(""), "s3");
        make.hideUploadProgress();
        new VideoUploadCredentialCallback(UploadManager.getInstance(), false).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"tempAccessKeyId\":\"a\",\"tempSecretAccessKey\":\"b\",\"tempSessionToken\":\"c\",\"region\":\"us-east-1\"}}"));
        assertNotNull(TransferNetworkLossHandler.getInstance());
        assertNotNull(UploadManager.getUploadTask(UploadManager.getInstance()));
        assertEquals(View.VISIBLE, make.mBinding.uploadProgressLayout.getVisibility());
        UploadManager.getInstance().cancelUpload();
    }

    // An upload error while a screen is shown opens the retry popup over it.
    @Test
    public void uploadErrorOpensTheRetryPopup() throws Exception {
        upload(null, 10);
        new S3UploadTransferListener(UploadManager.getInstance(), null).onError(1, new Exception("connection lost"));
        ShadowLooper.idleMainLooper();
        Intent popup = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(S3ErrorDialog.class.getName(), popup.getComponent().getClassName());
        S3ErrorDialog retry = Robolectric.buildActivity(S3ErrorDialog.class, popup).setup().get();
        assertTrue(texts(retry.getWindow().getDecorView()).contains(main.getString(R.string.file_upload_error_msg)));
    }

    // A saved draft: its label on the make tab reopens it, and so does "Continue" when a new video is asked for.
    @Test
    public void savedDraftReopensFromItsLabelAndFromContinue() {
        AuthTokens.saveString(StringDecoder.decode(""), "{\"data\":{\"fileUrl\":\"http://127.0.0.1/clip.mp4\",\"fileType\":\"mp4\",\"playTime\":60}}");
        make.refreshMakeButton();
        TextView label = make.mBinding.newKnowledgeInclude.makerContentUploadTextView;
        assertEquals(main.getString(R.string.maker_0113), label.getText().toString());
        label.performClick();
        assertEquals(KnowledgeInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        make.mBinding.newKnowledgeInclude.makerNewContentButtonLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();
        assertEquals(KnowledgeInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // What the info screen hands the uploader once the server has registered the video.
    private void upload(String url, long size) throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        RandomAccessFile file = new RandomAccessFile(video, "rw");
        file.setLength(size);
        file.close();
        UploadManager.getInstance().startUpload(null, main, false, 3, "clip.mp4", url, 9, video.getPath(), null);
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
