/*
 * Drives the folder-detail screen: it finds the folder by idx in the user's folder list, then
 * pages through its pins, and on the first page it also loads the folder's shared users. Pins from
 * successive pages accumulate in folderDetailItemList, which page 1 clears, and the view always
 * gets a copy of the whole list. Every request callback extends ViewCallback, which provides
 * shared logging, auth-failure and server-error handling. Every view call checks mIsAlive and a
 * non-null view. The presenter registers on the event bus when it is built, and onDestory
 * unregisters it.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderUsersResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.VideoRecentResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.FolderDetailItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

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

public class FolderDetailPresenter implements FolderDetailContract.Presenter {
    /**
     * Obtained once; it is registered in the constructor and unregistered in onDestory.
     */
    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    private Context context;
    private FolderDetailContract.View view;
    private boolean mIsAlive = true;

    private FolderDetailItemMapper folderDetailItemMapper = new FolderDetailItemMapper();
    /**
     * Pins accumulated across pages; the list is cleared when page 1 arrives.
     */
    private List<FolderDetailItem> folderDetailItemList = new ArrayList<>();

    public FolderDetailPresenter(Context context, FolderDetailContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        eventBus.register(this);
    }

    /**
     * Shared handling for every request: subclasses supply onSuccess and onNetworkConnectFailed,
     * onFailure only logs, and auth or server errors go to the view when it is alive.
     */
    private abstract class ViewCallback extends BaseCallback {
        @Override
        public void onFailure(Exception e) {
            AppLog.errorWithThrowable("", e);
        }

        @Override
        public void onUnAuthorization() {
            if (mIsAlive && view != null)
                view.authFail();
        }

        @Override
        public void onServerError(ResponseModel responseModel) {
            if (mIsAlive && view != null)
                view.serverError(responseModel);
        }
    }

    /**
     * Treats result code 0 or 200 as success, and a missing header as failure. For example, code
     * 200 gives true and code 404 gives false.
     */
    private static boolean isSuccess(BaseModel model) {
        return model.getHeader() != null
                && (model.getHeader().getResultCode() == 0 || model.getHeader().getResultCode() == 200);
    }

    /**
     * Loads the folder of the given idx from the folder list, then its pins.
     */
    @Override
    public void requestFolderDetail(final long folderIdx, final int page, final int size) {
        ApiRequests.requestFolderGet(AuthTokens.getAuthToken(), new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                // Any parse or mapping error is logged, and the view gets no callback.
                try {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    FolderGetResponseModel model = mapper.readValue(responseModel.getResultBody(), FolderGetResponseModel.class);
                    FolderListItem folderListItem = null;
                    // Scans every folder without stopping, so if two folders share the idx, the
                    // last one is kept.
                    for (FolderListItem item : new ProfileItemMapper().getFolderListItem(model)) {
                        if (item.getIdx() == folderIdx) {
                            folderListItem = item;
                        }
                    }
                    // Once the view is not alive, nothing reaches it, and the chained pin request
                    // is not sent either.
                    if (!mIsAlive || view == null) {
                        return;
                    }
                    if (folderListItem == null) {
                        view.folderRequestEmpty();
                    } else {
                        view.setFolderListItem(folderListItem);
                        // Pins are requested with the idx and type of the folder found above.
                        requestPinGet(folderListItem.getIdx(), folderListItem.getFolderType(), page, size);
                    }
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestFolderDetail(folderIdx, page, size);
            }
        });
    }

    @Override
    public void requestPinGet(final long folderIdx, final String folderType, final int page, final int size) {
        ApiRequests.requestFolderDetail(AuthTokens.getAuthToken(), folderIdx, page, size, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    VideoRecentResponseModel model = mapper.readValue(responseModel.getResultBody(), VideoRecentResponseModel.class);
                    if (!mIsAlive || view == null) {
                        return;
                    }
                    // A non-success result marks the folder invalid and leaves the accumulated
                    // list as it was.
                    if (!isSuccess(model)) {
                        view.setFolderInvalid();
                        return;
                    }
                    // Page 1 starts a fresh list and also fetches the shared users, so users load
                    // once per fresh list rather than on every page.
                    if (page == 1) {
                        folderDetailItemList.clear();
                        requestFolderUsers(folderIdx);
                    }
                    folderDetailItemList.addAll(folderDetailItemMapper.getFolderDetailItemList(model));
                    // Sends a copy so that the view cannot change the presenter's list; the total
                    // is 0 when the data section is missing.
                    view.renderFolderDetailItemList(new ArrayList<>(folderDetailItemList),
                            model.getData() == null ? 0 : model.getData().getPinsCount());
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestPinGet(folderIdx, folderType, page, size);
            }
        });
    }

    @Override
    public void requestPinDelete(final long folderIdx, final List<Long> pinIdxList) {
        ApiRequests.deleteTimeline(AuthTokens.getAuthToken(), folderIdx, pinIdxList, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    BaseModel model = ObjectMapperFactory.createObjectMapper().readValue(responseModel.getResultBody(), BaseModel.class);
                    if (mIsAlive && view != null) {
                        // A parsed non-success result is reported as a server error with the raw
                        // response.
                        if (isSuccess(model)) view.successPinDelete();
                        else view.serverError(responseModel);
                    }
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestPinDelete(folderIdx, pinIdxList);
            }
        });
    }

    @Override
    public void requestFoldersLeave(final long folderIdx, final String folderName) {
        // folderIdx is narrowed to int for this call.
        ApiRequests.deleteIdx(AuthTokens.getAuthToken(), (int) folderIdx, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    BaseModel model = ObjectMapperFactory.createObjectMapper().readValue(responseModel.getResultBody(), BaseModel.class);
                    if (mIsAlive && view != null) {
                        // On success, the view gets back the idx and name of the folder it asked
                        // to leave.
                        if (isSuccess(model)) view.folderLeave(folderIdx, folderName);
                        else view.serverError(responseModel);
                    }
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestFoldersLeave(folderIdx, folderName);
            }
        });
    }

    @Override
    public void requestFolderUsers(final long folderIdx) {
        // Uses the fixed paging arguments 0 and 100, independent of the pin page.
        ApiRequests.requestSharedUsers(AuthTokens.getAuthToken(), folderIdx, 0, 100, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    FolderUsersResponseModel model = mapper.readValue(responseModel.getResultBody(), FolderUsersResponseModel.class);
                    // A response without data sends nothing to the view.
                    if (mIsAlive && view != null && model.getData() != null)
                        view.renderPinUserItemList(model.getData().getUsers());
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (mIsAlive && view != null)
                    view.retryRequestFolderUsers(folderIdx);
            }
        });
    }

    @Override
    public void requestTimelineAllow(long timelineIdx, final int position, final boolean isMoreClick) {
        ApiRequests.requestSingleById(timelineIdx, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    BaseModel model = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
                    // The raw result code goes to the view without the isSuccess check, with
                    // position and isMoreClick echoed back.
                    if (model.getHeader() != null && mIsAlive && view != null)
                        view.renderTimelineAllow(model.getHeader().getResultCode(), position, isMoreClick);
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
            }
        });
    }

    /**
     * Sends the current order of the pins: each pin gets its 1-based position.
     */
    @Override
    public void moveFolderDetailItem(List<FolderDetailItem> itemList, int fromPosition, int toPosition, long folderIdx) {
        List<PinOrderItem> orderList = new ArrayList<>();
        // For example, pins with idx 7, 3 and 9 give the order pairs (7,1), (3,2) and (9,3); an
        // empty list sends an empty order list.
        for (int i = 0; i < itemList.size(); i++) {
            PinOrderItem orderItem = new PinOrderItem();
            orderItem.setPinIdx(itemList.get(i).getIdx());
            orderItem.setOrderValue(i + 1);
            orderList.add(orderItem);
        }

        ApiRequests.putItems(AuthTokens.getAuthToken(), folderIdx, orderList, new ViewCallback() {
            @Override
            public void onSuccess(ResponseModel responseModel) {
                try {
                    BaseModel model = ObjectMapperFactory.createObjectMapper().readValue(responseModel.getResultBody(), BaseModel.class);
                    // Success sends nothing to the view; only a non-success result is reported.
                    if (!isSuccess(model) && mIsAlive && view != null)
                        view.serverError(responseModel);
                } catch (Exception e) {
                    AppLog.errorWithThrowable("", e);
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                // The list is loaded again, so it shows the order the server kept.
                if (mIsAlive && view != null)
                    view.retryRequestFolderDetail(folderIdx, 1, 20);
            }
        });
    }

    @Override
    public void onDestory() {
        // Pairs with the register call in the constructor.
        eventBus.unregister(this);
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        // Set by the view; every callback reads it before calling the view.
        mIsAlive = isAlive;
    }
}
