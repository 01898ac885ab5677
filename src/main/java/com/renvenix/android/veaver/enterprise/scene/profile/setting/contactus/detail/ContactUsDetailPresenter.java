package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsDetailResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

/**
 *
 * 고객센터 구현
 *
 */

public class ContactUsDetailPresenter implements ContactUsDetailContract.Presenter {
    private Context context;
    private boolean mIsAlive = true;
    private ContactUsDetailContract.View view;

    public ContactUsDetailPresenter(Context context, ContactUsDetailContract.View view) {
        this.context = context;
        this.view = view;
        view.setmPresenter(this);
    }

    @Override
    public void requestContactUsDetail(int idx) {
        ApiRequests.requestContactDetail(AuthTokens.getAuthToken(), idx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null && response.getResultCode() == 200) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                    try {
                        ContactUsDetailResponseModel responseModel = mapper.readValue(response.getResultBody(), ContactUsDetailResponseModel.class);

                        switch (responseModel.getHeader().getResultCode()) {
                            case 0:
                                if (responseModel != null) {
                                    if (mIsAlive && view != null) {
                                        if (responseModel.getData() != null) {
                                            view.responseContactUsDetail(responseModel);
                                        }
                                    }
                                }
                                break;
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {

            }

            @Override
            public void onUnAuthorization() {

                if (mIsAlive && view != null) {
                    view.authFail();
                }

            }

            @Override
            public void onServerError(ResponseModel response) {

                if (mIsAlive && view != null) {
                    view.serverError(response);
                }

            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {

                }

            }
        });
    }

    @Override
    public void requestContactCancel(final int idx) {
        ApiRequests.postContactCancel(AuthTokens.getAuthToken(), idx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null && response.getResultCode() == 200) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                    try {
                        ContactUsDetailResponseModel responseModel = mapper.readValue(response.getResultBody(), ContactUsDetailResponseModel.class);

                        switch (responseModel.getHeader().getResultCode()) {
                            case 0:
                                if (responseModel != null) {
                                    if (mIsAlive && view != null) {
                                        if (responseModel.getData() != null) {
                                            view.responseContactCancel();
                                        }
                                    }
                                }
                                break;
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {

            }

            @Override
            public void onUnAuthorization() {

                if (mIsAlive && view != null) {
                    view.authFail();
                }

            }

            @Override
            public void onServerError(ResponseModel response) {

                if (mIsAlive && view != null) {
                    view.serverError(response);
                }

            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {

                }

            }
        });
    }

    @Override
    public void setViewAlive(boolean alive) {
        mIsAlive = alive;
    }
}
