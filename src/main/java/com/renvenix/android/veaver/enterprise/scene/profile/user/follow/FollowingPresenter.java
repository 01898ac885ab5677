package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.FollowingResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Loads the users someone follows and sends follow and unfollow requests, passing results to a
 * FollowingContract view. mUserKey stores the userIdx of the last following-info response that was
 * rendered. After a follow or unfollow succeeds, the list is reloaded with that key and the view
 * is told which row changed. requestFollowingInfo therefore needs to have rendered once first;
 * otherwise the reload is sent with a null key. Each callback touches the view only while mIsAlive
 * is true and the view is non-null.
 */
public class FollowingPresenter implements FollowingContract.Presenter {

    private Context context;
    private FollowingContract.View view;
    /**
     * Set only inside requestFollowingInfo's success path, and only after the view has rendered.
     */
    private String mUserKey = null;
    private boolean mIsAlive = true;

    public FollowingPresenter(Context context, FollowingContract.View view) {
        this.context = context;
        this.view = view;

        this.view.setmPresenter(this);
    }

    @Override
    public void requestFollowingInfo(final String userIdx) {
        ApiRequests.requestFollowingInfo(AuthTokens.getAuthToken(), userIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                // Unlike the follow calls, this path parses any non-null result body without
                // checking a result code.
                if (result != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        FollowingResponseModel followingResponseModel = mapper.readValue(result.getResultBody(), FollowingResponseModel.class);
                        if (followingResponseModel != null) {
                            if (mIsAlive && view != null) {
                                // Setting the key here means a response that arrives while the
                                // view is not alive leaves the previous key in place.
                                mUserKey = userIdx;
                                view.renderFollowingInfo(followingResponseModel);
                            }
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    // The view receives the same userIdx so it can retry the identical request.
                    view.retryRequestFollowingInfo(userIdx);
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

            @Override
            public void onServerError(ResponseModel result) {
                if (mIsAlive && view != null) {
                    view.serverError(result);
                }
            }
        });
    }

    @Override
    public void requestFollow(final String userIdx, final int position) {
        // userIdx is the user to follow, and position is the row index returned to the view.
        ApiRequests.requestFollow(AuthTokens.getAuthToken(), userIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                // The result is not inspected, so any onSuccess counts as a completed follow.
                if (mIsAlive && view != null) {
                    // The refresh uses mUserKey, the owner of the displayed list, not the followed
                    // userIdx. For example, after viewing user "A" and following "B", the list for
                    // "A" is reloaded.
                    requestFollowingInfo(mUserKey);
                    view.renderFollow(position);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    // Passes both userIdx and position back so the view can repeat the follow for
                    // the same row.
                    view.retryRequestFollow(userIdx, position);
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

            @Override
            public void onServerError(ResponseModel result) {
                if (mIsAlive && view != null) {
                    view.serverError(result);
                }
            }
        });
    }

    @Override
    public void requestUnFollow(final String userIdx, final int position) {
        ApiRequests.requestUnFollow(AuthTokens.getAuthToken(), userIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                if (mIsAlive && view != null) {
                    // As with follow, the list of the user last shown is reloaded before the row
                    // is updated.
                    requestFollowingInfo(mUserKey);
                    view.renderUnFollow(position);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    // Passes both userIdx and position back so the view can repeat the unfollow
                    // for the same row.
                    view.retryRequestUnFollow(userIdx, position);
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
        // Controls whether callbacks still reach the view.
        mIsAlive = isAlive;
    }
}
