package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.FollowerResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Calls the follower APIs with the saved auth token and passes each outcome to the view, but only
 * while mIsAlive is true and a view is attached. A successful info request parses the result body
 * with Jackson into a FollowerResponseModel, records the requested key in mUserKey and hands the
 * model to the view. Follow and unfollow share reloadCallback; on success they reload the list for
 * mUserKey, so they depend on an earlier successful info request. Connection failures trigger the
 * matching retry callback with the original arguments, and onFailure shows nothing.
 */
public class FollowerPresenter implements FollowerContract.Presenter {

    private Context context;
    private FollowerContract.View view;
    /**
     * Key of the last list that loaded successfully; it is null until then, and follow changes
     * reload the list with it.
     */
    private String mUserKey = null;
    /**
     * Starts true; only setViewAlive turns it off, so callbacks arriving before any setViewAlive
     * call still reach the view.
     */
    private boolean mIsAlive = true;

    public FollowerPresenter(Context context, FollowerContract.View view) {
        this.context = context;
        this.view = view;

        // The view's mPresenter is filled only by this call, so the view must not use its
        // presenter before this constructor has run.
        this.view.setmPresenter(this);
    }

    @Override
    public void requestFollowerInfo(final String userIdx) {
        // The token is read when the call is made, so a retry later uses whatever token is current
        // then.
        ApiRequests.requestFollowingInfo(AuthTokens.getAuthToken(), userIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                if (result != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        // readValue throws IOException on a malformed body; the catch below logs
                        // it and the view is not updated.
                        FollowerResponseModel followerResponseModel = mapper.readValue(result.getResultBody(), FollowerResponseModel.class);
                        if (followerResponseModel != null) {
                            if (mIsAlive && view != null) {
                                // mUserKey changes only when a response is parsed and delivered,
                                // so a failed load keeps the previous key.
                                mUserKey = userIdx;
                                view.renderFollowerInfo(followerResponseModel);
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
                    // The same key goes back to the view, so its retry dialog can repeat this
                    // exact request.
                    view.retryRequestFollowerInfo(userIdx);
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
        ApiRequests.requestFollow(AuthTokens.getAuthToken(), userIdx, reloadCallback(new Runnable() {
            @Override
            public void run() {
                // This runs only from reloadCallback's onNetworkConnectFailed, which checks
                // liveness before calling it.
                view.retryRequestFollow(userIdx, position);
            }
        }));
    }

    @Override
    public void requestUnFollow(final String userIdx, final int position) {
        ApiRequests.requestUnFollow(AuthTokens.getAuthToken(), userIdx, reloadCallback(new Runnable() {
            @Override
            public void run() {
                view.retryRequestUnFollow(userIdx, position);
            }
        }));
    }

    // 팔로우/언팔로우의 응답: 성공하면 목록을 다시 요청하고, 연결이 안 되면 같은 요청을 다시 묻는다.
    private BaseCallback reloadCallback(final Runnable retry) {
        return new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                if (mIsAlive && view != null) {
                    // The whole list is reloaded instead of patching the row at position; if no
                    // list has loaded yet, mUserKey is still null and the reload is sent with a
                    // null key.
                    requestFollowerInfo(mUserKey);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    retry.run();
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
        };
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }
}
