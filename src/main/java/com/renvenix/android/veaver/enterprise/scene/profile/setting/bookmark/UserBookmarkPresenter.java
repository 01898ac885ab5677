package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;
import app.core.ViewUtils2;

import org.codehaus.jackson.map.ObjectMapper;

public class UserBookmarkPresenter implements UserBookmarkContract.Presenter {

    private UserBookmarkContract.View mView;
    private Context mContext;
    private boolean mIsAlive = true;

    public UserBookmarkPresenter(Context context, UserBookmarkContract.View view) {
        this.mContext = context;
        this.mView = view;

        mView.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }
    @Override
    public void removeBookmark(final int tId) {
        ApiRequests.requestTimelineLoad(tId, new BaseCallback() {
            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) {
                    mView.authFail();
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if(mIsAlive && mView != null) {
                    mView.serverError(responseModel);
                }
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {
                if(responseModel != null && responseModel.getResultCode() == 200){
                    if(mIsAlive && mView != null){
                        ViewUtils2.showToast(R.string.bookmark_002);
                        requestBookmarkList();
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && mView != null) {
                    mView.retryRemoveBookmark(tId);
                }
            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    @Override
    public void requestBookmarkList() {
        String guId = AuthTokens.getDecryptedI();
        ApiRequests.requestBookmarkList(guId, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                if(responseModel != null && responseModel.getResultCode()== 200){
                    BookMarkListResponseModel bookMarkListResponseModel = null;
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

                    try{

                        bookMarkListResponseModel = objectMapper.readValue(responseModel.getResultBody(), BookMarkListResponseModel.class);
                        if(bookMarkListResponseModel.getHeader().getResultCode() == 0){
                            if(mIsAlive && mView != null) {
                                mView.responseBookmarkList(bookMarkListResponseModel.getData().getUserBookmarkList());
                            }

                        }
                    }catch (IOException e){
                        AppLog.errorWithThrowable("", e);
                        if(mIsAlive && mView != null) {
                            mView.serverError(responseModel);
                        }
                    }

                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && mView != null) {
                    mView.retryRequestBookmarkList();
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {

                if(mIsAlive && mView != null) {
                    mView.serverError(responseModel);
                }
            }

            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && mView != null) {
                    mView.authFail();
                }
            }
        });
    }
}
