/*
 * Fetches three pieces of level data and hands each one to the view. Each request method passes a
 * callback to ApiRequests. On success, a body with HTTP code 200 is parsed with a Jackson
 * ObjectMapper and forwarded to the matching render method only when its header result code is 0.
 * Server errors, connection failures and authorization failures go to serverError, the matching
 * retry method and authFail. Every view call is guarded by mIsAlive and a null check, and mIsAlive
 * is the one piece of state the fragment changes, through setViewAlive.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankInfoResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class UserLevelPresenter implements UserLevelContract.UserLevelPresenter {

    private Context mContext;

    private UserLevelContract.View mView;

    /**
     * Starts true and is set false by the fragment in onDestroyView; while it is false, every
     * callback is dropped.
     */
    private boolean mIsAlive = true;

    public UserLevelPresenter(Context context, UserLevelContract.View view) {
        mContext = context;
        mView = view;
        // Registers with the view at once, which also sets mIsAlive to true; from here on the view
        // can call back into this presenter.
        mView.setmPresenter(this);
    }

    @Override
    public void requestUserIndices() {
        // Uses the user key held in Global, so the indices belong to whichever user that key
        // names.
        ApiRequests.requestJson(Global.getInstance().getCurrentUserKey(), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    int resultCode = response.getResultCode();
                    // Any other HTTP code, or a header result code other than 0, ends here with no
                    // call to the view.
                    if (resultCode == 200) {
                        String responseJson = response.getResultBody();
                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            UserIndicesResponseModel responseModel = mapper.readValue(responseJson, UserIndicesResponseModel.class);

                            if (responseModel.getHeader().getResultCode() == 0) {
                                if (mIsAlive && mView != null) {
                                    mView.renderUserIndices(responseModel);
                                }
                            }
                        } catch (IOException e) {
                            // A body that fails to parse is only logged; the view is not told.
                            AppLog.errorWithThrowable("", e);
                        }
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if (mIsAlive && mView != null) {
                    mView.serverError(errorModel);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && mView != null) {
                    mView.retryRequestUserIndices();
                }
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) {
                    mView.authFail();
                }
            }

            // Exceptions passed here are not forwarded to the view or logged.
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    public void requestRankInfoGet() {
        // Takes no user key, unlike the other two requests; the result feeds the rank-info dialog.
        ApiRequests.requestRankInfo(new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    int resultCode = response.getResultCode();
                    if (resultCode == 200) {
                        String responseJson = response.getResultBody();
                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            VeaverRankInfoResponseModel responseModel = mapper.readValue(responseJson, VeaverRankInfoResponseModel.class);

                            if (responseModel.getHeader().getResultCode() == 0) {
                                if (mIsAlive && mView != null) {
                                    mView.renderRankInfoGet(responseModel);
                                }
                            }
                        } catch (IOException e) {
                            AppLog.errorWithThrowable("", e);
                        }
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if (mIsAlive && mView != null) {
                    mView.serverError(errorModel);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && mView != null) {
                    // A network failure offers a retry of this request only.
                    mView.retryRequestRankInfoGet();
                }
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) {
                    mView.authFail();
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    public void requestUserRewards() {
        // Same flow as requestUserIndices, for the rewards of the user key in Global.
        ApiRequests.requestRewards(Global.getInstance().getCurrentUserKey(), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    int resultCode = response.getResultCode();
                    if (resultCode == 200) {
                        String responseJson = response.getResultBody();
                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                        try {
                            UserRewardResponseModel responseModel = mapper.readValue(responseJson, UserRewardResponseModel.class);

                            if (responseModel.getHeader().getResultCode() == 0) {
                                if (mIsAlive && mView != null) {
                                    mView.renderUserRewards(responseModel);
                                }
                            }
                        } catch (IOException e) {
                            AppLog.errorWithThrowable("", e);
                        }
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel errorModel) {
                if (mIsAlive && mView != null) {
                    mView.serverError(errorModel);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && mView != null) {
                    mView.retryRequestUserRewards();
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) {
                    mView.authFail();
                }
            }
        });
    }

    @Override
    public void setViewAlive(boolean value) {
        // Read by every callback before it touches the view.
        mIsAlive = value;
    }
}
