package com.renvenix.android.veaver.enterprise.scene.make;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.CameraPopupOrientationListener;
import app.core.ThumbnailItem;
import app.core.VideoListCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakerActivityTest {

    private MakerActivity maker;
    private MakerMainFragment main;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MakerSteps.clearPreferences();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.mainMakeTab_layout).performClick();
        ShadowLooper.idleMainLooper();
        home.mKnowledgeListFragment.mBinding.newKnowledgeInclude.makerNewContentButtonLayout.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MakerActivity.class.getName(), next.getComponent().getClassName());

        maker = Robolectric.buildActivity(MakerActivity.class, next).setup().get();
        // the user grants what the maker asks for; the album and library loaders run on threads
        MakerSteps.runAndWait(() -> maker.onRequestPermissionsResult(22, new String[]{""}, new int[]{PackageManager.PERMISSION_GRANTED}));
        main = (MakerMainFragment) maker.getFragmentController().getCurrentEntry().fragment;
    }

    // A permission request that the system interrupts brings no results; that is no grant, so the
    // maker offers to close instead of opening its video list.
    @Test
    public void anInterruptedPermissionRequestOffersToClose() {
        MakerActivity other = Robolectric.buildActivity(MakerActivity.class).setup().get();
        other.onRequestPermissionsResult(22, new String[0], new int[0]);

        assertNull(other.getFragmentController().getCurrentEntry());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(other.getString(android.R.string.ok)));
    }

    // Make tab, new content, the maker's video list: its request for my videos goes down its error
    // path; the list the server sends shows, a click plays that video and "next" opens the info screen.
    @Test
    public void pickAVideoFromMyVideosAndGoOn() throws Exception {
        main.findViewById(R.id.makerTabServer_textView).performClick();
        new VideoListCallback(main.presenter, new ArrayList()).onSuccess(respond("{\"header\":{\"resultCode\":0},"
                + "\"data\":{\"videos\":[{\"idx\":7,\"title\":\"Safety briefing\",\"fileUrl\":\"http://127.0.0.1/v.mp4\","
                + "\"fileType\":\"\",\"playTime\":90,\"statusFlag\":\"\"}]}}"));
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.mBinding.serverLayout.findViewById(R.id.view_recycler_base);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertTrue(texts(list).contains("Safety briefing"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://127.0.0.1/v.mp4", main.mCurrentLoadedPath);

        main.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        Intent info = shadowOf(maker).getNextStartedActivity();
        assertEquals(KnowledgeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertTrue(maker.isFinishing());
    }

    // Album: a clip under five seconds is refused; a longer one is read (a local file goes through
    // the link reader, which keeps the file's own address) and plays.
    @Test
    public void albumCellsOpenTheCameraRefuseShortClipsAndPlayLongOnes() throws Exception {
        ThumbnailItem shortClip = clip("short.mp4", 3000);
        ThumbnailItem longClip = clip("long.mp4", 60000);
        main.responseCameraData(Arrays.asList(shortClip, longClip));
        ShadowLooper.idleMainLooper();
        RecyclerView album = main.mBinding.albumLayout.recyclerView;
        album.measure(0, 0);
        album.layout(0, 0, 1000, 1000);

        album.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(maker.getString(R.string.make_select_video_min_duration), ShadowToast.getTextOfLatestToast());
        assertNull(main.mCurrentLoadedPath);

        album.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.fromFile(new File(longClip.getFilePath())).toString(), main.mCurrentLoadedPath);
    }

    // Library tab: the videos on the device that the library loader found are listed and picked there.
    @Test
    public void libraryTabListsLocalVideosAndPicksOne() throws Exception {
        main.findViewById(R.id.makerTabLibrary_textView).performClick();
        assertEquals(View.VISIBLE, main.mBinding.libraryLayout.getVisibility());
        assertEquals(View.GONE, main.mBinding.albumLayout.getVisibility());

        ThumbnailItem video = clip("local.mp4", 20000);
        main.responseLocalData(Arrays.asList(video));
        ShadowLooper.idleMainLooper();
        RecyclerView library = main.mBinding.libraryLayout.recyclerView;
        library.measure(0, 0);
        library.layout(0, 0, 1000, 1000);
        library.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.fromFile(new File(video.getFilePath())).toString(), main.mCurrentLoadedPath);
    }

    // Link tab: the page at the address is fetched and read; one without a video is refused.
    @Test
    public void linkWithoutAVideoIsRefused() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("<html>no video here</html>"));
        server.start();
        main.findViewById(R.id.makerTabLink_textView).performClick();
        EditText input = main.mBinding.linkLayout.findViewById(R.id.inputUrl_editText);
        input.setText("http://127.0.0.1:" + server.getPort() + "/watch");
        try {
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            fail();
        } catch (NullPointerException hiddenServiceName) {
            // after sending the link, hiding the keyboard asks for a system service whose name is hidden
        }
        ShadowLooper.idleMainLooper();
        server.shutdown();

        assertEquals(1, server.getRequestCount());
        assertEquals(maker.getString(R.string.make_exception_0001), ShadowToast.getTextOfLatestToast());
        assertNull(main.mCurrentLoadedPath);
    }

    // Camera: the album's camera cell opens it; with no camera device here, pressing record records
    // nothing (done stays off) and cancel closes the camera, as its own code does without a device.
    @Test
    public void cameraWithoutADeviceRecordsNothingAndCancelCloses() {
        main.responseCameraData(new ArrayList<ThumbnailItem>());
        ShadowLooper.idleMainLooper();
        RecyclerView album = main.mBinding.albumLayout.recyclerView;
        album.measure(0, 0);
        album.layout(0, 0, 1000, 1000);
        album.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(maker).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        CameraFragment fragment = (CameraFragment) camera.getFragmentController().getCurrentEntry().fragment;
        View record = fragment.mBinding.cameraRecordButton;
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(fragment.mIsRecording);
        assertFalse(fragment.mBinding.cameraDoneButton.isEnabled());

        fragment.mBinding.cameraBackButton.performClick();
        assertTrue(camera.isFinishing());
    }

    // The camera's close pop-up stands upright in either landscape: turned one way for the device's
    // left side up, the other way for its right side up.
    @Test
    public void cameraClosePopupTurnsUprightInEitherLandscape() {
        CameraClosePopupActivity popup = Robolectric.buildActivity(CameraClosePopupActivity.class).setup().get();
        CameraPopupOrientationListener listener = new CameraPopupOrientationListener(popup, popup);

        listener.onOrientationChanged(270);
        assertEquals(90f, popup.mPopupView.getRotation(), 0f);
        listener.onOrientationChanged(90);
        assertEquals(270f, popup.mPopupView.getRotation(), 0f);
    }

    private ThumbnailItem clip(String name, long length) throws Exception {
        File file = new File(maker.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        ThumbnailItem item = new ThumbnailItem();
        item.filePath = file.getPath();
        item.dateAdded = length;
        return item;
    }
}
