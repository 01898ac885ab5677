/*
 * Presenter behind a ShortUrlView that issues short-URL and timeline-permission requests through
 * ApiRequests. Each request gets a new callback built from this presenter and the request
 * arguments. Those callbacks read the view and the liveness flag back through the static getView
 * and isViewAlive accessors. The constructor registers the presenter on the view. isViewAlive
 * starts true and changes only through setViewAlive.
 */
package app.core;

import android.content.Context;

public class NotificationPresenter implements DownloadListener {
    private Context context;
    private boolean isViewAlive = true;
    private ShortUrlView view;

    public NotificationPresenter(Context context, ShortUrlView shortUrlView) {
        this.context = context;
        this.view = shortUrlView;
        shortUrlView.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean z) {
        this.isViewAlive = z;
    }

    @Override
    public void requestShortUrl(String url) {
        ApiRequests.requestShortUrl(url, new ShortUrlCallback(this, url));
    }

    @Override
    public void requestTimelineAllow(long timelineIdx, long videoIdx, String title) {
        // Both overloads fetch the same timeline by id and differ only in the callback; this one
        // keeps videoIdx and title.
        ApiRequests.requestSingleById(timelineIdx, new TimelineAllowCallback8(this, timelineIdx, videoIdx, title));
    }

    @Override
    public void requestTimelineAllow(long timelineIdx, long videoIdx, String title, long sectionIdx) {
        // TimelineAllowCallback4 also carries sectionIdx.
        ApiRequests.requestSingleById(timelineIdx, new TimelineAllowCallback4(this, timelineIdx, videoIdx, title, sectionIdx));
    }

    public static ShortUrlView getView(NotificationPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(NotificationPresenter presenter) {
        return presenter.isViewAlive;
    }
}
