/*
 * Presenter behind a MainView that turns user actions into ApiRequests calls, each paired with a
 * callback built from this presenter and the request's arguments. The constructor attaches itself
 * to the view, and setViewAlive tracks whether the view may still be updated. The static accessors
 * at the end let callbacks read the view, context and alive flag, and store timeline info, video
 * info, reaction id and folder key back here. Calls that send a player position read it from the
 * view in whole seconds and send nothing while the view is gone. An Otto @Subscribe method opens
 * the file viewer for file-selected events.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteAnswerPresenter implements PlayTimeApi {
    /**
     * Receives results and player queries. The constructor calls setPresenter on it at once, so it
     * must be non-null when passed in.
     */
    private MainView view;
    /**
     * Starts true and changes only through setViewAlive. It is checked before view calls in this
     * class and, through isViewAlive, in the callbacks.
     */
    private boolean viewAlive = true;
    private Context context;
    private TimelineInfoResponseModel timelineInfo;
    private VideoInfoResponseModel videoInfo;
    private String folderKey;
    private String reactionId;
    /**
     * Holds the time passed to the latest loadPlayTimesByName. It is set before the request goes
     * out.
     */
    public long lastPlayedTime = 0;
    public Map<String, String> requestParams = new HashMap<>();
    /**
     * Created once per presenter and handed to callbacks through getCacheStore.
     */
    private ReactionItemConverter cacheStore = new ReactionItemConverter();
    private XorStringDecoder2 playlistHolder = new XorStringDecoder2();

    /**
     * setPresenter runs inside the constructor, so the view can call back into this presenter as
     * soon as construction ends.
     */
    public VoteAnswerPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);

        requestParams = new HashMap<>();
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    /**
     * Otto calls this only while the presenter is registered with a bus. Only FILE_SELECTED events
     * with a live view reach startFileViewerIntent.
     */
    @Subscribe
    public void onFileSelectEvent(FileEvent event) {
        if (event.getType() == FileEventType.FILE_SELECTED) {
            if (viewAlive && view != null) {
                view.startFileViewerIntent(event.getData());
            }
        }
    }

    @Override
    public void likePlayTimeDetail(long roomId, String userId, String userToken, String key) {
        // QuizAnswerPostCallback receives the same room, user, token and key values, so the reply
        // handler has them without asking the presenter.
        ApiRequests.requestLikeDetail(
                AuthTokens.getAuthToken(),
                roomId,
                userId,
                userToken,
                key,
                new QuizAnswerPostCallback(
                        this,
                        roomId,
                        userId,
                        userToken,
                        key));
    }

    @Override
    public void savePlayTimeRecords(
            final List<MyPlayTimeModel.SavePlayTime> playTimeId,
            final List<MyPlayTimeModel.RealPlayTime> time,
            final long playTime,
            final long answerKey,
            final long playTimeUserNo) {
        // TutorialSaveCallback receives the same values as the request, with answerKey placed
        // ahead of the two lists in its constructor.
        ApiRequests.requestPlayTimeSync(playTimeId, time, playTime, answerKey, playTimeUserNo, new TutorialSaveCallback(
                this,
                answerKey,
                playTimeId,
                time,
                playTime,
                playTimeUserNo));
    }

    @Override
    public void updatePlayTime(long pickId, String itemId, String content, String type) {
        // With no live view the update is dropped entirely, because the player position cannot be
        // read.
        if (viewAlive && view != null) {
            // Integer division by 1000 truncates the position to whole seconds, for example 65999
            // becomes 65.
            long currentTime = view.getCurrentPosition() / 1000;
            ApiRequests.requestUpdate(
                    AuthTokens.getAuthToken(),
                    pickId,
                    content,
                    currentTime,
                    type,
                    itemId,
                    new ReactionResponseCallback(
                            this,
                            pickId));
        }
    }

    @Override
    public void confirmPlayTime(long pickId, String itemId, String content, String type) {
        // No player position is sent, so unlike updatePlayTime this request goes out even without
        // a live view.
        ApiRequests.requestConfirm(AuthTokens.getAuthToken(), pickId, itemId, content, type, new CommentModifyCallback(this, pickId, itemId, content, type));
    }

    @Override
    public void cancelPlayTime(long pickId) {
        // Only the video info for pickId is requested here. VideoInfoCallback4 handles the reply.
        ApiRequests.requestInfo(pickId, new VideoInfoCallback4(this, pickId));
    }

    @Override
    public void removePlayTime(long pickId) {
        // ReactionCallback also calls this after a successful like.
        ApiRequests.requestRemove(pickId, new ReactionCallback2(this, pickId));
    }

    @Override
    public void loadPlayTimes() {
        // Uses the signed-in user's own key from AuthTokens. loadPlayTimesByKey below makes the
        // same request for any key.
        ApiRequests.requestAllFor(AuthTokens.getAuthToken(), AuthTokens.getUserKey(), new UserProfileCallback(this));
    }

    @Override
    public void loadPlayTimesByKey(String key) {
        ApiRequests.requestAllFor(AuthTokens.getAuthToken(), key, new ProfileInfoCallback2(this, key));
    }

    @Override
    public void loadPlayTimesByName(String key, long time) {
        // lastPlayedTime is updated before the request, so it keeps this value even if the request
        // fails.
        lastPlayedTime = time;
        ApiRequests.requestPlayTimesByName(key, time, new AuthResponseCallback(this));
    }

    @Override
    public void loadPlayTimesByTag(long id, String key, String extra) {
        // extra is not sent to the server. It travels only inside PlayTimeKeyCallback.
        ApiRequests.requestWithKey(id, key, AuthTokens.getAuthToken(), new PlayTimeKeyCallback(this, id, extra));
    }

    @Override
    public void loadPlayTimesForUser(long timeId, String itemId) {
        ApiRequests.requestUserPlayTimes(AuthTokens.getAuthToken(), timeId, itemId, new VoteAnswersCallback(this, timeId, itemId));
    }

    @Override
    public void saveTimeRecord(long roomId, String userId, String userToken, String key) {
        ApiRequests.requestSaveRecord(AuthTokens.getAuthToken(), roomId, userId, userToken, key, new QuizAnswerCallback(this, roomId, userId, userToken, key));
    }

    @Override
    public void loadPlayTimesForPage(long index, String itemId, int pageSize) {
        ApiRequests.requestPlayTimesPage(AuthTokens.getAuthToken(), index, itemId, pageSize, new VoteAddAnswersCallback(this, index, itemId, pageSize));
    }

    @Override
    public void loadPlayTimesRange(long startId, long endId) {
        // Only startId is sent. endId is kept for the reply inside TimelineDelStatusCallback.
        ApiRequests.requestSingleById(startId, new TimelineDelStatusCallback(this, startId, endId));
    }

    @Override
    public void deletePlayTime(long playTimeId) {
        ApiRequests.requestBatch(playTimeId, new TimelineInfoCallback3(this, playTimeId));
    }

    @Override
    public void likePlayTime(final long itemId) {
        ApiRequests.requestTimelineSync(AuthTokens.getAuthToken(), itemId, new TimelineInfoCallback2(this, itemId));
    }

    @Override
    public void likePlayTimeFor(long itemId, String itemId2) {
        if (viewAlive && view != null) {
            // Uses the same whole-second truncation as updatePlayTime. The like is not sent while
            // the view is gone.
            long videoSeconds = view.getCurrentPosition() / 1000;

            ApiRequests.requestLikeFor(
                    AuthTokens.getAuthToken(),
                    itemId,
                    videoSeconds,
                    itemId2,
                    new ReactionCallback(this, itemId, itemId2));
        }
    }

    @Override
    public void cancelPlayTimeFor(long couponId, String type) {
        if (viewAlive && view != null) {
            // Mirrors likePlayTimeFor: the position is read in whole seconds, and nothing is sent
            // without a live view.
            long videoSeconds = view.getCurrentPosition() / 1000;

            ApiRequests.requestCancelReaction(
                    AuthTokens.getAuthToken(),
                    couponId,
                    videoSeconds,
                    type,
                    new ReactionRequestListener(this, couponId, type));
        }
    }

    /**
     * These static accessors let callback classes read and write this presenter's private state.
     * Each setter returns the value it stored.
     */
    public static Context getContext(VoteAnswerPresenter presenter) {
        return presenter.context;
    }

    public static TimelineInfoResponseModel getTimelineInfo(VoteAnswerPresenter presenter) {
        return presenter.timelineInfo;
    }

    public static TimelineInfoResponseModel setTimelineInfo(VoteAnswerPresenter presenter, TimelineInfoResponseModel model) {
        presenter.timelineInfo = model;
        return model;
    }

    public static VideoInfoResponseModel setVideoInfo(VoteAnswerPresenter presenter, VideoInfoResponseModel model) {
        presenter.videoInfo = model;
        return model;
    }

    public static ReactionItemConverter getCacheStore(VoteAnswerPresenter presenter) {
        return presenter.cacheStore;
    }

    public static MainView getView(VoteAnswerPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(VoteAnswerPresenter presenter) {
        return presenter.viewAlive;
    }

    public static String setReactionId(VoteAnswerPresenter presenter, String reactionId) {
        presenter.reactionId = reactionId;
        return reactionId;
    }

    public static String setFolderKey(VoteAnswerPresenter presenter, String key) {
        presenter.folderKey = key;
        return key;
    }
}
