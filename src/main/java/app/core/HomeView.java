/*
 * Contract that a presenter, bound through PresenterAware<PlayTimeContract>, calls to drive a
 * screen. It covers server and auth errors, tab switching, dashboard notice and last-index
 * rendering, forwarded fragment events, a reply lookup result, and badge-count results with a
 * retry hook.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.BadgeResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;

public interface HomeView extends PresenterAware<PlayTimeContract> {

    void serverError(ResponseModel model);

    void moveTab(String tabName);

    void authFail();

    void renderCPLastIdx(long cpLastIdx);

    void renderNotice(DashBoardResponseModel.Notice notice);

    void fragmentEvent(FragmentArgument event);

    /**
     * Gets a result code together with the timeline, user, admin flag and reply history that the
     * result is about.
     */
    void responseVideosReactionsReplyOneGet(int result, long timelineId, long userId, boolean adminFlag, String replyHistory);

    void responseGetBadgeCount(BadgeResponseModel responseModel);

    /**
     * Lets the view ask again for the badge count after an earlier request did not succeed.
     */
    void retryRequestGetBadgeCount();
}
