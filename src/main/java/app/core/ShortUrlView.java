package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface ShortUrlView extends PresenterAware<DownloadListener> {
  void requestShortUrlSuccess(String url);

  void responseTimelineAllow(int vueStatus, long timelineId, long vueType, String s3url);

  void responseTimelineAllow(int timelineStatus, long likeCount, long subscribeCount, String content, long knowledgeTotalCount);

  void retryRequestShortUrl(String url);

  void retryRequestTimelineAllow(long timelineId, long vueId, String vueType);

  void authFail();

  void serverError(ResponseModel response);
}
