/*
 * View contract for video screens. Response methods deliver category and video info models. Retry
 * methods carry the upload or info request arguments to repeat, including file or YouTube source,
 * knowledge type and range option. The rest show or hide progress and report errors.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

/**
 * [영상 MVP 뷰 인터페이스]
 */
public interface VideoView extends PresenterAware<PresenterContract> {

    void responseVideoCategory(VideoCategoryResponseModel videoCategory);

    void retryUploadVideo(String fileName, String savePath, int size, int playTime, KnowledgeType knowledgeType, boolean myVideo, RangeListener videoOption);

    void retryUploadYoutubeVideo(String youtubeUrl, String videoTitle, int playTime, int playStartTime, KnowledgeType knowledgeType, boolean myVideo, RangeListener videoOption);

    /**
     * Receives the unchanged retry count that VideoInfoCallback2 passes on a network failure.
     */
    void retryRequestVideoInfo(int retryCount);

    void responseUploadVideo(VideoInfoResponseModel videoInfoResponseModel);

    void retryRequestVideoCategory();

    void hideProgress();

    void showProgress();

    void showError(String message);

    void responseVideoInfo(VideoInfoResponseModel model);

    void authFail();

    void serverError(ResponseModel models);
}
