/*
 * Fetches the group list through ApiRequests, parses the result body with Jackson into a
 * CPGroupGetResponseModel, and passes each outcome to the view. The constructor ties the pair
 * together by handing itself to the view through setmPresenter. The network-failure, unauthorized
 * and server-error callbacks check both mIsAlive and a non-null view, while onSuccess checks only
 * the view.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * The type Veaver edu presenter.
 */
public class VeaverEduPresenter implements VeaverEduContract.Presenter {
    private Context mContext;
    /**
     * Starts as true and changes only through setViewAlive.
     */
    private boolean mIsAlive = true;
    private VeaverEduContract.View mView;

    /**
     * Instantiates a new Veaver edu presenter.
     *
     * @param context the context
     * @param veaverEduView the veaver edu view
     */
    public VeaverEduPresenter(Context context, VeaverEduContract.View veaverEduView) {
        this.mContext = context;
        this.mView = veaverEduView;
        // Binding back to the view inside the constructor is what makes the view's mPresenter
        // usable as soon as this object is created.
        veaverEduView.setmPresenter(this);
    }

    /**
     * Sets view alive.
     *
     * @param mIsAlive the is alive
     */
    @Override
    public void setViewAlive(boolean mIsAlive) {
        this.mIsAlive = mIsAlive;
    }

    /**
     * Request edu group get.
     */
    @Override
    public void requestEduGroupGet() {
        // Each call sends its own request with a new callback, and the presenter does not track
        // requests that are still in flight.
        ApiRequests.requestData(new BaseCallback() {
            @Override
            public void onNetworkConnectFailed() {
                // A failed connection makes the view offer a retry dialog.
                if (mIsAlive && mView != null) {
                    mView.retryRequestEduGroupGet();
                }
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) {
                    mView.authFail();
                }
            }

            @Override
            public void onSuccess(ResponseModel resMsgList) {
                if (null != resMsgList) {
                    // A new mapper is created for each successful response.
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        CPGroupGetResponseModel responseModel = mapper
                                .readValue(resMsgList.getResultBody(),
                                        CPGroupGetResponseModel.class);

                        // Only a model with a non-null data object reaches the view, so
                        // renderEduGroupGet can call getData() without its own check.
                        if (responseModel != null && responseModel.getData() != null) {
                            if (mView != null) {
                                mView.renderEduGroupGet(responseModel);
                            }
                        }
                    } catch (IOException e) {
                        // A body that fails to parse is only logged, and the view is not notified.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive && mView != null) {
                    mView.serverError(responseModel);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
