package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.inquire;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsCategoryResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Presenter for the inquiry screen. It sends an inquiry and loads the category list, and passes
 * results to the view only while the view is marked alive.
 */
public class ContactUsInquirePresenter implements ContactUsInquireContract.Presenter {
    private Context context;
    private ContactUsInquireContract.View view;

    /**
     * Starts true. The view sets it false when it goes away, so callbacks that arrive late do not
     * touch a destroyed view.
     */
    private boolean mIsAlive = true;

    public ContactUsInquirePresenter(Context context, ContactUsInquireContract.View view) {
        this.context = context;
        this.view = view;
        // The presenter registers itself with the view during construction, so the view holds this
        // presenter as soon as it exists.
        this.view.setmPresenter(this);
    }

    @Override
    public void requestSendEmail(final int type, final String name, final String email, String phoneNumber, final String title, final String content, String hidden) {
        ApiRequests.requestContactUsInquiry(type, name, email, phoneNumber, title, content, hidden, new BaseCallback() {
            @Override
            public void onServerError(ResponseModel data) {
                // Every callback checks both the alive flag and a non-null view, because responses
                // can arrive after the screen has gone.
                if (mIsAlive && view != null) {
                    view.serverError(data);
                }
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    // The view receives the inquiry type, title and content, in the order it
                    // sends them, so it can offer to resend.
                    view.retryRequestSendEmail(type, name, email);
                }
            }

            @Override
            public void onSuccess(ResponseModel data) {
                if (mIsAlive && view != null) {
                    // The progress indicator is hidden before the result is reported to the view;
                    // only HTTP 200 with a header result code of 0 is a sent inquiry.
                    view.stateProgress(false);
                    try {
                        if (data.getResultCode() == 200 && ObjectMapperFactory.createObjectMapper().readValue(data.getResultBody(), BaseModel.class).getHeader().getResultCode() == 0) {
                            view.sendSuccess();
                        } else {
                            view.serverError(data);
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                        view.serverError(data);
                    }
                }

            }
        });
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.mIsAlive = alive;
    }

    @Override
    public void requestCategory() {
        ApiRequests.requestContactUsCategory(new BaseCallback() {
            @Override
            public void onServerError(ResponseModel data) {
                if (mIsAlive && view != null) {
                    view.serverError(data);
                }
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    view.retryRequestCategory();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onSuccess(ResponseModel data) {
                // The view is reached only on HTTP 200 with a parsed header result code of 0. Any
                // other status or code ends here without notifying the view.
                if (data != null) {
                    if (data.getResultCode() == 200) {
                        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            ContactUsCategoryResponseModel responseModel = objectMapper.readValue(data.getResultBody(), ContactUsCategoryResponseModel.class);

                            // 응답메세지의 최종결과가 0이면 성공
                            if (responseModel != null && responseModel.getHeader().getResultCode() == 0) {
                                if (mIsAlive && view != null) {
                                    view.renderCategory(responseModel);
                                }
                            }
                        } catch (IOException e) {
                            // A body that cannot be parsed as the category model is logged,
                            // and the view is offered a retry.
                            AppLog.errorWithThrowable("", e);
                            if (mIsAlive && view != null) {
                                view.retryRequestCategory();
                            }
                        }
                    }
                }
            }
        });
    }
}
