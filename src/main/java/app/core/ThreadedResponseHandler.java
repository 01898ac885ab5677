/*
 * Listens for player events. When an event carries a new file path, it starts a worker thread that
 * runs UrlFetchRunnable2 with this handler and the event item. The fields hold request values and
 * listeners for that runnable to read.
 */
package app.core;

public class ThreadedResponseHandler implements PlayerEventCallback {
    public final VideoMakePresenter presenter;
    public final String userId;
    public final String token;
    public final int pageIndex;
    public final boolean refresh;
    public final int pageSize;
    public final RangeListener errorHandler;
    public final KnowledgeType successHandler;

    public ThreadedResponseHandler(VideoMakePresenter presenter,
                            String userId,
                            String token,
                            int pageIndex,
                            boolean refresh,
                            int pageSize,
                            RangeListener errorListener,
                            KnowledgeType responseListener) {
        this.presenter = presenter;
        this.userId = userId;
        this.token = token;
        this.pageIndex = pageIndex;
        this.refresh = refresh;
        this.pageSize = pageSize;
        this.errorHandler = errorListener;
        this.successHandler = responseListener;
    }

    @Override
    public void onPlayerEvent(VideoItemInfo item) {
        // A null path, or one equal to the presenter's current file path, starts nothing, so
        // repeated events for the same file do not fetch again.
        if (item.getPath() != null &&
                !item.getPath().equals(VideoMakePresenter.getFilePathOf(presenter))) {

            // A fresh Thread is started for each qualifying event; nothing here limits how many
            // run at once.
            new Thread(new UrlFetchRunnable2(this, item)).start();
        }
    }
}
