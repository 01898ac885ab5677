/*
 * Loads three paged timeline lists for a user, namely assigned ones, ones shared to them and ones
 * they shared, and hands each, converted by its own mapper, to the play list view. All three
 * request methods follow the same path: call ApiRequests with the auth token, parse the JSON body
 * into the matching response model, and render it when the header result code is 0 or 200. Every
 * callback that touches the view first checks mIsAlive and a non-null view, and mIsAlive is set by
 * the host through setViewAlive. The constructor links the view to this presenter and registers it
 * on the event bus.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.AssignedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.ToSharedTimelinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.MainThreadBus;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

public class PlayListPresenter implements PlayListContract.Presenter {
    /**
     * Bus taken from ViewUtils2; the constructor registers this presenter on it.
     */
    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    private Context context;
    private PlayListContract.View view;

    /**
     * One mapper per list type, each used only by its own request method to turn the parsed model
     * into the items its render method takes.
     */
    private AssignedItemMapper assignedItemMapper = new AssignedItemMapper();
    private ToMeItemMapper toMeItemMapper = new ToMeItemMapper();
    private ByMeItemMapper byMeItemMapper = new ByMeItemMapper();

    /**
     * Starts true and changes only through setViewAlive; no callback reaches the view while it is
     * false.
     */
    private boolean mIsAlive = true;

    public PlayListPresenter(Context context, PlayListContract.View view) {
        this.context = context;
        this.view = view;
        view.setmPresenter(this);
        eventBus.register(this);
    }

    /**
     * Requests one page of timelines assigned to userId; the count and page index are kept final
     * so a network failure can pass them back unchanged for a retry.
     */
    @Override
    public void requestAssignedTimelines(final String userId, final int itemTotalCount, final int requestPageIndex) {
        ApiRequests.requestAssignedTimelines(AuthTokens.getAuthToken(), userId, itemTotalCount, requestPageIndex, new BaseCallback() {
            // Failures reported through onFailure are dropped without reaching the view.
            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {
                // A null response is dropped; otherwise the body is parsed before the alive check
                // is made.
                if(responseModel != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        AssignedTimelinesResponseModel assignedTimelinesResponseModel = objectMapper.readValue(responseModel.getResultBody(), AssignedTimelinesResponseModel.class);
                        // Both 0 and 200 in the body header count as success here, while any other
                        // code is ignored without notifying the view.
                        if((assignedTimelinesResponseModel.getHeader().getResultCode() == 0 || assignedTimelinesResponseModel.getHeader().getResultCode() == 200)
                                && mIsAlive && view != null) {
                            view.renderAssignedTimelines(assignedItemMapper.getAssignedItemList(assignedTimelinesResponseModel));
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && view != null) {
                    // Hands the same user, count and page back so the view can repeat the request.
                    view.retryRequestAssignedTimelines(userId, itemTotalCount, requestPageIndex);
                }
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if(mIsAlive && view != null) {
                    view.serverError(errorModel);
                }
            }
        });
    }

    /**
     * Same flow as requestAssignedTimelines, for timelines shared to the user, parsed as
     * ToSharedTimelinesResponseModel and mapped by toMeItemMapper.
     */
    @Override
    public void requestToSharedTimelines(final String userId, final int itemTotalCount, final int requestPageIndex) {
        ApiRequests.requestToSharedTimelines(AuthTokens.getAuthToken(), userId, itemTotalCount, requestPageIndex, new BaseCallback() {
            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {
                if(responseModel != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        ToSharedTimelinesResponseModel toSharedTimelinesResponseModel = objectMapper.readValue(responseModel.getResultBody(), ToSharedTimelinesResponseModel.class);
                        // Same rule as the assigned list: header code 0 or 200 with a live view
                        // renders, anything else is skipped.
                        if((toSharedTimelinesResponseModel.getHeader().getResultCode() == 0
                                || toSharedTimelinesResponseModel.getHeader().getResultCode() == 200)
                                && mIsAlive && view != null) {
                            view.renderToSharedTimelines(toMeItemMapper.getToMeItemList(toSharedTimelinesResponseModel));
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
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
                    // Retries keep the original arguments, so the view repeats exactly the page
                    // that failed.
                    view.retryRequestToSharedTimelines(userId, itemTotalCount, requestPageIndex);
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if(mIsAlive && view != null) {
                    view.serverError(errorModel);
                }
            }
        });
    }

    /**
     * Same flow again for timelines the user has shared, parsed as BySharedTimelinesResponseModel
     * and mapped by byMeItemMapper.
     */
    @Override
    public void requestBySharedTimelines(final String userId, final int itemTotalCount, final int requestPageIndex) {
        ApiRequests.requestBySharedTimelines(AuthTokens.getAuthToken(), userId, itemTotalCount, requestPageIndex, new BaseCallback() {
            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {
                if(responseModel != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        BySharedTimelinesResponseModel bySharedTimelinesResponseModel = objectMapper.readValue(responseModel.getResultBody(), BySharedTimelinesResponseModel.class);
                        if((bySharedTimelinesResponseModel.getHeader().getResultCode() == 0 || bySharedTimelinesResponseModel.getHeader().getResultCode() == 200)
                                && mIsAlive && view != null) {
                            view.renderBySharedTimelines(byMeItemMapper.getByMeItemList(bySharedTimelinesResponseModel));
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if(mIsAlive && view != null) {
                    view.serverError(errorModel);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && view != null) {
                    view.retryRequestBySharedTimelines(userId, itemTotalCount, requestPageIndex);
                }
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && view != null) {
                    view.authFail();
                }
            }
        });
    }

    /**
     * The host view calls this so callbacks arriving after it is gone skip every view call.
     */
    @Override
    public void setViewAlive(boolean isAlive) {
        this.mIsAlive = isAlive;
    }

}
