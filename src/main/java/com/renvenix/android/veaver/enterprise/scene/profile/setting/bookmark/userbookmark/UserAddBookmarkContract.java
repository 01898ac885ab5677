/*
 * Pairs the bookmark group user screen with its presenter. The view receives its presenter through
 * PresenterAware and gets the user list, retry prompts, auth failures and server errors. The
 * presenter loads a group's users by index and removes one user by key.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 * Contract of the bookmark group users screen.
 */
public interface UserAddBookmarkContract {
    interface Presenter extends ViewAliveAware {

        void requestBookmarkUserList(int bookmarkIdx);

        void removeUser(int bookmarkIdx, String userKey);
    }

    interface View extends PresenterAware<Presenter> {

        void responseBookmarkUserList(List<UserChoiceResponseModel.User> userList);

        void retryRequestBookmarkUserList(int bookmarkIdx);

        void authFail();

        void serverError(ResponseModel responseModel);
    }
}
