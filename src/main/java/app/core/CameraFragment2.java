/*
 * Presenter for choosing a video. It registers itself with the view at construction, then starts
 * work off the main thread: MediaStore scans on new threads, link and URI fetches through
 * ResponseFetchTask2, and API calls through ApiRequests. Each piece of work gets a helper callback
 * that holds this presenter. Those helpers can reach the context, the view and the alive flag
 * through the static accessors, and the view updates that flag through setViewAlive.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class CameraFragment2 implements TextResultCallback {
    /**
     * Columns requested from MediaStore video rows: file path, display name, date added, duration,
     * size and row id.
     */
    private static final String[] PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID
    };

    private final Context context;
    private final VideoSelectView view;
    /**
     * Starts true and changes only when the view calls setViewAlive.
     */
    private boolean viewAlive = true;
    private String state;

    public CameraFragment2(Context context, VideoSelectView view) {
        this.context = context;
        this.view = view;
        // Registers this presenter with the view immediately, so the view can call it back before
        // any load starts.
        this.view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void onTextResult(String link) {
        // The link is given both to the result adapter and to execute, so the callback knows which
        // link it is answering.
        new ResponseFetchTask2(new AsyncResultAdapter(this, link)).execute(link);
    }

    public void loadCameraVideos() {
        new Thread(new VideoLoadTask(this)).start();
    }

    public void loadLocalVideos() {
        // Every call starts a new thread with a fresh list, so parallel loads never share results.
        new Thread(new LoadLocalVideosRunnable(this, new ArrayList())).start();
    }

    public void loadPlayer(Uri uri) {
        new ResponseFetchTask2(new UriResultCallback(this, uri)).execute(uri.toString());
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void onMakerButtonClick() {
        // Requests the current user's timelines with both numeric arguments set to zero, using the
        // token read at call time; each call passes a new list to VideoListCallback.
        ApiRequests.requestMyTimelines(AuthTokens.getAuthToken(), 0, 0, new VideoListCallback(this, new ArrayList()));
    }

    public void selectItem(long videoIdx) {
        // The callback also keeps videoIdx, so it can match the answer to the item that was
        // selected.
        ApiRequests.requestVideoInfo(videoIdx, new MakerVideoInfoCallback(this, videoIdx));
    }

    public static Context getContext(CameraFragment2 presenter) {
        return presenter.context;
    }

    public static VideoSelectView getView(CameraFragment2 presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(CameraFragment2 presenter) {
        return presenter.viewAlive;
    }

    public static String[] getProjection() {
        return PROJECTION;
    }

    public static String getSelection() {
        return null;
    }
}
