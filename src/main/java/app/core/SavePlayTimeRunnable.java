/*
 * Starts a video upload request using the settings held by the fetch's owner plus the url given
 * here. The upload's result goes to a VideoUploadCallback2 that holds this runnable.
 */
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
        ApiRequests.requestVideoUpload(AuthTokens.getDecryptedI(), fetch.owner.tag, fetch.owner.url, fetch.owner.requestCode, DisplayUtils.toReadableText(""), fetch.owner.enabled, VideoCategoryPresenter.readUrl(fetch.owner.api), url, fetch.owner.timeout, fetch.owner.progressListener, new VideoUploadCallback2(this));
    }
}
