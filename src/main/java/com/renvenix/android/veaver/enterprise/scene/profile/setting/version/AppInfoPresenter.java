/*
 * Requests the app's version information and passes the parsed result to an AppInfoContract view.
 * The constructor registers the presenter with the view. A response is rendered only when its HTTP
 * code is 200 and the Jackson-parsed header result code is 0. Network failure, unauthorised access
 * and server errors are each routed to their own view method. Every view call is gated on
 * mIsAlive, which the view controls through setViewAlive.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.version;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.AppVersionResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class AppInfoPresenter implements AppInfoContract.Presenter {

    private Context context;
    private AppInfoContract.View view;
    /**
     * Defaults to true; setting it false through setViewAlive makes callbacks that arrive later
     * skip the view.
     */
    private boolean mIsAlive = true;

    public AppInfoPresenter(Context context, AppInfoContract.View view) {
        this.context = context;
        this.view = view;

        // The view holds its presenter as soon as construction returns.
        this.view.setmPresenter(this);
    }

    @Override
    public void requestAppVersion() {
        // The request goes through requestTimelineRefresh with a decoded key and the application
        // name.
        ApiRequests.requestTimelineRefresh(ViewCategory.decodeKey(""), GlobalApplication.getAppName(), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                if (result != null) {
                    // Non-200 codes reaching onSuccess are dropped without telling the view.
                    if (result.getResultCode() == 200) {
                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            final AppVersionResponseModel appVersionResponseModel = mapper.readValue(result.getResultBody(), AppVersionResponseModel.class);
                            // A body with a non-zero header result code is parsed but never
                            // rendered.
                            if (appVersionResponseModel.getHeader().getResultCode() == 0) {
                                if (appVersionResponseModel != null) {
                                    if (mIsAlive && view != null) {
                                        view.renderAppVersion(appVersionResponseModel);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A body that fails to parse is only logged, and the view is not
                            // notified.
                            AppLog.errorWithThrowable("", e);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    view.retryRequestAppVersion();
                }
            }

            // Left empty, so a generic failure produces no view callback.
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onServerError(ResponseModel result) {
                if (mIsAlive && view != null) {
                    view.serverError(result);
                }
            }
        });
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }
}
