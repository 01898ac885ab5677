/*
 * Drives the recent-folder screen by sending three network requests and passing each callback
 * outcome to the view. The constructor hands itself to the view through setmPresenter and
 * registers on the shared event bus, so the view must accept the presenter before construction
 * finishes. Successful responses are parsed from the result body with Jackson. In the list and
 * delete paths every view callback is guarded by mIsAlive and a non-null view, so results that
 * arrive after setViewAlive(false) are dropped. Network-connect failures hand the original request
 * back to the view as a retry prompt.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.recent;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderRecentResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import java.io.IOException;
import java.util.List;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.MainThreadBus;
import app.core.ObjectMapperFactory;
import app.core.ViewUtils2;

import org.codehaus.jackson.map.ObjectMapper;

public class RecentPresenter implements RecentContract.Presenter {
    private RecentContract.View view;
    private Context context;
    private MainThreadBus eventBus = ViewUtils2.getEventBus();
    private RecentItemMapper recentItemMapper = new RecentItemMapper();
    /**
     * Starts true and is switched by the view's lifecycle through setViewAlive; callbacks check it
     * before they touch the view.
     */
    private boolean mIsAlive = true;

    public RecentPresenter(Context context, RecentContract.View view) {
        this.context = context;
        this.view = view;

        this.view.setmPresenter(this);
        this.eventBus.register(this);

    }

    @Override
    public void setViewAlive(boolean isAlive) {
        mIsAlive = isAlive;
    }

    @Override
    public void requestFolderRecentDelete(final List<Long> timelineIds) {

        // The current user identifier from AuthTokens is sent together with the list of timeline
        // ids to remove.
        ApiRequests.requestFolderRecentDelete(AuthTokens.getDecryptedI(), timelineIds, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {

                BaseModel baseModel = null;

                if (responseModel != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        baseModel = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);

                        // Header result codes 0 and 200 both count as a successful delete. Code
                        // 4001 shows a toast instead, and any other code is ignored without
                        // telling the view.
                        if (baseModel.getHeader().getResultCode() == 0 || baseModel.getHeader().getResultCode() == 200) {
                            if (mIsAlive && view != null) {
                                view.successFolderRecentDelete();
                            }
                        } else if (baseModel.getHeader().getResultCode() == 4001) {
                            if (mIsAlive && view != null) {
                                ViewUtils2.showToast(context.getResources().getString(R.string.play_0034));
                            }
                        }

                    } catch (IOException e) {
                        // A body that fails to parse is only printed, so the view gets no callback
                        // in that case.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {

            }


            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive && view != null) {
                    view.serverError(responseModel);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null) {
                    // Passes the same id list back so the view's retry can resend the same delete.
                    view.retryRequestFolderRecentDelete(timelineIds);

                }
            }
        });
    }


    @Override
    public void requestFolderRecent() {

        ApiRequests.requestFolderRecent(AuthTokens.getDecryptedI(), new BaseCallback() {
            @Override
            public void onUnAuthorization() {

                if (mIsAlive && view != null) {
                    view.authFail();
                }

            }

            @Override
            public void onServerError(ResponseModel responseModel) {
                if (mIsAlive && view != null) {
                    view.serverError(responseModel);
                }
            }

            @Override
            public void onSuccess(ResponseModel responseModel) {

                    FolderRecentResponseModel recentResponseModel = null;

                    if (responseModel != null) {
                        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

                        try {
                            recentResponseModel = objectMapper.readValue(responseModel.getResultBody(), FolderRecentResponseModel.class);

                            // Items are rendered only when the parsed response has a data section;
                            // without one the view is left unchanged.
                            if (recentResponseModel.getData() != null) {
                                if (mIsAlive && view != null) {
                                    // The mapper wraps each timeline as an unselected RecentItem
                                    // and keeps the server's order.
                                    view.renderRecentItemList(recentItemMapper.getRecentItemList(recentResponseModel));
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


            @Override
            public void onNetworkConnectFailed() {

                if (mIsAlive && view != null) {
                    view.retryRequestFolderRecent();
                }


            }

            @Override
            public void onFailure(Exception exception) {

            }
        });

    }

    @Override
    public void requestTimelineAllow(long tId, final int allowType) {
        // Looks up the single timeline by tId. allowType is not sent; it is only echoed back to
        // the view along with the response header code.
        ApiRequests.requestSingleById(tId,new BaseCallback(){

            @Override
            public void onSuccess(ResponseModel responseModel) {

                BaseModel baseModel = null;

                if (responseModel != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

                    try {
                        baseModel = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);


                        // Unlike the list and delete paths, delivery here depends only on the view
                        // reference and not on mIsAlive.
                        if (baseModel.getHeader()!=null && baseModel != null && view != null ) {
                            view.renderTimelineAllow(baseModel.getHeader().getResultCode(),allowType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Exception exception) {

            }

            @Override
            public void onUnAuthorization() {

            }

            @Override
            public void onServerError(ResponseModel responseModel) {

            }

            @Override
            public void onNetworkConnectFailed() {

            }
        });
    }
}
