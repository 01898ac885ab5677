/*
 * Sends a bookmark group rename to the server and reports success to the view. The constructor
 * registers itself with the view, and the view toggles mIsAlive through setViewAlive as it is
 * created and destroyed. Only a successful response reaches the view; unauthorized replies, server
 * errors, failures and network problems are all ignored.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * 즐겨찾기 수정 Presenter
 */

public class BookmarkNamePresenter implements BookmarkNameContract.Presenter {

    private Context mContext;
    private BookmarkNameContract.View mView;
    /**
     * Starts true, so a reply is delivered even before setViewAlive is called.
     */
    private boolean mIsAlive = true;

    public BookmarkNamePresenter(Context context, BookmarkNameContract.View view) {
        mContext = context;
        mView = view;

        mView.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        this.mIsAlive = isAlive;
    }

    // 즐겨찾기 그룹명 수정 요청
    @Override
    public void requestFavoriteName(int bookmarkIdx, String mBookmarkName) {

        ApiRequests.requestFavoriteName(bookmarkIdx, mBookmarkName, new BaseCallback() {

            @Override
            public void onSuccess(ResponseModel result) {

                // A null result is dropped silently.
                if (result == null) return;

                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                try {
                    BaseModel data = mapper.readValue(result.getResultBody(), BaseModel.class);

                    // Result code 0 counts as success. Any other code, or a null model, sends
                    // nothing to the view.
                    if (data != null && data.getHeader().getResultCode() == 0) {
                        // Checked because the reply may arrive after onDestroy has set mIsAlive to
                        // false.
                        if (mIsAlive && mView != null) {
                            mView.successRequestFavoriteName();
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be parsed is only logged.
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onUnAuthorization() {

            }

            @Override
            public void onServerError(ResponseModel result) {

            }

            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onNetworkConnectFailed() {

            }
        });
    }
}
