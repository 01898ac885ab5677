/*
 * Declares the two sides of the folder screen's presenter–view pairing. The presenter fetches the
 * folder list, creates a folder by name and saves a new folder order. The view renders results,
 * navigates to a folder, reports errors and offers a retry for each of the three requests.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface FolderContract {

    interface Presenter extends ViewAliveAware {

        void requestFolderGet();
        void requestFolderPost(String folderName);
        void requestFolderOrderPut(String folderIdx);
        void unRegisterEventBus ();

    }

    /**
     * The retry methods mirror the presenter's three requests and take the same argument, so a
     * retry can resend the failed call unchanged.
     */
    interface View extends PresenterAware<Presenter> {

        void serverError(ResponseModel errorResponseModel);
        void authFail();
        void renderFolderList(List<FolderGetResponseModel.Folder> folderList, int totalNumber);
        void moveFolderDetail (FolderListItem folderListItem);
        void retryRequestFolderGet ();
        void retryRequestFolderPost (String folderName);
        void showFolderAddDialog ();
        void retryRequestFolderOrderPut (String folderIdx);
        void successFolderOrderPut ();
        void onActivityResultForMainActivity (int resultCode);

    }
}
