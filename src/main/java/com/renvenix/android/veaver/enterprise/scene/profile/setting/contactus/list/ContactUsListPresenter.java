/*
 * Loads a paged contact-us list for its view, and removes list entries when a refresh event
 * arrives on the shared event bus. The constructor wires itself into the view and registers on the
 * bus. A later setViewAlive(false) unregisters it once, so event delivery and view callbacks stop
 * together. Each list response is checked for HTTP 200 and then for header code 0 in the body
 * before its items and total count are handed over.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.event.ContactUsEvent;
import com.squareup.otto.Subscribe;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.MainThreadBus;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

public class ContactUsListPresenter implements ContactUsListContract.Presenter {

    private Context context;
    private ContactUsListContract.View view;

    private boolean mIsAlive = true;

    /**
     * Tracks bus registration so that unregister runs at most once, even if setViewAlive(false) is
     * called again.
     */
    private boolean mRegistered;

    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    public ContactUsListPresenter(Context context, ContactUsListContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        eventBus.register(this);
        mRegistered = true;
    }

    @Subscribe
    public void onEvent(ContactUsEvent event) {
        // Only ContactUsRefresh events act. The event's data, converted with intValue(), is passed
        // to view.removeItem.
        if (event.getType() == ContactUsEvent.Type.ContactUsRefresh && mIsAlive && view != null) {
            view.removeItem(event.getData().intValue());
        }
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.mIsAlive = alive;
        // Registration happens only in the constructor. After this branch runs, the presenter
        // receives no more events even if alive is later set back to true.
        if (!alive && mRegistered) {
            eventBus.unregister(this);
            mRegistered = false;
        }
    }

    @Override
    public void requestContactUsList(int pageNum, int pageSize, boolean isAsc) {
        // The current auth token is read when the request is made and sent with the page number,
        // page size and sort direction.
        ApiRequests.requestContactUsList(AuthTokens.getAuthToken(), pageNum, pageSize, isAsc, new BaseCallback() {
            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {

                }
            }

            @Override
            public void onSuccess(ResponseModel data) {
                if (data != null) {
                    if (data.getResultCode() == 200) {
                        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            ContactUsListResponseModel responseModel = objectMapper.readValue(data.getResultBody(), ContactUsListResponseModel.class);

                            // 응답메세지의 최종결과가 0이면 성공
                            if (responseModel != null && responseModel.getHeader().getResultCode() == 0) {
                                // A successful body with no data section produces no view call.
                                // Otherwise the list and the total count are passed to the view in
                                // one call.
                                if (responseModel.getData() != null) {
                                    if (mIsAlive && view != null) {
                                        view.responseContactUsList(responseModel.getData().getList(), responseModel.getData().getTotalCount());
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // Parse failures are logged and reported to the view as a server error.
                            AppLog.errorWithThrowable("", e);
                            if (mIsAlive && view != null) {
                                view.serverError(data);
                            }
                        }
                    }
                }
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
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
        });
    }
}
