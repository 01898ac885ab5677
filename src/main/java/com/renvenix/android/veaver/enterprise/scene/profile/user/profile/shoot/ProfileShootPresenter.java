/*
 * Turns captured picture bytes into a rotated bitmap on a background thread, mirroring it for the
 * front camera. It crops and saves the result, then hands the path and bitmap to the view on the
 * UI thread. It also uploads a chosen file with the stored auth token and maps each callback
 * outcome onto a view method. Each view call checks mIsAlive and mView, so a view marked dead
 * through setViewAlive receives nothing.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.File;
import java.io.IOException;

import app.core.AppLog;
import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.BitmapUtils;
import app.core.ViewUtils2;
import app.core.StringXorDecoder;
import app.core.ObjectMapperFactory;
import app.core.BaseCallback;

import org.codehaus.jackson.map.ObjectMapper;

public class ProfileShootPresenter implements ProfileShootContract.Presenter {
    private final ProfileShootContract.View mView;

    private Context mContext;

    private boolean mIsAlive = true;

    /**
     * public constructor
     *
     * @param context context
     * @param view    ProfileShootContract.View
     */
    public ProfileShootPresenter(Context context, ProfileShootContract.View view) {
        mContext = context;

        mView = view;
        // The view holds this presenter before the constructor returns.
        mView.setmPresenter(this);
    }

    /**
     * 프로필 이미지 SET
     */
    private void setProfileImage(String filePath, Bitmap bitmap) {
        if (mIsAlive && mView != null) {
            mView.setProfileImage(filePath, bitmap);
        }
    }

    /**
     * 프로필 이미지 전송 성공
     */
    private void profileUploadSuccess() {
        if (mIsAlive && mView != null) {
            mView.profileUploadSuccess();
        }
    }

    /**
     * 프로필 이미지 전송 에러
     */
    private void profileUploadFailed() {
        if (mIsAlive && mView != null) {
            mView.profileUploadFailed();
        }
    }

    /**
     * 촬영 이미지를 회전, crop 후 저장하여 profile 이미지 생성
     *
     * @param content byte[]
     */
    @Override
    public void generateProfileImage(final byte[] content, final int x, final int y, final int w, final int h, final boolean isFront) {
        // thread start
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap original = BitmapUtils.decodeBytes(content);

                    Matrix m = new Matrix();
                    // For the back camera, the image is rotated 90 degrees. For the front camera,
                    // it is rotated -90 degrees and then flipped left-right.
                    if (!isFront) {
                        m.setRotate(90);
                    } else {
                        m.setRotate(-90);
                        m.postScale(-1, 1);
                    }

                    // Rotating swaps width and height; for example, 1920x1080 becomes 1080x1920.
                    // This is why the fragment uses the picture height as the crop side.
                    original = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), m, false);

                    // cropped bitmap
                    final Bitmap resized = BitmapUtils.cropBitmap(original, x, y, w, h);

                    // save bitmap
                    final String filename = ViewUtils2.saveBitmap(mContext, "", StringXorDecoder.xorDecode(""), resized);

                    // set profile
                    ViewUtils2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // set profile image
                            setProfileImage(filename, resized);
                        }
                    });
                } catch (Exception e) {
                    // Any failure is only logged and the view gets no call. The fragment then
                    // stays in its captured state with a null path, so complete does nothing.
                    AppLog.errorWithThrowable("", e);
                }
            }
        }).start();
    }

    /**
     * activity, fragment 제어용
     *
     * @param isAlive boolean
     */
    @Override
    public void setViewAlive(boolean isAlive) {
        this.mIsAlive = isAlive;
    }

    @Override
    public void requestProfileUpload(String filePath) {
        // A final copy is kept so the network-failure callback can offer a retry with the same
        // path.
        final String uploadFilePath = filePath;

        ApiRequests.uploadFile(AuthTokens.getAuthToken(), new File(filePath), new BaseCallback() {
            // success
            @Override
            public void onSuccess(ResponseModel response) {
                // When the response is null, or the parsed header is null, no view method is
                // called and the overlay stays up.
                if (response != null) {
                    ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                    BaseModel model = null;
                    try {
                        model = mapper.readValue(response.getResultBody(), BaseModel.class);

                        if (model.getHeader() != null) {
                            // success
                            if (model.getHeader().getResultCode() == 0) {
                                // 프로필 전송 성공
                                profileUploadSuccess();
                            }
                            // failed
                            else {
                                // 프로필 전송 실패
                                profileUploadFailed();
                            }
                        }
                    } catch (IOException e) {
                        // A body that cannot be parsed is reported as an upload failure.
                        profileUploadFailed();
                        e.printStackTrace();
                    }
                }
            }

            // failed
            @Override
            public void onFailure(Exception e) {
                // A transport failure dismisses the overlay through profileUploadFailed.
                profileUploadFailed();
            }

            // error
            @Override
            public void onServerError(ResponseModel responseBody) {
                // A server error shows the error dialog and does not call profileUploadFailed, so
                // the overlay is not dismissed here.
                if (mIsAlive && mView != null) {
                    mView.serverError(responseBody);
                }
            }

            // connect error
            @Override
            public void onNetworkConnectFailed() {
                // A network failure offers the retry dialog with the same file path.
                if (mIsAlive && mView != null) {
                    mView.retryRequestProfileUpload(uploadFilePath);
                }
            }

            // auth fail
            @Override
            public void onUnAuthorization() {
                if (mIsAlive && mView != null) {
                    // An authorization failure is handed to the view's unauthorized handler.
                    mView.authFail();
                }
            }
        });
    }

}
