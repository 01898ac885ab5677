/*
 * View contract for the video upload and timeline registration flow, bound to a
 * TimelinePresenter3. Most methods come in pairs: a response or success method delivers a result,
 * and a matching retry method carries the arguments needed to send the same request again.
 * authFail, serverError and showError cover the failure paths shared by all requests.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineRegistResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;

import java.util.List;

public interface VideoUploadView extends PresenterAware<TimelinePresenter3> {

  void responseVideoViewCategory(VideoViewCategoryResponseModel videoViewCategoryResponseModel);

  /**
   * The boolean passed here is also passed to the other retry methods that take isRetryPopupShown.
   */
  void retryRequestVideoViewCategory(boolean isRetryPopupShown);

  void responseVideoViewSubCategory(VideoViewSubCategoryResponseModel videoViewCategoryResponseModel);

  /**
   * subCategoryIndex is carried back so the same subcategory request can be sent again.
   */
  void retryRequestVideoViewSubCategory(final int subCategoryIndex, boolean isRetryPopupShown);

  void responseUploadVideo(final VideoInfoResponseModel videoInfoResponseModel);

  /**
   * Carries the file path, title, category ids, scope and range listener, so the upload can be
   * repeated with the same arguments.
   */
  void retryUploadVideo(final String filePath, final String title, final int categoryId, final int subCategoryId
          , final KnowledgeType scope, final boolean isRetryPopupShown, RangeListener listener);

  void responseUploadImage(boolean result);

  void retryUploadImage(final String filePath);

  void responseVideoInfo(final VideoInfoResponseModel videoInfoResponseModel);

  void retryRequestVideoInfo(final long videoId);

  void requestTimeLineModifySuccess();

  void requestTempTimeLineModifySuccess();

  /**
   * The timeline model and tags are carried back for the same update request.
   */
  void retryRequestTimeLineModify(TimelineInfoResponseModel timelineInfoResponseModel, List<String> tags);

  /**
   * changeVideoStatus travels with the timeline model and tags, so the retry repeats the same
   * temporary update.
   */
  void retryRequestTempTimeLineModify(boolean changeVideoStatus, TimelineInfoResponseModel timelineInfoResponseModel, List<String> tags);

  /**
   * categoryId is delivered together with the registration response.
   */
  void registTimeLineSuccess(TimelineRegistResponseModel timelineRegistResponseModel, int categoryId);

  /**
   * Registration retries keep the description, top-level category id, status flag, timeline model
   * and tags.
   */
  void retryRequestRegistTimeLine(String description, int depth1CategoryId, boolean changeVideoStatus
          , TimelineInfoResponseModel timelineInfoResponseModel, List<String> tags);

  /**
   * Same as the plain registration retry, with the post URL added first.
   */
  void retryRequestRegistLinkTimeLine(final String postUrl, String description, int depth1CategoryId
          , boolean changeVideoStatus, TimelineInfoResponseModel timelineInfoResponseModel, List<String> tags);

  void retryRequestTimeLineInfo(final long timelineId);

  void retryRequestTempTimeLineInfo(final long timelineId);

  void requestVideoUploadCompleteSuccess(final long videoId);

  void retryRequestVideoUploadComplete(final long videoId);

  void authFail();

  void serverError(final ResponseModel responseModel);

  void showError(final String url);

  void responseYoutubeParse(final String url);

  /**
   * Mirrors retryUploadVideo, with a YouTube URL in place of the file path.
   */
  void retryUploadYoutubeVideo(String youtubUrl, String title, int categoryId, int subCategoryId, KnowledgeType scope,
                               boolean isRetryPopupShown, RangeListener listener);

  void registYoutubeTimeLineSuccess(TimelineRegistResponseModel timelineRegistResponseModel, int categoryId);
}
