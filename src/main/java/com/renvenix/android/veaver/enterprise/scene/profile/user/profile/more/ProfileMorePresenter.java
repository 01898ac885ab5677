/*
 * Fetches a profile either by user number (requestGetUserProfile) or with the token alone
 * (requestGetMyProfile), and deletes a thumbnail, passing results to a ProfileMoreContract.View.
 * Each request builds an anonymous BaseCallback that turns server errors, lost connections and
 * authorization failures into view calls, with the lost-connection case asking the view to retry
 * the same request. The presenter registers on the shared MainThreadBus in the constructor, and
 * only onDestory undoes that registration. View calls go through the mIsAlive gate set by
 * setViewAlive.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.MainThreadBus;
import app.core.ObjectMapperFactory;
import app.core.ViewUtils2;

import org.codehaus.jackson.map.ObjectMapper;

public class ProfileMorePresenter implements ProfileMoreContract.Presenter {
	private final ProfileMoreContract.View view;
	private Context mContext;
	private MainThreadBus eventBus = ViewUtils2.getEventBus();
	private boolean mIsAlive = true;

	public ProfileMorePresenter(Context context, ProfileMoreContract.View view) {
		this.mContext = context;
		this.view = view;
		view.setmPresenter(this);

		eventBus.register(this);
	}

	@Override
	public void onDestory() {
		eventBus.unregister(this);
	}


	@Override
	public void requestGetUserProfile(final String userNo) {
		ApiRequests.requestTimelineSync(AuthTokens.getDecryptedI(), userNo, new BaseCallback() {
			@Override
			public void onServerError(ResponseModel responseModel) {
				if (mIsAlive && view != null) {
					view.serverError(responseModel);
				}
			}

			@Override
			public void onNetworkConnectFailed() {
				if (mIsAlive && view != null) {
					view.retryRequestGetUserProfile(userNo);
				}
			}

			@Override
			public void onSuccess(ResponseModel response) {
				// Profile data reaches the view only when the HTTP result code is 200 and the
				// parsed header result code is 0; any other code, a missing header or a null
				// response leaves the view without a callback.
				if (response != null) {
					if (response.getResultCode() == 200) {
						ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
						try {
							UserProfileResponseModel userProfileResponseModel =
									objectMapper.readValue(response.getResultBody(), UserProfileResponseModel.class);

							if (userProfileResponseModel.getHeader() != null) {
								if (userProfileResponseModel.getHeader().getResultCode() == 0) {
									setProfileData(userProfileResponseModel);
								}
							}
						} catch (IOException e) {
							// A body that cannot be parsed is only logged; the view gets no call.
							AppLog.errorWithThrowable("", e);
						}
					} else if (response.getResultCode() == 401) {
					}
				}
			}

			// Transport failures produce no view call in this request, unlike in
			// requestDeleteMyThumbnail.
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onUnAuthorization() {
				if (mIsAlive && view != null) {
					view.authFail();
				}
			}
		});
	}

	@Override
	public void requestGetMyProfile() {
		// Same flow as requestGetUserProfile but without a user number; a retry goes to
		// retryRequestGetMyProfile, and parse errors are printed rather than logged through
		// AppLog.
		ApiRequests.requestMeta(AuthTokens.getDecryptedI(), new BaseCallback() {
			@Override
			public void onServerError(ResponseModel responseModel) {
				if (mIsAlive && view != null) {
					view.serverError(responseModel);
				}
			}

			@Override
			public void onNetworkConnectFailed() {
				if (mIsAlive && view != null) {
					view.retryRequestGetMyProfile();
				}
			}

			@Override
			public void onSuccess(ResponseModel response) {
				if (response != null) {
					if (response.getResultCode() == 200) {
						ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
						try {
							UserProfileResponseModel userProfileResponseModel =
									objectMapper.readValue(response.getResultBody(), UserProfileResponseModel.class);

							if (userProfileResponseModel.getHeader() != null) {
								if (userProfileResponseModel.getHeader().getResultCode() == 0) {
									setProfileData(userProfileResponseModel);
								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else if (response.getResultCode() == 401) {
					}
				}
			}

			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onUnAuthorization() {
				if (mIsAlive && view != null) {
					view.authFail();
				}
			}
		});
	}

	@Override
	public void requestDeleteMyThumbnail() {
		// Every outcome reaching onSuccess or onFailure other than success reports
		// thumbnailDeleteFailed, for example a 200 response whose header result code is non-zero,
		// a non-200 code, or an unreadable body; only a null response or a header-less body
		// produce no call.
		ApiRequests.requestYield(AuthTokens.getDecryptedI(), new BaseCallback() {
			@Override
			public void onServerError(ResponseModel responseModel) {
				if (mIsAlive && view != null) {
					view.serverError(responseModel);
				}
			}

			@Override
			public void onNetworkConnectFailed() {
				if (mIsAlive && view != null) {
					view.retryRequestDeleteMyThumbnail();
				}
			}

			@Override
			public void onSuccess(ResponseModel response) {
				if (response != null) {
					if (response.getResultCode() == 200) {
						ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

						try {
							BaseModel baseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);

							if (baseModel.getHeader() != null) {
								if (baseModel.getHeader().getResultCode() == 0) {
									thumbnailDeleteSuccess();
								} else {
									thumbnailDeleteFailed();
								}
							}
						} catch (IOException e) {
							AppLog.errorWithThrowable("", e);
							thumbnailDeleteFailed();
						}

					} else if (response.getResultCode() == 401) {
						thumbnailDeleteFailed();
					} else {
						thumbnailDeleteFailed();
					}
				}
			}

			@Override
			public void onFailure(Exception e) {
				thumbnailDeleteFailed();
			}

			@Override
			public void onUnAuthorization() {
				if (mIsAlive && view != null) {
					view.authFail();
				}
			}
		});
	}

	/**
	 * These helpers keep the alive-and-non-null check in one place for both delete outcomes.
	 */
	private void thumbnailDeleteSuccess() {
		if (mIsAlive && view != null) {
			view.thumbnailDeleteSuccess();
		}
	}

	private void thumbnailDeleteFailed() {
		if (mIsAlive && view != null) {
			view.thumbnailDeleteFailed();
		}
	}

	/**
	 * Forwards the parsed model unchanged; both profile requests share this path.
	 */
	private void setProfileData(UserProfileResponseModel profileData) {
		if (mIsAlive && view != null) {
			view.setProfileData(profileData);
		}
	}

	@Override
	public void setViewAlive(boolean isAlive) {
		mIsAlive = isAlive;
	}
}
