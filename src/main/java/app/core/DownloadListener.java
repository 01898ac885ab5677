/*
 * Presenter contract for timeline permission and short-URL requests; one overload of
 * requestTimelineAllow also carries a section index.
 */
package app.core;

public interface DownloadListener extends BasePresenter {
    void requestTimelineAllow(long timelineIdx, long videoIdx, String title);

    void requestShortUrl(String url);

    void requestTimelineAllow(long timelineIdx, long videoIdx, String title, long sectionIdx);
}
