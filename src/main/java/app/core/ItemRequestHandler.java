/*
 * Holds one request's settings. On each player event whose path is set and differs from the URL
 * read from the VideoCategoryPresenter, it starts a new thread running a UrlFetchRunnable that is
 * given this handler and the event.
 */
package app.core;

public class ItemRequestHandler implements PlayerEventCallback {
    public final VideoCategoryPresenter api;
    public final String tag;
    public final String url;
    public final int requestCode;
    public final boolean enabled;
    public final   int              timeout;
    public final     RangeListener progressListener;
    public final KnowledgeType               callback;

    public ItemRequestHandler(VideoCategoryPresenter api, String tag, String url, int requestCode, boolean enabled, int timeout, RangeListener progressListener, KnowledgeType callback) {
        this.api = api;
        this.tag = tag;
        this.url = url;
        this.requestCode = requestCode;
        this.enabled = enabled;
        this.timeout = timeout;
        this.progressListener = progressListener;
        this.callback = callback;
    }

    @Override
    public void onPlayerEvent(VideoItemInfo state) {
        // An event with no path, or with the same path as the current URL, starts nothing.
        if(state.getPath() != null && !state.getPath().equals(VideoCategoryPresenter.readUrl(api))) {
            new Thread(new UrlFetchRunnable(
                   this,
                   state
           )).start();
        }
    }
}
