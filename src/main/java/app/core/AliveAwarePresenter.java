/*
 * Starts paged file-list requests with the current auth token and hands each response to a
 * FileListCallback built with this presenter and the page number. The static accessors let that
 * callback reach the FileListView adapter and the alive flag that setViewAlive keeps.
 */
package app.core;

import android.content.Context;

public class AliveAwarePresenter implements IntCallback {

    private Context context = null;
    private FileListView adapter = null;
    /**
     * Starts as true, so responses that arrive before any setViewAlive call treat the view as
     * alive.
     */
    private boolean alive = true;

    public AliveAwarePresenter(Context context, FileListView fileListView) {
        this.context = context;
        this.adapter = fileListView;
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.alive = alive;
    }

    public static FileListView getAdapter(AliveAwarePresenter p) {
        return p.adapter;
    }

    public static boolean isViewAlive(AliveAwarePresenter p) {
        return p.alive;
    }

    @Override
    public void loadPage(int page){
        ApiRequests.requestFileList(AuthTokens.getAuthToken(), page, new FileListCallback(this, page));
    }
}
