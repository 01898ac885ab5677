package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface VideoReactionView extends PresenterAware<TimelineLoadContract> {

    /**
     * 영상 멘션 배너 개별 리스트추가
     *
     * @param type
     * @param data
     * @param idx
     * @param replyTimelineList
     * @param data2
     */
    void responseVideosReactionsReplyOneGet(int type,
                                            long data,
                                            long idx,
                                            boolean replyTimelineList,
                                            String data2);

    void serverError(ResponseModel responseModel);

    void authFail();
}
