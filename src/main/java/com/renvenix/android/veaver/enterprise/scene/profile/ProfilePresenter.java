/*
 * Loads the profile screen's data from the server and hands it to the view: each request method
 * makes one ApiRequests call, and its callback parses the body with Jackson, stores the result in
 * a single shared ProfileItem and calls a render method. Callbacks extend ViewCallback, and every
 * call into the view is guarded by isViewAlive, which the view switches through setViewAlive. Most
 * network failures call the matching retry method on the view. Creating, renaming or leaving a
 * folder reloads the folder list after success, and deleting timelines reloads the own timeline
 * list.
 */
package com.renvenix.android.veaver.enterprise.scene.profile;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import java.util.List;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Presenter of the profile screen: header (user and follow counts), timelines, folders and
 * learning groups. Results go to the view only while it is alive.
 */
public class ProfilePresenter implements ProfileContract.Presenter {
    /**
     * Page size for both timeline requests, which always ask for page 1.
     */
    private static final int PAGE_SIZE = 10;

    private Context context;
    private ProfileContract.View view;
    /**
     * Starts true; the view changes it through setViewAlive.
     */
    private boolean mIsAlive = true;

    /**
     * A single ProfileItem collects header, timelines and folders across responses, so each render
     * call passes the whole current state.
     */
    private ProfileItem profileItem = new ProfileItem();
    private ProfileItemMapper profileItemMapper = new ProfileItemMapper();

    public ProfilePresenter(Context context, ProfileContract.View view) {
        this.context = context;
        this.view = view;
        // Registers with the view from the constructor, so creating the presenter is all the view
        // has to do to get one.
        this.view.setmPresenter(this);
    }

    private boolean isViewAlive() {
        return mIsAlive && view != null;
    }

    /**
     * Returns null for a missing response or body and for any parse error (the error is logged);
     * callers treat null as nothing to render. A new mapper is created on every call.
     */
    private <T> T parse(ResponseModel responseModel, Class<T> type) {
        if (responseModel == null || responseModel.getResultBody() == null) {
            return null;
        }
        try {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            return mapper.readValue(responseModel.getResultBody(), type);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            return null;
        }
    }

    /**
     * Shared failure handling: plain failures are only logged, while unauthorized and server
     * errors are forwarded when the view is alive. Subclasses supply onSuccess and
     * onNetworkConnectFailed.
     */
    private abstract class ViewCallback extends BaseCallback {
        @Override
        public void onFailure(Exception e) {
            AppLog.errorWithThrowable("", e);
        }

        @Override
        public void onUnAuthorization() {
            if (isViewAlive())
                view.authFail();
        }

        @Override
        public void onServerError(ResponseModel responseModel) {
            if (isViewAlive())
                view.serverError(responseModel);
        }
    }

    @Override
    public ProfileItem getProfileItem() {
        return profileItem;
    }

    @Override
    public void setProfileItem(ProfileItem item) {
        this.profileItem = item;
    }

    @Override
    public void requestTimelineAllow(long timelineIdx, final int allowState, final boolean allow) {
        // The view receives the response header's result code together with the caller's
        // allowState and allow; a network failure here calls no retry.
        ApiRequests.requestSingleById(timelineIdx, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                BaseModel model = parse(responseModel, BaseModel.class);
                if (model != null && model.getHeader() != null && isViewAlive())
                    view.renderTimelineAllow(model.getHeader().getResultCode(), allowState, allow);
            }

            @Override
            public void onNetworkConnectFailed() {
            }
        });
    }

    /**
     * Used for both own and other profiles, so either response replaces the same header, which is
     * then rendered as type 0.
     */
    private void renderListHeader(ResponseModel responseModel) {
        MeProfileInfoResponseModel model = parse(responseModel, MeProfileInfoResponseModel.class);
        if (model != null && model.getData() != null && isViewAlive()) {
            profileItem.setListHeader(profileItemMapper.getProfileItemListHeader(model));
            view.renderProfileItem(profileItem, 0);
        }
    }

    @Override
    public void requestMeProfileInfo(final int order, final int lastIdx, final int folderIdx) {
        ApiRequests.requestUserProfile(AuthTokens.getAuthToken(), AuthTokens.getUserKey(), new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                renderListHeader(responseModel);
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestMeProfileInfo(order, lastIdx, folderIdx);
            }
        });
    }

    @Override
    public void requestOtherProfile(final String userId, final int orderType, final int offset) {
        ApiRequests.requestOtherProfile(AuthTokens.getAuthToken(), userId, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                renderListHeader(responseModel);
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestOtherProfile(userId, orderType, offset);
            }
        });
    }

    /**
     * Timelines replace the shared item's list and are rendered as type 1, which the view shows
     * only once the header holds a user.
     */
    private void renderTimelines(ResponseModel responseModel) {
        TimelineListResponseModel model = parse(responseModel, TimelineListResponseModel.class);
        if (model != null && model.getData() != null && isViewAlive()) {
            profileItem.setItem(profileItemMapper.getTimelineItem(model));
            view.renderProfileItem(profileItem, 1);
        }
    }

    @Override
    public void requestTimelineList(final String timelineIdx, final int orderType, final int offset) {
        // orderType and offset are not sent; they are kept only to rebuild this call on retry.
        ApiRequests.requestTimelineList(AuthTokens.getAuthToken(), timelineIdx, 1, PAGE_SIZE, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                renderTimelines(responseModel);
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestTimelineList(timelineIdx, orderType, offset);
            }
        });
    }

    @Override
    public void requestMyTimelineList(final int order, final int lastIdx, final int folderIdx) {
        // The parameters are not sent; a network failure goes to retryRequestMeProfileInfo, which
        // resends the header and own timelines together.
        ApiRequests.requestMyTimelines(AuthTokens.getAuthToken(), 1, PAGE_SIZE, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                renderTimelines(responseModel);
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestMeProfileInfo(order, lastIdx, folderIdx);
            }
        });
    }

    @Override
    public void requestFolderGet() {
        ApiRequests.requestFolderGet(AuthTokens.getAuthToken(), new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                FolderGetResponseModel model = parse(responseModel, FolderGetResponseModel.class);
                // Unlike the header and timelines, the folder model is used without a getData
                // check.
                if (model != null && isViewAlive()) {
                    profileItem.setFolderListItemList(profileItemMapper.getFolderListItem(model));
                    view.renderProfileItem(profileItem, 2);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestFolderGet();
            }
        });
    }

    @Override
    public void requestFolderPost(final String folderName) {
        ApiRequests.requestFolderPost(AuthTokens.getAuthToken(), folderName, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                // The folder list is fetched again so the view redraws the folders as type 2;
                // rename and leave below do the same.
                requestFolderGet();
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestFolderPost(folderName);
            }
        });
    }

    @Override
    public void requestFolderPut(final long folderIdx, final String folderName) {
        ApiRequests.requestEdit(folderIdx, folderName, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                requestFolderGet();
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestFolderPut(folderIdx, folderName);
            }
        });
    }

    @Override
    public void requestFoldersLeave(final long folderIdx) {
        ApiRequests.deleteIdx(AuthTokens.getAuthToken(), (int) folderIdx, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                requestFolderGet();
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestFoldersLeave(folderIdx);
            }
        });
    }

    @Override
    public void requestTimeLineDelete(final List<Long> timelineIdxList) {
        ApiRequests.requestDeleteTimelines(timelineIdxList, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                // Each deleted index equal to the saved timeline index makes the view clear it,
                // and duplicates in the list repeat that call; afterwards the own timeline list is
                // reloaded from page 1.
                for (Long timelineIdx : timelineIdxList) {
                    if (timelineIdx == AuthTokens.getSavedTimelineIdx() && isViewAlive()) {
                        view.removeTempTimeLine();
                    }
                }
                requestMyTimelineList(0, 0, 0);
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestTimeLineDelete(timelineIdxList);
            }
        });
    }

    @Override
    public void requestEduGroupGet() {
        ApiRequests.requestData(new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                CPGroupGetResponseModel model = parse(responseModel, CPGroupGetResponseModel.class);
                // The model goes to the view as it is; the view checks its data and groups.
                if (model != null && isViewAlive())
                    view.renderEduGroupGet(model);
            }

            @Override
            public void onNetworkConnectFailed() {
                if (isViewAlive())
                    view.retryRequestEduGroupGet();
            }
        });
    }

    /**
     * The fragment sets this to true when the presenter registers and to false in onDestroyView.
     */
    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }
}
