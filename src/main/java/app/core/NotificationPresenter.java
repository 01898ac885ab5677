package app.core;

import android.content.Context;

public class NotificationPresenter implements DownloadListener {
    private Context context;
    private boolean isViewAlive = true;
    private ShortUrlView mPresenter;

    public NotificationPresenter(Context context, ShortUrlView shortUrlView) {
        this.context = context;
        this.mPresenter = shortUrlView;
        shortUrlView.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean z) {
        this.isViewAlive = z;
    }

    @Override
    public void notifyFailed(String str) {
        ApiRequests.requestShortUrl(str, new ShortUrlCallback(this, str));
    }

    @Override
    public void notifyProgress(long downloadId, long currentPosition, String filePath) {
        ApiRequests.requestSingleById(downloadId, new TimelineAllowCallback8(this, downloadId, currentPosition, filePath));
    }

    @Override
    public void notifyProgressWithSize(long downloadId, long currentPosition, String filePath, long totalSize) {
        ApiRequests.requestSingleById(downloadId, new TimelineAllowCallback4(this, downloadId, currentPosition, filePath, totalSize));
    }

    public static ShortUrlView getView(NotificationPresenter presenter) {
        return presenter.mPresenter;
    }

    public static boolean isViewAlive(NotificationPresenter presenter) {
        return presenter.isViewAlive;
    }
}
