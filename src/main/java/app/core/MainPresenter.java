/*
 * Presenter for an image list view. It holds the context, the view callback and a view-alive flag,
 * and exposes them through static accessors for its tasks and callbacks. Each start method runs a
 * loader task on a new thread. The tag request sends the auth token, timeline index and tag names,
 * with a callback built from the presenter, the index and the list.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import java.util.List;

public class MainPresenter implements ImageListPresenter {

    private Context context = null;
    private ImageListView callback = null;

    private static final String[] tagNames = {
            RecentItemMapper.xorDecode(""),
    };
    /**
     * Starts true, so the view counts as alive until setViewAlive(false) is called.
     */
    private boolean viewAlive = true;

    public MainPresenter(Context context, ImageListView callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startStartupTask() {
        // Each call creates a new thread, so repeated calls run loads at the same time.
        Thread thread = new Thread(new ImageLoadTask(this));
        thread.start();
    }

    public void startBackgroundTask() {
        Thread thread = new Thread(new ImageListLoader2(this));
        thread.start();
    }

    public void requestPermissions(int timeLineIdx, List<String> tagNameList) {
        ApiRequests.requestTagList(
                AuthTokens.getAuthToken(),
                timeLineIdx,
                1,
                tagNameList.toArray(new String[0]),
                new UploadImageListCallback3(this, timeLineIdx, tagNameList)
        );
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public static Context getContext(MainPresenter mainPresenter) {
        return mainPresenter.context;
    }

    public static ImageListView getCallback(MainPresenter mainPresenter) {
        return mainPresenter.callback;
    }

    public static boolean isViewAlive(MainPresenter mainPresenter) {
        return mainPresenter.viewAlive;
    }

    public static String[] getTagNames() {
        return tagNames;
    }


}
