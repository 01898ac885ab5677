/*
 * Fetches three sets of user indices (make, play and share) with the stored auth token and
 * forwards each outcome to the attached view. Each request method passes the token and an
 * anonymous BaseCallback to a different ApiRequests call. The three callbacks are identical apart
 * from the response model class and the render and retry methods they call. The mIsAlive flag,
 * toggled by the view through setViewAlive, is checked together with a null view before every view
 * call, so results that arrive after the view is destroyed are dropped.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserMakeIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserPlayIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserShareIndicesResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class UserLevelDetailPresenter implements UserLevelDetailContract.UserLevelDetailPresenter {

    /**
     * Starts true so a response can be delivered before the view reports itself; the view's
     * setmPresenter sets it true again and onDestroyView sets it false.
     */
    private boolean mIsAlive = true;
    private Context mContext;
    private UserLevelDetailContract.View mView;

    /**
     * Calls back into the view so it stores this presenter and, in the fragments shown, marks the
     * view alive.
     */
    public UserLevelDetailPresenter(Context context, UserLevelDetailContract.View view) {
        this.mContext = context;
        this.mView = view;
        view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.mIsAlive = alive;
    }

    @Override
    public void requestUserMakeIndices() {
        ApiRequests.requestBatch(AuthTokens.getAuthToken(), new BaseCallback(){

            @Override
            public void onSuccess(ResponseModel result) {
                // A null result or any transport code other than 200 ends the callback without
                // notifying the view, so the screen keeps whatever it already shows.
                if (result == null || result.getResultCode() != 200){
                    return;
                }

                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                try {
                    // The raw body is parsed with a fresh mapper for each response; a body that
                    // fails to parse throws IOException, which is only logged below.
                    UserMakeIndicesResponseModel res = mapper.readValue(result.getResultBody(), UserMakeIndicesResponseModel.class);
                    // The header's result code must be 0 for the data to be rendered; any other
                    // code is dropped silently, unlike onServerError, which informs the view.
                    if(res.getHeader().getResultCode() == 0){
                        if(mIsAlive && mView != null){
                            mView.renderUserMakeIndices(res);
                        }
                    }
                } catch (IOException e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onServerError(ResponseModel res) {
                if(mIsAlive && mView != null){
                    mView.serverError(res);
                }
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && mView != null){
                    mView.authFail();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {
                // A connection failure asks the view to offer a retry for this particular request
                // rather than reporting a generic error.
                if(mIsAlive && mView != null){
                    mView.retryRequestUserMakeIndices();
                }
            }
        });
    }

    @Override
    public void requestUserPlayIndices() {
        ApiRequests.requestPlayIndices(AuthTokens.getAuthToken(), new BaseCallback(){

            @Override
            public void onSuccess(ResponseModel result) {
                // Same 200 and header-code-0 checks as the make request, using the play model and
                // renderUserPlayIndices.
                if (result == null || result.getResultCode() != 200){
                    return;
                }

                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                try {
                    UserPlayIndicesResponseModel res = mapper.readValue(result.getResultBody(), UserPlayIndicesResponseModel.class);
                    if(res.getHeader().getResultCode() == 0){
                        if(mIsAlive && mView != null){
                            mView.renderUserPlayIndices(res);
                        }
                    }
                } catch (IOException e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onServerError(ResponseModel res) {
                // Server errors pass the full ResponseModel to the view unchanged.
                if(mIsAlive && mView != null){
                    mView.serverError(res);
                }
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && mView != null){
                    mView.authFail();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && mView != null){
                    mView.retryRequestUserPlayIndices();
                }
            }
        });
    }

    @Override
    public void requestUserShareIndices() {
        // The share request goes through ApiRequests.requestGet; its callback mirrors the other
        // two, with the share model and the share-specific render and retry calls.
        ApiRequests.requestGet(AuthTokens.getAuthToken(), new BaseCallback(){

            @Override
            public void onSuccess(ResponseModel result) {
                if (result == null || result.getResultCode() != 200){
                    return;
                }

                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                try {
                    UserShareIndicesResponseModel res = mapper.readValue(result.getResultBody(), UserShareIndicesResponseModel.class);
                    if(res.getHeader().getResultCode() == 0){
                        if(mIsAlive && mView != null){
                            mView.renderUserShareIndices(res);
                        }
                    }
                } catch (IOException e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onServerError(ResponseModel res) {
                if(mIsAlive && mView != null){
                    mView.serverError(res);
                }
            }

            @Override
            public void onUnAuthorization() {
                if(mIsAlive && mView != null){
                    mView.authFail();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {
                if(mIsAlive && mView != null){
                    mView.retryRequestUserShareIndices();
                }
            }
        });
    }
}
