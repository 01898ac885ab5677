/*
 * Fetches an education group's timeline pages and single-timeline checks through ApiRequests,
 * parses each response body into a model with Jackson, and forwards the results to the view. Every
 * view call checks mIsAlive and a non-null view first. The view toggles mIsAlive through
 * setViewAlive, so responses that arrive after it is destroyed are dropped. The constructor hands
 * itself to the view, so the view holds this presenter as soon as it is built.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu.detail;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class VeaverEduDetailPresenter implements VeaverEduDetailContract.Presenter {
    private Context context;
    private VeaverEduDetailContract.View view;
    /**
     * Starts true; the view sets it in setmPresenter and in onDestroyView.
     */
    private boolean mIsAlive = true;

    public VeaverEduDetailPresenter(Context context, VeaverEduDetailContract.View view) {
        this.context = context;
        this.view = view;
        // Hands this presenter to the view, which also marks it alive there.
        this.view.setmPresenter(this);
    }

    @Override
    public void requestEduTimelineList(final int groupIdx, final int page, final int size) {
        ApiRequests.requestRecentTimeline(AuthTokens.getAuthToken(), groupIdx, page, size, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                // A null response or a null body is skipped without any view call.
                if (responseModel != null && responseModel.getResultBody() != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        // A parse failure is only logged, so the view gets neither a render nor an
                        // error callback.
                        TimelineListResponseModel model = mapper.readValue(responseModel.getResultBody(), TimelineListResponseModel.class);
                        if (mIsAlive && view != null) {
                            view.renderEduTimelineList(model);
                        }
                    } catch (Exception e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null)
                    view.authFail();
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestEduTimelineList(groupIdx, page, size);
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive && view != null)
                    view.serverError(responseModel);
            }
        });
    }

    @Override
    public void requestTimelineAllow(long timelineIdx, final int position) {
        ApiRequests.requestSingleById(timelineIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                if (responseModel != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        // Only the header's result code is used; a null header sends nothing to
                        // the view.
                        BaseModel model = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
                        if (model.getHeader() != null && mIsAlive && view != null)
                            view.renderTimelineAllow(model.getHeader().getResultCode(), position);
                    } catch (Exception e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null)
                    view.authFail();
            }

            @Override
            public void onNetworkConnectFailed() {
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive && view != null)
                    view.serverError(responseModel);
            }
        });
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        // The view's lifecycle writes this flag, and every callback reads it before touching the
        // view.
        mIsAlive = isAlive;
    }
}
