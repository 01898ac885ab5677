/*
 * View contract for requesting a short URL and timeline access. It has success and retry callbacks
 * for each request, the access result with or without a section index, and auth-failure and
 * server-error reports.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface ShortUrlView extends PresenterAware<DownloadListener> {
  void requestShortUrlSuccess(String url);

  void responseTimelineAllow(int resultCode, long timelineIdx, long videoIdx, String title);

  void responseTimelineAllow(int resultCode, long timelineIdx, long videoIdx, String title, long sectionIdx);

  void retryRequestShortUrl(String url);

  void retryRequestTimelineAllow(long timelineIdx, long videoIdx, String title);

  void authFail();

  void serverError(ResponseModel response);
}
