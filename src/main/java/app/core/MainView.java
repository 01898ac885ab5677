/*
 * View contract for a player-style screen, typed on PlayTimeApi through MvpView. Presenters call
 * it to deliver profile, video, timeline and reaction results and to report server and file-send
 * errors. They also use it to confirm vote and quiz answers and to trigger navigation: closing the
 * activity, opening a file viewer, or showing quiz and vote results.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.SocialSetItem;

import java.util.List;

public interface MainView extends MvpView<PlayTimeApi> {
    void retryRequestProfileInfo(String userId);

    void responseProfileInfo(MeProfileInfoResponseModel model);

    void serverError(ResponseModel responseModel);

    void setProfileInfo(UserProfileResponseModel responseModel);

    void sucessReationLike();

    void errorFileSend();

    void setVideoInfo(VideoInfoResponseModel model);

    void successVoteAnswersPost(long voteId, String answerLabel);

    void successVoteAddAnswersPost(long voteId, String answer, long answerId);

    void successEventQuizAnswersPost(long quizId, String answerType);

    void successQuizAnswersPost(long quizId, String answerLabel, String answerType, String rightUserAnswer);

    void setTimelineControllerData(TimelineInfoResponseModel model);

    void exceptionDeleteContent();

    /**
     * Receives the built social set items together with the reaction response they were built
     * from.
     */
    void renderVideoReactions(List<SocialSetItem> socialSetItems, ReactionResponseModel responseModel);

    void finishActivity();
    void refreshReaction();
    void startFileViewerIntent(String fileUrl);
    /**
     * Exposes a position value that the view holds, so a presenter can read it on demand.
     */
    long getCurrentPosition();
    /**
     * Reports the outcome code of a timeline delete together with the timeline and file ids it
     * concerned.
     */
    void responseCPTimelineDelStatus(int code, long timelineId, long fileId);
    void moveQuizResult(long quizId, boolean isAll);
    void moveVoteResult(long vote_id);
}
