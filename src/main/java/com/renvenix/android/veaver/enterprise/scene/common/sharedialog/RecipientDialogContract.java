/*
 * Pairs the recipient dialog with its presenter: the presenter loads recipient pages and cancels
 * shares by shared index, and the view receives pages, counts, cancel results and retry calls.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesUsersResponseModel;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface RecipientDialogContract {

	interface Presenter extends ViewAliveAware {

		void requestBySharedTimelinesUsers(long mSharedIndex);

		void requestShareCancel(long mSharedIndex, String userId, int position);

	}

	interface View extends PresenterAware<Presenter> {

		void requestShareUserInfoFailed();

		void requestShareUserInfoSuccess(List<BySharedTimelinesUsersResponseModel.UserInfo> userInfos);

		/**
		 * Takes the overall count first and the approved count second.
		 */
		void changeTitleCount(long totalCount, long userCount);

		void retryRequestBySharedTimelinesUsers(long sharedIndex);

		void retryRequestShareCancel(long mSharedIndex, String userId, int position);

		void requestShareCancelSuccess(int position);

		void requestShareCancelFailed();

	}
}
