package app.core;

public interface DownloadListener extends BasePresenter {
    void notifyProgress(long downloaded, long total, String path);

    void notifyFailed(String path);

    void notifyProgressWithSize(long downloaded, long total, String path, long size);
}
