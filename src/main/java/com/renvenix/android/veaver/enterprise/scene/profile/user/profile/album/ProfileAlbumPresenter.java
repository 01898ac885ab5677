/*
 * Loads images from the external media store and uploads a chosen file as the profile image,
 * reporting both results to a ProfileAlbumContract.View. requestImageList runs on its own thread:
 * it joins thumbnail rows to image rows, builds AlbumFileModel entries for files that exist on
 * disk and hands the list to the view. requestProfileUpload maps each network callback to one view
 * method. Every view call is gated on mIsAlive, which the view sets through setViewAlive, and on a
 * non-null view.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorJoiner;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.FilterState;
import app.core.MediaUtils;
import app.core.ObjectMapperFactory;
import app.core.ProgressOverlay;

import org.codehaus.jackson.map.ObjectMapper;

public class ProfileAlbumPresenter implements ProfileAlbumContract.Presenter {
	private final ProfileAlbumContract.View mView;
	private Context mContext;
	/**
	 * Starts true; once setViewAlive(false) runs, results from requests already in flight are
	 * dropped instead of delivered, since the flag is read at delivery time.
	 */
	private boolean mIsAlive = true;

	public ProfileAlbumPresenter(Context context, ProfileAlbumContract.View view) {
		mContext = context;

		mView = view;
		// Hands this presenter to the view so the view can start requests on it.
		mView.setmPresenter(this);
	}

	private static final String[] projection = new String[]{
			AssignedItemMapper.decodeXorString(""),
			MediaUtils.decodeString(""),
			AssignedItemMapper.decodeXorString("")
	};

	@Override
	public void requestImageList() {
		// The media store queries and file checks run on a plain background thread, and the view
		// callback at the end is invoked on that same thread, not the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ArrayList<AlbumFileModel> loadedImages = new ArrayList<AlbumFileModel>();
				String select = ProgressOverlay.decode("");
				Cursor[] imagecursor = new Cursor[1];
				ContentResolver contentResolver = mContext.getContentResolver();
				// The sort order argument matters here because CursorJoiner requires both cursors
				// sorted ascending on their join columns.
				imagecursor[0] = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
						new String[]{
								FilterState.decrypt(""),
								ProgressOverlay.decode(""),
								FilterState.decrypt("")
						}, null, null, ProgressOverlay.decode("")
					);

				Cursor thumbnailCursor = new MergeCursor(imagecursor);

					Cursor[] alphaCursor = new Cursor[1];
					alphaCursor[0] = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
							FilterState.decrypt(""),
							ProgressOverlay.decode(""),
							FilterState.decrypt(""),
							ProgressOverlay.decode(""),
							FilterState.decrypt(""),
							ProgressOverlay.decode("")}, select, null, FilterState.decrypt("")
					);
					Cursor imagesCursor = new MergeCursor(alphaCursor);

					// join thumbnails with their images; images without a thumbnail are kept with a null thumbnail
					CursorJoiner joiner = new CursorJoiner(thumbnailCursor,
							new String[]{ProgressOverlay.decode("")},
							imagesCursor,
							new String[]{FilterState.decrypt("")});

					MatrixCursor matrixCursor = new MatrixCursor(new String[]{
							ProgressOverlay.decode(""),
							FilterState.decrypt(""),
							ProgressOverlay.decode("")
					});

					// LEFT results, thumbnails whose key has no image row, match no case and so
					// add nothing to matrixCursor.
					for (CursorJoiner.Result result : joiner) {
						switch (result) {
							case RIGHT:
								int rightId = imagesCursor.getColumnIndex(FilterState.decrypt(""));
								matrixCursor.addRow(new Object[]{imagesCursor.getLong(rightId), imagesCursor.getString(imagesCursor.getColumnIndex(ProgressOverlay.decode(""))), null});
								break;
							case BOTH:
								int leftId = imagesCursor.getColumnIndex(FilterState.decrypt(""));
								matrixCursor.addRow(new Object[]{imagesCursor.getLong(leftId),
										imagesCursor.getString(imagesCursor.getColumnIndex(ProgressOverlay.decode(""))),
										thumbnailCursor.getString(thumbnailCursor.getColumnIndex(FilterState.decrypt("")))});
								break;
						}
					}
					// The source cursors can be closed here because the join has already copied
					// the needed values into matrixCursor.
					imagesCursor.close();
					thumbnailCursor.close();


				if (matrixCursor != null && matrixCursor.getCount() != 0) {
					while (matrixCursor.moveToNext()) {
						String imageId = matrixCursor.getString(matrixCursor.getColumnIndex(ProgressOverlay.decode("")));
						String filePath = matrixCursor.getString(matrixCursor.getColumnIndex(FilterState.decrypt("")));
						String thumbData = matrixCursor.getString(matrixCursor.getColumnIndex(ProgressOverlay.decode("")));

						AlbumFileModel albumFileModel = new AlbumFileModel();
						// When no thumbnail path was joined, the image's own path stands in, so a
						// row (id, path, null) becomes (id, path, path) and only the image file
						// then has to exist.
						if (TextUtils.isEmpty(thumbData)) {
							thumbData = filePath;
						}
						albumFileModel.setImageId(imageId);
						albumFileModel.setThumbFilePath(thumbData);
						albumFileModel.setFilePath(filePath);

						// Rows are dropped when the file path is empty or either file is missing
						// on disk; the model filled above is discarded in that case.
						if (TextUtils.isEmpty(filePath) || !new File(thumbData).exists()) {
							continue;
						}

						if (!new File(filePath).exists()) {
							continue;
						}

						loadedImages.add(albumFileModel);
					}
				}

				// The list is delivered even when empty, for example when no row survives the file
				// checks.
				if (mIsAlive && mView != null) {
					mView.responseImageList(loadedImages);
				}
			}
		}).start();
	}

	@Override
	public void requestProfileUpload(String filePath) {
		// Uploads with the token from AuthTokens.getDecryptedI(); each callback below routes its
		// outcome to one view method.
		ApiRequests.uploadProfileImage(AuthTokens.getDecryptedI(),
				new File(filePath),
				new BaseCallback() {
					@Override
					public void onServerError(ResponseModel responseModel) {
						if (mIsAlive && mView != null) {
							mView.serverError(responseModel);
						}
					}

					@Override
					public void onNetworkConnectFailed() {
						if (mIsAlive && mView != null) {
							// Passes the same filePath back so the view can call
							// requestProfileUpload again with it.
							mView.retryRequestProfileUpload(filePath);
						}
					}

					@Override
					public void onSuccess(ResponseModel responseModel) {
						// A null response or a parsed body without a header produces no view call;
						// otherwise header result code 0 means success, and any other code or an
						// unreadable body means failure.
						if (responseModel != null) {
							ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

							try {
								BaseModel baseModel = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);

								if (baseModel.getHeader() != null) {
									if (baseModel.getHeader().getResultCode() == 0) {
										profileUploadSuccess();
									} else {
										profileUploadFailed();
									}
								}
							} catch (IOException e) {
								profileUploadFailed();
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onUnAuthorization() {
						if (mIsAlive && mView != null) {
							mView.authFail();
						}
					}

					@Override
					public void onFailure(Exception e) {
						// Transport failures count as upload failures, whereas
						// onNetworkConnectFailed asks the view for a retry.
						profileUploadFailed();
					}
				});
	}

	private void profileUploadSuccess() {
		if (mIsAlive && mView != null) {
			mView.profileUploadSuccess();
		}
	}

	@Override
	public void setViewAlive(boolean isAlive) {
		mIsAlive = isAlive;
	}

	private void profileUploadFailed() {
		if (mIsAlive && mView != null) {
			mView.profileUploadFailed();
		}
	}
}
