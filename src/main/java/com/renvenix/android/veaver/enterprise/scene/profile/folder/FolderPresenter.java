/*
 * Connects the folder screen's view to the folder network calls and to folder events on the shared
 * main-thread event bus. The constructor links the view back to this presenter and registers on
 * the bus, so `unRegisterEventBus` must be called to detach it. Click and detail-finish events are
 * forwarded straight to the view. The fetch, add and reorder requests each parse the response body
 * with a Jackson `ObjectMapper` and report to the view. Every call into the view first checks
 * `mIsAlive` and a non-null view, so callbacks that arrive after `setViewAlive(false)` are
 * dropped.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderPostResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.event.FolderClickEvent;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.event.FolderDetailFinishEvent;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.MainThreadBus;
import app.core.ObjectMapperFactory;
import app.core.ViewUtils2;

import org.codehaus.jackson.map.ObjectMapper;

public class FolderPresenter implements FolderContract.Presenter {
    private Context context;
    private FolderContract.View view;
    private MainThreadBus eventBus;
    /**
     * Set true at construction and changed only through `setViewAlive`; it is the guard checked
     * before every view call in this class.
     */
    private boolean mIsAlive;

    /**
     * Last folder list from a successful fetch; it is replaced as a whole there and re-rendered as
     * it stands by the delete event and after a successful add.
     */
    private List<FolderGetResponseModel.Folder> folderListItemList;

    public FolderPresenter(Context context, FolderContract.View view) {
        this.mIsAlive = true;
        this.folderListItemList = new ArrayList<>();
        this.eventBus = ViewUtils2.getEventBus();
        this.context = context;
        this.view = view;
        // The view gets its presenter reference before bus registration, so an event delivered
        // right after registering finds the view already wired.
        this.view.setmPresenter(this);

        // Registering lets the `@Subscribe` methods below receive bus events; it stays in effect
        // until `unRegisterEventBus`.
        eventBus.register(this);
    }

    /**
     * Dispatches on the event type; any type other than the three checked here is ignored.
     */
    @Subscribe
    public void onEvent(FolderClickEvent event) {
        if (event.getType() == FolderClickEvent.Type.Folder_Add) {
            if (mIsAlive && view != null)
                view.showFolderAddDialog();
        } else if (event.getType() == FolderClickEvent.Type.Folder_Detail) {
            if (mIsAlive && view != null)
                view.moveFolderDetail(event.getData());
        } else if (event.getType() == FolderClickEvent.Type.Content_Delete) {
            // Re-renders the cached list with mode 0 and sends no network request.
            if (mIsAlive && view != null)
                view.renderFolderList(folderListItemList, 0);
        }
    }

    @Subscribe
    public void onEvent(FolderDetailFinishEvent event) {
        if (event.getType() == FolderDetailFinishEvent.Type.Folder_Detail_Finish) {
            if (mIsAlive && view != null)
                view.onActivityResultForMainActivity(event.getData());
        }
    }

    /**
     * Folder 정보를 가져옵니다.
     */
    @Override
    public void requestFolderGet() {
        ApiRequests.requestFolderGet(AuthTokens.getAuthToken(), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        FolderGetResponseModel model = mapper.readValue(response.getResultBody(),
                                FolderGetResponseModel.class);
                        // If the body has no data, the previous list and the view are left
                        // untouched.
                        if (model.getData() != null) {
                            // Clearing before `addAll` replaces the cache rather than appending,
                            // so repeated fetches never duplicate folders.
                            folderListItemList.clear();
                            folderListItemList.addAll(model.getData().getFolders());

                            if (mIsAlive && view != null) {
                                view.renderFolderList(folderListItemList, 0);
                            }
                        }
                    } catch (IOException e) {
                        // A body that fails to parse is only printed, and the view is not told.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null)
                    view.authFail();
            }

            @Override
            public void onNetworkConnectFailed() {
                // On a connection failure, the view decides whether to call the fetch again.
                if (mIsAlive && view != null)
                    view.retryRequestFolderGet();
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (mIsAlive && view != null)
                    view.serverError(response);
            }
        });
    }

    /**
     * Folder 를 추가합니다.
     */
    @Override
    public void requestFolderPost(String folderBody) {
        ApiRequests.requestFolderPost(AuthTokens.getAuthToken(), folderBody, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        FolderPostResponseModel model = mapper.readValue(response.getResultBody(),
                                FolderPostResponseModel.class);

                        // A header result code of 0 or 200 counts as success; for example, 200
                        // renders the cached list with mode 1, while any other code does nothing.
                        if ((model.getHeader().getResultCode() == 0 || model.getHeader().getResultCode() == 200)
                                && mIsAlive && view != null)
                            view.renderFolderList(folderListItemList, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null)
                    view.authFail();
            }

            @Override
            public void onNetworkConnectFailed() {
                // The same body is handed back, so a retry resends the identical folder.
                if (mIsAlive && view != null)
                    view.retryRequestFolderPost(folderBody);
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (mIsAlive && view != null)
                    view.serverError(response);
            }
        });
    }

    /**
     * Folder Order 를 변경합니다.
     */
    @Override
    public void requestFolderOrderPut(String orderBody) {
        // Unlike the fetch and add calls, no auth token is passed to this request.
        ApiRequests.requestFolderOrderPut(orderBody, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        BaseModel model = mapper.readValue(response.getResultBody(),
                                BaseModel.class);
                        // Success here is judged only by the header being present; its result code
                        // is not examined.
                        if (model.getHeader() != null && mIsAlive && view != null)
                            view.successFolderOrderPut();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null)
                    view.authFail();
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestFolderOrderPut(orderBody);
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (mIsAlive && view != null)
                    view.serverError(response);
            }
        });
    }

    /**
     * eventBus 를 해제합니다.
     */
    @Override
    public void unRegisterEventBus() {
        try {
            // Any exception from unregistering is logged rather than propagated, so callers can
            // invoke this during teardown without a crash.
            eventBus.unregister(this);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
    }

    @Override
    public void setViewAlive(boolean mIsAlive) {
        // Passing false silences every later callback and event toward the view; passing true
        // re-enables them.
        this.mIsAlive = mIsAlive;
    }
}
