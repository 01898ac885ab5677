/*
 * Fetches notices with the current auth token and routes the outcome to its view: parsed notice
 * data, a retry prompt on connection failure, an auth failure, or a server error. The constructor
 * hands itself to the view. Callbacks reach the view only while mIsAlive is true, and the view
 * sets that flag through setViewAlive.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.notice;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.NoticeResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

public class NoticePresenter implements NoticeContract.Presenter {

    private Context context;
    private NoticeContract.View view;

    /**
     * Starts true. The view sets it to false on teardown so that late responses are dropped.
     */
    private boolean mIsAlive = true;

    public NoticePresenter(Context context, NoticeContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.mIsAlive = alive;
    }

    @Override
    public void requestNotice() {
        ApiRequests.requestNotice(AuthTokens.getAuthToken(), new BaseCallback() {
            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    view.retryRequestNotice();
                }
            }

            @Override
            public void onSuccess(ResponseModel data) {
                if (data != null) {
                    // Success needs HTTP 200 and then header code 0 in the parsed body. A null
                    // response, any other HTTP code or a nonzero header code calls no view method.
                    if (data.getResultCode() == 200) {
                        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            NoticeResponseModel responseModel = objectMapper.readValue(data.getResultBody(), NoticeResponseModel.class);

                            // 응답메세지의 최종결과가 0이면 성공
                            if (responseModel != null && responseModel.getHeader().getResultCode() == 0) {
                                if (mIsAlive && view != null) {
                                    // Only the data section is handed over, and it may be null.
                                    // The view treats null the same as an empty notice list.
                                    view.renderNotice(responseModel.getData());
                                }
                            }
                        } catch (IOException e) {
                            // A body that cannot be parsed as the notice model is logged and reported as a server error.
                            AppLog.errorWithThrowable("", e);
                            // The view receives the original response model, not the parse
                            // exception.
                            if (mIsAlive && view != null) {
                                view.serverError(data);
                            }
                        }
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel data) {
                if (mIsAlive && view != null) {
                    view.serverError(data);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
                }
            }
        });
    }
}
