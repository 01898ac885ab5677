/*
 * Declares the bookmark settings screen's contract. The presenter loads the bookmark list and
 * removes a bookmark by timeline id. The view receives the list, retry prompts for either request,
 * and authentication or server errors.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface UserBookmarkContract {
    interface Presenter extends ViewAliveAware {

        void requestBookmarkList();

        void removeBookmark(int tId);

    }

    interface View extends PresenterAware<Presenter> {

        void responseBookmarkList(List<BookMarkListResponseModel.BookMark> bookmarkList);

        void retryRequestBookmarkList();

        void authFail();

        void serverError(ResponseModel responseModel);

        /**
         * Receives the tId that failed so the retry resends the same removal.
         */
        void retryRemoveBookmark(int tId);

    }
}
