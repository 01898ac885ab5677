/*
 * Loads a bookmark group's users from the server and saves the group again without a removed user.
 * mUserKeys holds the loaded users' keys; removeUser edits it and sends the whole list, so it
 * relies on a list filled by an earlier successful load. Every call into the view is guarded by
 * mIsAlive and a null check, so results that arrive after the view is gone are dropped.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkUserResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Loads a bookmark group's users and saves the group without a removed user.
 */
public class UserAddBookmarkPresenter implements UserAddBookmarkContract.Presenter {

    private Context mContext;
    private UserAddBookmarkContract.View mView;
    /**
     * Starts true; the view sets it false in onDestroy.
     */
    private boolean mIsAlive = true;
    /**
     * Keys of the group's current users, rebuilt on each successful load and edited in place by
     * removeUser.
     */
    private List<String> mUserKeys = new ArrayList<>();

    public UserAddBookmarkPresenter(Context context, UserAddBookmarkContract.View view) {
        this.mContext = context;
        this.mView = view;
        // Registering with the view during construction gives the view its presenter before any
        // request is made.
        mView.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }

    /**
     * Puts a key back after a failed save, skipping it if already present so repeated failures add
     * no duplicate. The key goes to the end of the list, not its old position.
     */
    private void restoreUserKey(String userKey) {
        if (!mUserKeys.contains(userKey)) {
            mUserKeys.add(userKey);
        }
    }

    @Override
    public void requestBookmarkUserList(final int bookmarkIdx) {
        ApiRequests.requestRankInfo(bookmarkIdx, "", new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                // Only a non-null response with code 200 is parsed; anything else is ignored
                // without a view call.
                if (responseModel != null && responseModel.getResultCode() == 200) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        BookMarkUserResponseModel model = objectMapper.readValue(responseModel.getResultBody(), BookMarkUserResponseModel.class);
                        // The parsed body's own header code must also be 0 with data present;
                        // otherwise nothing is updated or shown.
                        if (model.getHeader().getResultCode() == 0 && model.getData() != null) {
                            // The key list is rebuilt before the view is told, even when the view
                            // is gone, so a later removeUser works from the latest list.
                            mUserKeys.clear();
                            for (UserChoiceResponseModel.User user : model.getData().getUserList()) {
                                mUserKeys.add(user.getUserKey());
                            }
                            if (mIsAlive && mView != null) {
                                mView.responseBookmarkUserList(model.getData().getUserList());
                            }
                        }
                    } catch (IOException e) {
                        // A body that cannot be parsed is logged and reported to the view as a
                        // server error with the raw response.
                        AppLog.errorWithThrowable("", e);
                        if (mIsAlive && mView != null) {
                            mView.serverError(responseModel);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && mView != null) {
                    mView.retryRequestBookmarkUserList(bookmarkIdx);
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive && mView != null) {
                    mView.serverError(responseModel);
                }
            }

            @Override
            public void onFailure(Exception exception) {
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
    public void removeUser(final int bookmarkIdx, final String userKey) {
        // The key is removed before sending, and the whole remaining list is sent as the group's
        // new membership. For example, keys [a, b, c] with b removed sends [a, c]. A key not in
        // the list changes nothing, and the full list is still sent.
        mUserKeys.remove(userKey);
        // A copy is sent so that later edits to mUserKeys, such as a restore, do not change the
        // list already handed to the request.
        ApiRequests.requestWithKind(bookmarkIdx, new ArrayList<>(mUserKeys), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
            }

            @Override
            public void onNetworkConnectFailed() {
                // The removed key is put back so the local list still holds that user, then the
                // view is asked to reload the group.
                restoreUserKey(userKey);
                if (mIsAlive && mView != null) {
                    mView.retryRequestBookmarkUserList(bookmarkIdx);
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                restoreUserKey(userKey);
                if (mIsAlive && mView != null) {
                    mView.serverError(responseModel);
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }

            @Override
            public void onUnAuthorization() {
                // No restore on this path: after an auth failure the key stays removed from
                // mUserKeys.
                if (mIsAlive && mView != null) {
                    mView.authFail();
                }
            }
        });
    }
}
