/*
 * Loads the recipients of a shared item ten at a time and withdraws a share from one recipient,
 * reporting results to RecipientDialogContract.View. Each response body is parsed with Jackson and
 * counts as a success only when the HTTP code is 200 and the header result code is 0. A successful
 * list page advances the page counter and records the total and approved counts. Those counts feed
 * the title after a cancel, which lowers the total by one. Every view call goes through a guard
 * that drops the result while the view is marked not alive or is null.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesUsersResponseModel;

import java.io.IOException;
import java.util.List;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class RecipientDialogPresenter implements RecipientDialogContract.Presenter {

	private Context mContext;

	private RecipientDialogContract.View mView;

	/**
	 * Set true on construction, then driven by setViewAlive from the view's attach and detach.
	 */
	private boolean mIsAlive;

	/**
	 * Starts at 0 and is sent with each list request; it advances only after a page parses with
	 * result code 0, so a failed request asks for the same page again.
	 */
	private int mPageNum = 0;

	/**
	 * Total and approved counts from the last page, kept so a cancel can update the title without
	 * a reload.
	 */
	private long mTotalCount, mUserCount;

	public RecipientDialogPresenter(Context context, RecipientDialogContract.View view) {
		mIsAlive = true;
		mContext = context;
		mView = view;

		// Hands itself to the view, which sets mIsAlive true again.
		view.setmPresenter(this);
	}

	@Override
	public void requestBySharedTimelinesUsers(long mSharedIndex) {
		// Page size is fixed at 10.
		ApiRequests.requestSharedUsers(AuthTokens.getAuthToken(), mSharedIndex, mPageNum, 10, new BaseCallback() {
			@Override
			public void onSuccess(ResponseModel response) {
				if (response != null) {
					if (response.getResultCode() == 200) {
						ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
						try {
							BySharedTimelinesUsersResponseModel bySharedTimelinesUsersResponseModel = objectMapper.readValue(response.getResultBody(), BySharedTimelinesUsersResponseModel.class);
							if (bySharedTimelinesUsersResponseModel.getHeader().getResultCode() == 0) {
								BySharedTimelinesUsersResponseModel.Data data = bySharedTimelinesUsersResponseModel.getData();
								mPageNum++;
								requestShareUserInfoSuccess(data.getUsers());
								// The view takes the total first and the approved count second.
								changeTitleCount(data.getUserCount(), data.getApproveUserCount());
								mTotalCount = data.getUserCount();
								mUserCount = data.getApproveUserCount();
							}
						} catch (IOException e) {
							e.printStackTrace();
							// A parse failure reports failure, while a non-200 code or a nonzero
							// header code reports nothing.
							requestShareUserInfoFailed();
						}
					}
				}
			}

			@Override
			public void onNetworkConnectFailed() {
				if (!mIsAlive || mView == null) {
					return;
				}
				mView.retryRequestBySharedTimelinesUsers(mSharedIndex);
			}

			@Override
			public void onUnAuthorization() {

			}

			@Override
			public void onFailure(Exception e) {
				requestShareUserInfoFailed();
			}

			@Override
			public void onServerError(ResponseModel response) {

			}
		});
	}

	@Override
	public void requestShareCancel(long mSharedIndex, String userId, int position) {
		ApiRequests.requestShareCancel(AuthTokens.getAuthToken(), mSharedIndex, userId, new BaseCallback() {
			@Override
			public void onSuccess(ResponseModel response) {
				if (response == null) {
					return;
				}
				if (response.getResultCode() == 200) {
					ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
					try {
						BaseModel baseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);
						// Unlike the list request, this one checks for a missing header, and a
						// non-200 code reports failure.
						if (baseModel.getHeader() != null && baseModel.getHeader().getResultCode() == 0) {
							requestShareCancelSuccess(position);
							// Example: with 12 total and 5 approved, the title shows 11 and 5 and
							// mTotalCount becomes 11, while the approved count stays as it is.
							changeTitleCount(mTotalCount - 1, mUserCount);
							mTotalCount--;
						}
					} catch (IOException e) {
						AppLog.errorWithThrowable("", e);
						requestShareCancelFailed();
					}
				} else {
					requestShareCancelFailed();
				}
			}

			@Override
			public void onNetworkConnectFailed() {
				if (!mIsAlive || mView == null) {
					return;
				}

				mView.retryRequestShareCancel(mSharedIndex, userId, position);
			}

			@Override
			public void onUnAuthorization() {

			}

			@Override
			public void onFailure(Exception e) {
				requestShareCancelFailed();
			}

			@Override
			public void onServerError(ResponseModel response) {

			}
		});
	}

	@Override
	public void setViewAlive(boolean alive) {
		mIsAlive = alive;
	}

	private void requestShareUserInfoSuccess(List<BySharedTimelinesUsersResponseModel.UserInfo> userInfos) {
		if (!mIsAlive || mView == null) {
			return;
		}
		mView.requestShareUserInfoSuccess(userInfos);
	}

	private void requestShareUserInfoFailed() {
		if (!mIsAlive || mView == null) {
			return;
		}

		mView.requestShareUserInfoFailed();
	}

	private void changeTitleCount(long userCount, long approveUserCount) {
		if (!mIsAlive || mView == null) {
			return;
		}
		mView.changeTitleCount(userCount, approveUserCount);
	}

	private void requestShareCancelSuccess(int position) {
		if (!mIsAlive || mView == null) {
			return;
		}

		mView.requestShareCancelSuccess(position);
	}

	private void requestShareCancelFailed() {
		if (!mIsAlive || mView == null) {
			return;
		}

		mView.requestShareCancelFailed();
	}

}
