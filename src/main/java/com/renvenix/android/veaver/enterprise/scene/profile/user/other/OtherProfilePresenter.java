/*
 * Runs the other-user profile screen's network work. Each request method calls ApiRequests with
 * the current auth token and a callback; the callback parses the reply with a Jackson mapper and
 * passes the view a result, a server error, a retry prompt or an auth failure. Every view call is
 * guarded by mIsAlive and a non-null view, so replies that arrive after setViewAlive(false) are
 * dropped. requestOtherProfile stores the user key that requestTimelineList later sends, so the
 * profile must be requested before any timeline page. Follow and unfollow both refresh the profile
 * on success instead of updating the view directly.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.other;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class OtherProfilePresenter implements OtherProfileContract.Presenter {

    /**
     * Starts true. setViewAlive changes it, and every callback checks it before touching the view.
     */
    private boolean mIsAlive = true;
    private OtherProfileContract.View view;
    private Context context;

    /**
     * Set only by requestOtherProfile. It stays null until then, and requestTimelineList sends
     * that null.
     */
    private String userKey = null;

    public OtherProfilePresenter(Context context, OtherProfileContract.View view) {
        this.context = context;
        this.view = view;
        // Registers this presenter with the view so the view can call back into it.
        this.view.setmPresenter(this);
    }

    @Override
    public void requestTimelineList(int timelineListPage) {

        // Pages are fetched 20 items at a time. The page number is passed through unchanged, and
        // on a network failure it is handed back to the view for a retry.
        ApiRequests.requestTimelineList(AuthTokens.getAuthToken(), userKey,
                timelineListPage, 20,
                new BaseCallback() {
                    @Override
                    public void onSuccess(ResponseModel responseModel) {

                        TimelineListResponseModel responseBody = null;

                        try {
                            if (responseModel != null) {
                                // Only a 200 result code with a body is parsed and delivered. Any
                                // other code, or an empty body, ends silently with nothing sent to
                                // the view.
                                if (responseModel.getResultCode() == 200) {
                                    if (responseModel.getResultBody() != null) {

                                        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                                        responseBody = mapper.readValue(responseModel.getResultBody(), TimelineListResponseModel.class);

                                        if (mIsAlive && view != null) {
                                            view.responseTimelineList(responseBody);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures are printed and swallowed, so the view gets no
                            // callback for a malformed page.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServerError(ResponseModel responseModel) {

                        if (mIsAlive && view != null) view.serverError(responseModel);
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onNetworkConnectFailed() {

                        if (mIsAlive && view != null) view.retryRequestTimelineList(timelineListPage);
                    }

                    @Override
                    public void onUnAuthorization() {

                        if (mIsAlive && view != null) view.authFail();
                    }
                }
        );


    }

    @Override
    public void requestOtherProfile(String userKey) {

        // Remembered for later timeline requests. A successful follow or unfollow also passes
        // through here and stores that user's key again.
        this.userKey = userKey;

        ApiRequests.requestOtherProfile(AuthTokens.getAuthToken(), userKey, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {

                // Unlike the timeline reply, the result code is not checked here: any non-null
                // reply has its body parsed as a profile.
                if (responseModel != null) {
                    UserProfileInfoResponseModel response = null;
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                    try {
                        response = mapper.readValue(responseModel.getResultBody(),
                                UserProfileInfoResponseModel.class);

                        if (response != null) {
                            if (mIsAlive && view != null) view.renderOtherProfile(response);
                        }
                    } catch (IOException e) {
                        // Malformed JSON is logged, and the view is left unchanged.
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {

                if (mIsAlive && view != null) view.serverError(responseModel);
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {

                // Here userKey is the method parameter, so the retry is offered for the same user.
                if (mIsAlive && view != null) view.retryRequestOtherProfile(userKey);
            }

            @Override
            public void onUnAuthorization() {

                if (mIsAlive && view != null) view.authFail();
            }
        });

    }

    @Override
    public void requestFollow(String userKey) {

        ApiRequests.requestFollow(AuthTokens.getAuthToken(), userKey, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {

                // On success the profile is fetched again, so the view re-renders from fresh
                // server data after the change.
                if (mIsAlive && view != null) requestOtherProfile(userKey);
            }

            @Override
            public void onServerError(ResponseModel responseModel) {

                if (mIsAlive && view != null) view.serverError(responseModel);
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {

                if (mIsAlive && view != null) view.retryRequestFollow(userKey);
            }

            @Override
            public void onUnAuthorization() {

                if (mIsAlive && view != null) view.authFail();
            }
        });

    }

    @Override
    public void requestUnFollow(String userKey) {

        ApiRequests.requestUnFollow(AuthTokens.getAuthToken(), userKey, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {

                // Same refresh as after a follow; the unfollow's own reply body is ignored.
                if (mIsAlive && view != null) requestOtherProfile(userKey);
            }

            @Override
            public void onServerError(ResponseModel responseModel) {

                if (mIsAlive && view != null) view.serverError(responseModel);
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onNetworkConnectFailed() {

                if (mIsAlive && view != null) view.retryRequestUnFollow(userKey);
            }

            @Override
            public void onUnAuthorization() {

                if (mIsAlive && view != null) view.authFail();
            }
        });

    }

    @Override
    public void setViewAlive(boolean isAlive) {

        // Once this is set to false, pending callbacks skip every view call, including the profile
        // refresh after a follow or unfollow.
        mIsAlive = isAlive;
    }
}
