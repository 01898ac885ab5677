/*
 * Defines the requests the folder-detail presenter serves and the view callbacks that answer them.
 * Each request that reports network failures has a matching retry callback on the view, and that
 * callback carries the same arguments so the request can be repeated as it was. Server errors and
 * auth failures share serverError and authFail.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderUsersResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface FolderDetailContract {

    interface View extends PresenterAware<Presenter> {
        void setFolderListItem(FolderListItem folderListItem);
        /**
         * itemList holds every pin loaded so far, not just the latest page; totalCount is the
         * server's pin count.
         */
        void renderFolderDetailItemList(List<FolderDetailItem> itemList, int totalCount);
        void renderPinUserItemList(List<FolderUsersResponseModel.User> pinUserItemList);
        /**
         * isMoreClick is passed through unchanged from requestTimelineAllow.
         */
        void renderTimelineAllow(int resultCode, int position, boolean isMoreClick);
        void successPinDelete();
        void folderLeave(long folderIdx, String folderName);
        /**
         * Called when the requested folder idx is not in the user's folder list.
         */
        void folderRequestEmpty();
        void setFolderInvalid();
        void retryRequestFolderDetail(long folderIdx, int page, int size);
        void retryRequestPinGet(long folderIdx, String folderType, int page, int size);
        void retryRequestPinDelete(long folderIdx, List<Long> pinIdxList);
        void retryRequestFoldersLeave(long folderIdx, String folderName);
        void retryRequestFolderUsers(long folderIdx);
        void serverError(ResponseModel responseModel);
        void authFail();
    }

    interface Presenter extends ViewAliveAware {
        void requestFolderDetail(long folderIdx, int page, int size);
        void requestPinGet(long folderIdx, String folderType, int page, int size);
        void requestPinDelete(long folderIdx, List<Long> pinIdxList);
        void requestFoldersLeave(long folderIdx, String folderName);
        void requestFolderUsers(long folderIdx);
        void requestTimelineAllow(long timelineIdx, int position, boolean isMoreClick);
        /**
         * Sends the order of the whole itemList to the server for folderIdx.
         */
        void moveFolderDetailItem(List<FolderDetailItem> itemList, int fromPosition, int toPosition, long folderIdx);
        /**
         * Unregisters the presenter from the event bus.
         */
        void onDestory();
    }
}
