/*
 * View-side contract for temporary timelines. It extends PresenterAware for TimelineInfoView, and
 * the presenter calls it with list results; success notices for delete, post and send-cancel by
 * id; send-cancel failure; auth and server errors; and the retry entry points that repeat each
 * request.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

public interface TimelineTempCallback extends PresenterAware<TimelineInfoView>{
    void authFail();
    void renderTempTimeLineList(TimelineListResponseModel timelineListResponseModel);

    void serverError(ResponseModel response);

    void requestTempTimeLineDeleteSuccess(long id);

    void requestTempTimeLinePostSuccess(long id);

    void retryRequestTempTimeLineInfo(long id);

    /**
     * The list retry takes a page number, while the other retries take a timeline id or, for post,
     * the full info model.
     */
    void retryRequestTempTimeLineList(int page);

    void retryRequestTempTimeLineDelete(long id);

    void retryRequestTempTimeLinePost(TimelineInfoResponseModel timelineInfoResponseModel);

    void requestSendTempTimeLineCancelSuccess(long id);

    void requestSendTempTimeLineCancelFailed(long id);

    void retryRequestSendTempTimeLineCancel(long id);

}
