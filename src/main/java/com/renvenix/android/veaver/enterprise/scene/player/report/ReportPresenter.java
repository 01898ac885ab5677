/*
 * Sends the report screen's three requests through ApiRequests and turns each callback into a call
 * on the ReportContract.View. A successful HTTP 200 body is parsed by a Jackson ObjectMapper from
 * ObjectMapperFactory, and a header result code of 0 means success. Every call to the view, except
 * the bodies of the empty callbacks, passes the mIsAlive and non-null view check, so after
 * setViewAlive(false) all results are dropped. Network failures ask the view to show a retry
 * prompt carrying the original arguments.
 */
package com.renvenix.android.veaver.enterprise.scene.player.report;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.report.ReportTypeModel;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class ReportPresenter implements ReportContract.Presenter {
    private Context mContext;
    private final ReportContract.View mView;
    /**
     * Starts true and is switched off by the fragment's onDestroy through setViewAlive.
     */
    private boolean mIsAlive = true;

    public ReportPresenter(Context context, ReportContract.View view) {
        mContext = context;
        mView = view;
        // Registers itself with the view during construction, so the view has its presenter before
        // the constructor returns.
        mView.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }

    @Override
    public void requestGetReportType() {
        // Fetches the report types with the current auth token.
        ApiRequests.requestPage(AuthTokens.getAuthToken(), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    // Only HTTP 200 bodies are parsed; other result codes reaching onSuccess
                    // produce no view call.
                    if (response.getResultCode() == HttpURLConnection.HTTP_OK) {
                        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            ReportTypeModel reportTypeModel = objectMapper.readValue(response.getResultBody(), ReportTypeModel.class);
                            // Only a header with result code 0 is passed on; a missing header or
                            // any other code leaves the view without a response.
                            if (reportTypeModel.getHeader() != null && reportTypeModel.getHeader().getResultCode() == 0) {
                                responseGetReportType(reportTypeModel);
                            }
                        } catch (IOException e) {
                            // A parse failure is only printed, so the view gets no type list and
                            // no error.
                            e.printStackTrace();
                        }
                    } else if (response.getResultCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {

                    }
                }
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (mIsAlive && mView != null) mView.serverError(response);
            }

            @Override
            public void onNetworkConnectFailed() {
                // Network failure prompts the view to offer a retry of the type request.
                if (mIsAlive && mView != null) mView.retryRequestGetReportType();
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) mView.authFail();
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void requestPostCommentReport(final int entityType, final String entityIdx, final String content) {
        ApiRequests.postCommentReport(entityType, entityIdx, content, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                // Non-200 responses delivered to onSuccess are ignored here.
                if (response != null && response.getResultCode() == HttpURLConnection.HTTP_OK) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        BaseModel baseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);
                        // A missing header produces neither success nor failure.
                        if (baseModel.getHeader() != null) {
                            if (baseModel.getHeader().getResultCode() == 0) reportSuccess();
                            else reportFailed();
                        }
                    } catch (IOException e) {
                        // An unparsable body counts as a failed report.
                        AppLog.errorWithThrowable("", e);
                        reportFailed();
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (mIsAlive && mView != null) mView.serverError(response);
            }

            @Override
            public void onNetworkConnectFailed() {
                // The captured arguments let the view resend the same comment report.
                if (mIsAlive && mView != null) mView.retryRequestPostCommentReport(entityType, entityIdx, content);
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) mView.authFail();
            }

            @Override
            public void onFailure(Exception e) {
                // Any other request failure is reported to the view as a failed report.
                reportFailed();
            }
        });
    }

    @Override
    public void requestPostContentsReport(final int entityType, final long timelineIdx, final String content) {
        ApiRequests.postContentsReport(entityType, timelineIdx, content, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                // Same handling as the comment report: only HTTP 200 with a header code of 0
                // counts as success.
                if (response != null && response.getResultCode() == HttpURLConnection.HTTP_OK) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        BaseModel baseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);
                        if (baseModel.getHeader() != null) {
                            if (baseModel.getHeader().getResultCode() == 0) reportSuccess();
                            else reportFailed();
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                        reportFailed();
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (mIsAlive && mView != null) mView.serverError(response);
            }

            @Override
            public void onNetworkConnectFailed() {
                // The captured arguments let the view resend the same contents report.
                if (mIsAlive && mView != null) mView.retryRequestPostContentsReport(entityType, timelineIdx, content);
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) mView.authFail();
            }

            @Override
            public void onFailure(Exception e) {
                reportFailed();
            }
        });
    }

    /**
     * These helpers apply the alive and non-null view check once for the parse paths above.
     */
    private void responseGetReportType(ReportTypeModel response) {
        if (mIsAlive && mView != null) mView.responseReportType(response);
    }

    private void reportFailed() {
        if (mIsAlive && mView != null) mView.reportFailed();
    }

    private void reportSuccess() {
        if (mIsAlive && mView != null) mView.reportSuccess();
    }
}
