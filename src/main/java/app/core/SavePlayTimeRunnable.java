package app.core;

public class SavePlayTimeRunnable implements Runnable {
    public final UrlFetchRunnable fetch;
    public final String url;

    public SavePlayTimeRunnable(UrlFetchRunnable fetch, String url) {
        this.fetch = fetch;
        this.url = url;
    }

    @Override
    public void run() {
        ApiRequests.requestVideoUpload(AuthTokens.getDecryptedI(), fetch.owner.title, fetch.owner.content, fetch.owner.hashTag, DisplayUtils.toReadableText(""), fetch.owner.shareType, VideoCategoryPresenter.getCategoryResponse(fetch.owner.presenter), url, fetch.owner.duration, fetch.owner.fileSize, new VideoUploadCallback2(this));
    }
}
