/*
 * Declares the contract between the profile screen and its presenter. The Presenter issues
 * requests for profile info, timelines, folders, timeline visibility and education groups. The
 * View renders the results or reports failures through showErrorMessage, authFail and serverError.
 * Most request methods have a retryRequest counterpart on the View that takes the same parameters,
 * so the view can issue the same call again with the values it was first given.
 */
package com.renvenix.android.veaver.enterprise.scene.profile;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 *  프로필 화면정보를 정의합니다.
 */
public interface ProfileContract {

  /**
   *  presenter -> activity 의 액션정의 인터페이스.
   */
  interface View extends PresenterAware<ProfileContract.Presenter> {
    void showErrorMessage(String errorMessage);
    void authFail();
    void serverError(ResponseModel error);
    void renderProfileItem(ProfileItem profileItem, int type);
    void renderTimelineAllow(int timelineIdx, int allowState, boolean allow);
    void retryRequestFolderGet();
    void retryRequestOtherProfile(String userId, int orderType, int offset);
    void retryRequestTimelineList(String timelineIdx, int orderType, int offset);
    /**
     * The parameters and their order mirror Presenter.requestMeProfileInfo, so a failed request
     * can be passed back unchanged.
     */
    void retryRequestMeProfileInfo(int order, int lastIdx, int folderIdx);
    void retryRequestFoldersLeave(long folderIdx);
    void retryRequestFolderPost(String folderName);
    void retryRequestFolderPut(long folderIdx, String folderName);
    void retryRequestTimeLineDelete(List<Long> timelineIdxList);
    /**
     * Takes no arguments, like requestEduGroupGet. Its successful result arrives through
     * renderEduGroupGet.
     */
    void retryRequestEduGroupGet();

    void renderEduGroupGet(CPGroupGetResponseModel response);
    void removeTempTimeLine();

  }

  /**
   *  activity -> presenter 의 요청정의 인터페이스.
   */
  interface Presenter extends ViewAliveAware {
    /**
     * This getter and setSetProfileItem's setter let the view read and replace the ProfileItem
     * held by the presenter.
     */
    ProfileItem getProfileItem();
    void setProfileItem(ProfileItem item);
    void requestTimelineAllow(long timelineIdx, int allowState, boolean allow);
    void requestMeProfileInfo(int order, int lastIdx, int folderIdx);
    void requestOtherProfile(String userId, int orderType, int offset);
    void requestTimelineList(String timelineIdx, int orderType, int offset);
    void requestMyTimelineList(int order, int lastIdx, int folderIdx);
    void requestFolderGet();
    void requestFolderPost(String folderName);
    void requestFolderPut(long folderIdx, String folderName);
    void requestFoldersLeave(long folderIdx);
    void requestTimeLineDelete(List<Long> timelineIdxList);
    void requestEduGroupGet();
  }
}
