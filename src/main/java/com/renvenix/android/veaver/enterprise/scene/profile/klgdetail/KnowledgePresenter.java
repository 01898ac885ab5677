/*
 * Loads a user's timeline list, or the signed-in user's own, through ApiRequests, turns the JSON
 * reply into a ProfileItem and pushes it to the knowledge view; it also checks single timelines
 * and deletes several at once. Each request passes an anonymous BaseCallback whose handlers touch
 * the view only while mIsAlive is true and view is non-null, so the host should call
 * setViewAlive(false) when the view goes away. The shared profileItem holds the last rendered
 * list, and removeTimeline edits it in place after a delete succeeds, so a list must have been
 * loaded before deleting. The constructor registers with the event bus and hands itself to the
 * view; onDestroy undoes the registration.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.klgdetail;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import java.util.List;

import app.core.AppLog;
import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.MainThreadBus;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgePresenter implements KnowledgeContract.Presenter {
    /**
     * Bus taken from ViewUtils2; the constructor registers this presenter on it and onDestroy
     * unregisters it, so the two calls must be paired.
     */
    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    private Context context;
    private KnowledgeContract.View view;

    private ProfileItemMapper profileItemMapper = new ProfileItemMapper();
    /**
     * Holds the most recent timeline list handed to the view; removeTimeline reads and changes
     * this same object, so its item must first be set by a successful list load.
     */
    private ProfileItem profileItem = new ProfileItem();
    /**
     * Starts true and changes only through setViewAlive; onDestroy leaves it as it is, and every
     * callback that reaches the view checks it first.
     */
    private boolean mIsAlive = true;

    public KnowledgePresenter(Context context, KnowledgeContract.View view) {
        this.context = context;
        this.view = view;
        // The view gets its presenter here, before any request can be made.
        view.setmPresenter(this);
        eventBus.register(this);
    }

    /**
     * Fetches one page of a given user's timelines; itemTotalCount and requestPageIndex go to the
     * server unchanged and are kept final so a network failure can hand them back for a retry.
     */
    @Override
    public void requestTimelineList(final String userId, final int itemTotalCount, final int requestPageIndex) {
        ApiRequests.requestTimelineList(AuthTokens.getAuthToken(), userId, itemTotalCount, requestPageIndex, new BaseCallback() {
            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    // Only a transport result code of 200 with a body is parsed; any other code is
                    // dropped here without telling the view.
                    if(responseModel != null && responseModel.getResultCode() == 200) {
                        if (responseModel.getResultBody()!= null) {
                            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                            // Parsing runs before the alive check, so a malformed body lands in
                            // the catch below even when the view is gone.
                            TimelineListResponseModel model = mapper.readValue(responseModel.getResultBody(), TimelineListResponseModel.class);
                            if(mIsAlive && view != null) {
                                // profileItem is overwritten only while the view is alive, so a
                                // late reply after setViewAlive(false) leaves the previous list
                                // intact.
                                profileItem.setItem(profileItemMapper.getTimelineItem(model));
                                view.renderTimelineList(profileItem.getItem());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if(mIsAlive && view != null)
                    view.serverError(errorModel);
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && view != null) {
                    // Passes back the original userId, count and page so the view can repeat the
                    // same request.
                    view.retryRequestTimelineList(userId, itemTotalCount, requestPageIndex);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    /**
     * Sends requestSingleById for the timeline and reports the reply's header result code to the
     * view, with the caller's position and isAllow passed through untouched; only the success path
     * reaches the view.
     */
    @Override
    public void requestTimelineAllow(long timelineIdx, final int position, final boolean isAllow) {
        ApiRequests.requestSingleById(timelineIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                if(responseModel != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        // A parse error is caught and printed; a model without a header is skipped
                        // without notifying the view.
                        BaseModel model = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);
                        if(mIsAlive && model != null && model.getHeader() != null && view != null)
                            view.renderTimelineAllow(model.getHeader().getResultCode(), position, isAllow);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onUnAuthorization() {

            }

            @Override
            public void onServerError(ResponseModel errorModel) {

            }

            @Override
            public void onNetworkConnectFailed() {

            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * Deletes the given timelines on the server and, on the success callback, removes them from
     * the local list without reading the reply body; a network failure gives the same id list back
     * to the view for a retry.
     */
    @Override
    public void requestTimeLineDelete(final List<Long> idxList) {
        ApiRequests.requestDeleteTimelines(idxList, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                if(mIsAlive && view != null) {
                    removeTimeline(idxList);
                }
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && view != null)
                    view.authFail();
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if(mIsAlive && view != null)
                    view.serverError(errorModel);
            }

            @Override
            public void onFailure(Exception exception) {
                // Unlike the other outcomes, a thrown failure is only logged and the view is not
                // told.
                AppLog.errorWithThrowable("", exception);
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && view != null)
                    view.retryRequestTimeLineDelete(idxList);
            }
        });
    }

    /**
     * Same flow as requestTimelineList but for the signed-in user's own timelines, so no user id
     * is sent; here a parse failure is swallowed without printing and a network failure leaves the
     * view untouched.
     */
    @Override
    public void requestMyTimelineList(int itemTotalCount, int requestPageIndex) {
        ApiRequests.requestMyTimelines(AuthTokens.getAuthToken(), itemTotalCount, requestPageIndex, new BaseCallback() {
            @Override
            public void onUnAuthorization() {
                if(mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    if(responseModel != null && responseModel.getResultCode() == 200) {
                        if(responseModel.getResultBody()!= null) {
                            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                            TimelineListResponseModel model = mapper.readValue(responseModel.getResultBody(), TimelineListResponseModel.class);
                            if(mIsAlive && view != null) {
                                profileItem.setItem(profileItemMapper.getTimelineItem(model));
                                view.renderTimelineList(profileItem.getItem());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && view != null) {
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if(mIsAlive && view != null)
                    view.serverError(errorModel);
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * The host view calls this so callbacks arriving after it is gone skip their view calls.
     */
    @Override
    public void setViewAlive(boolean isAlive) {
        this.mIsAlive = isAlive;
    }

    /**
     * Runs only from the delete success callback, after the alive check there, and relies on
     * profileItem already holding a loaded list.
     */
    private void removeTimeline(List<Long> timelineIdx) {

        ViewUtils2.showToast(String.format(context.getString(R.string.profile_knowledge_delete_toast), timelineIdx.size()));
        // The count drops by the number of ids passed, whether or not each one was in the loaded
        // page: deleting 3 ids from a count of 10 gives 7.
        profileItem.getItem().setTimelinesCount(
                profileItem.getItem().getTimelinesCount() - timelineIdx.size());

        // For each loaded timeline whose idx appears in the list, removes it and leaves the inner
        // loop; with timelines [5, 7, 9] and ids [7, 9], index 1 is removed, i steps back, then
        // the 9 now at index 1 is removed too, leaving [5].
        for(int i=0; i<profileItem.getItem().getTimelines().size(); i++) {
            for(int j=0; j<timelineIdx.size(); j++) {
                if( profileItem.getItem().getTimelines().get(i).getTimelineIdx() == timelineIdx.get(j)) {
                    profileItem.getItem().getTimelines().remove(i);
                    // the next timeline moved into index i, so check it again
                    i--;
                    break;
                }
            }
        }

        // forget the stored timeline id if that timeline was deleted
        for(Long tl : timelineIdx) {
            if(tl == AuthTokens.getSavedTimelineIdx()) {
                AuthTokens.clearGroupB();
            }
        }
        if(mIsAlive && view != null) {
            // The view gets the deleted ids and the new count cast to int, and ProfileFragment
            // observers are then notified with the payload {1}.
            view.removeTimelineList(timelineIdx, (int) profileItem.getItem().getTimelinesCount());
            GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, new Object[]{1});
        }

    }
}
