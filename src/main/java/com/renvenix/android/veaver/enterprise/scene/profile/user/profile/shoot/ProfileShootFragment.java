/*
 * Runs the profile photo capture screen. A camera preview starts on the front camera, and the
 * shoot button takes a picture and works out a square crop matching the on-screen capture view.
 * The bytes go to the presenter, which later returns a saved file path and bitmap. The complete
 * button uploads that path and shows a progress overlay until the presenter reports success or
 * failure. Retry and camera switch clear the path and return to the live preview. mUploadFilePath
 * is the shared state: complete acts only while it is non-null.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfilePhotoBinding;

import app.core.AppConstants;
import app.core.ProgressOverlay;
import app.core.DisplayUtils;
import app.core.RequestBuilder;
import app.core.ViewUtils2;

public class ProfileShootFragment extends BaseFragment
        implements View.OnClickListener, ProfileShootContract.View {

    /**
     * Assigned twice: by setmPresenter, which the presenter's constructor calls, and again by the
     * assignment in onCreateView.
     */
    private ProfileShootContract.Presenter mPresenter = null;
    private FragmentProfilePhotoBinding mBinding;

    /**
     * Path of the last generated image file; null means there is nothing to upload. Retry and
     * camera switch reset it.
     */
    private String mUploadFilePath = null;

    /**
     * Created in initView. The success and failure callbacks dismiss it, so it must exist before
     * any upload starts.
     */
    private ProgressOverlay mCommonProgress = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_photo, container, false);
        mBinding.setFragment(this);
        // Building the presenter calls setmPresenter on this fragment, which marks the view alive
        // before init runs.
        mPresenter = new ProfileShootPresenter(getActivity(), this);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view dead so presenter callbacks stop touching the destroyed binding.
        mPresenter.setViewAlive(false);
    }

    /**
     * setter 인젝션
     *
     * @param mPresenter ProfileShootContract.Presenter
     */
    @Override
    public void setmPresenter(ProfileShootContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
        this.mPresenter.setViewAlive(true);
    }

    /**
     * AUTHFAIL DIALOG
     */
    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    /**
     * RETRY DIALOG
     */
    @Override
    public void retryRequestProfileUpload(final String filePath) {
        // The retry button resends the path the failed request used, not the current value of
        // mUploadFilePath.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestProfileUpload(filePath);
                }
            }
        });
    }

    /**
     * SERVER ERROR DIALOG
     *
     * @param responseBody ResponseModel
     */
    @Override
    public void serverError(ResponseModel responseBody) {
        ViewUtils2.showServerError(getActivity(), responseBody);
    }

    @Override
    public void setProfileImage(String filePath, Bitmap bitmap) {
        mUploadFilePath = filePath;
        mBinding.cameraCaptureImageView.setImageBitmap(bitmap);
    }

    /**
     * 프로필 업로드 성공
     */
    @Override
    public void profileUploadSuccess() {
        // The overlay is dismissed first. The activity then returns RESULT_OK to its caller and
        // finishes.
        mCommonProgress.dismiss();

        // finish
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();

        ViewUtils2.showToast(getString(R.string.popup_me_change_17));
    }

    /**
     * 프로필 업로드 실패
     */
    @Override
    public void profileUploadFailed() {
        // Only closes the overlay. mUploadFilePath is kept, so complete can be pressed again to
        // resend.
        mCommonProgress.dismiss();
    }

    /**
     * interface of View.OnClickListener
     *
     * @param v touched view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionShootClose_imageView: {
                getActivity().onBackPressed();
                break;
            }

            // 완료
            case R.id.actionShootComplete_textView: {
                // Without a generated path the tap does nothing, so a tap before the background
                // crop finishes is ignored.
                if (mUploadFilePath != null) {
                    mPresenter.requestProfileUpload(mUploadFilePath);
                    mCommonProgress.show();
                }
                break;
            }

            // 다시 찍기
            case R.id.retryShoot_textView: {
                // Retry returns to the live state: it clears the path and captured image, restarts
                // the preview and hides the dims and the retry button. It also re-enables shoot
                // and camera switch and disables complete with its dimmed color.
                mUploadFilePath = null;

                mBinding.cameraCaptureImageView.setImageDrawable(null);
                mBinding.cameraCameraPreview.restartPreview();
                mBinding.retryShootTextView.setVisibility(View.GONE);
                mBinding.cameraShootDim.setVisibility(View.GONE);
                mBinding.cameraChangeDim.setVisibility(View.GONE);

                mBinding.cameraShootLayout.setEnabled(true);
                mBinding.cameraChangeImageView.setEnabled(true);

                mBinding.actionShootCompleteTextView.setEnabled(false);
                mBinding.actionShootCompleteTextView.setTextColor(getResources().getColor(R.color.color_font_font4_0_3));
                break;
            }

            // 촬영
            case R.id.cameraShoot_layout: {
                // The capture is asynchronous, so the UI switches to the captured state at once
                // and enables complete. mUploadFilePath stays null until setProfileImage arrives.
                getCapture();

                mBinding.retryShootTextView.setVisibility(View.VISIBLE);
                mBinding.cameraShootDim.setVisibility(View.VISIBLE);
                mBinding.cameraChangeDim.setVisibility(View.VISIBLE);
                mBinding.actionShootCompleteTextView.setEnabled(true);
                mBinding.actionShootCompleteTextView.setTextColor(getResources().getColor(R.color.color_font_font4));

                mBinding.cameraShootLayout.setEnabled(false);
                mBinding.cameraChangeImageView.setEnabled(false);
                break;
            }

            // 카메라 전환
            case R.id.cameraChange_imageView: {

                // Switching cameras discards any captured image and disables complete. It leaves
                // the enabled state of the shoot and switch controls unchanged.
                mUploadFilePath = null;
                mBinding.cameraCaptureImageView.setImageDrawable(null);
                mBinding.cameraCameraPreview.rotateCamera();

                mBinding.retryShootTextView.setVisibility(View.GONE);
                mBinding.cameraShootDim.setVisibility(View.GONE);
                mBinding.cameraChangeDim.setVisibility(View.GONE);

                mBinding.actionShootCompleteTextView.setEnabled(false);
                mBinding.actionShootCompleteTextView.setTextColor(getResources().getColor(R.color.color_font_font4_0_3));
                break;
            }
        }
    }

    /**
     * 초기화
     */
    private void init() {
        initView();
    }

    private void initView() {
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        // The height comes from scaleInt(1, 1, screenWidth), so the capture view's size is derived
        // from the screen width alone.
        int screenHeight = DisplayUtils.scaleInt(1, 1, screenWidth);

        mBinding.cameraCaptureImageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));

        // The preview starts on the front camera; isFrontCamera later tells the presenter whether
        // to mirror the image.
        mBinding.cameraCameraPreview.setFront(true);
        mBinding.cameraCameraPreview.startPreview(getActivity());

        mBinding.cameraShootLayout.setOnClickListener(this);
        mBinding.cameraChangeImageView.setOnClickListener(this);
        mBinding.retryShootTextView.setOnClickListener(this);
        mBinding.actionShootCloseImageView.setOnClickListener(this);
        // Complete stays disabled until a picture is taken.
        mBinding.actionShootCompleteTextView.setEnabled(false);
        mBinding.actionShootCompleteTextView.setOnClickListener(this);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_MESSAGE).build();
    }

    /**
     * 촬영
     */
    private void getCapture() {
        mBinding.cameraCameraPreview.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The size read here is the camera's picture size.
                android.hardware.Camera.Size previewSize = camera.getParameters().getPictureSize();
                // A square picture is passed whole, with the crop starting at the origin.
                if (previewSize.width == previewSize.height) {
                    generateProfileImage(data, 0, 0, previewSize.width, previewSize.height, mBinding.cameraCameraPreview.isFrontCamera());
                } else {
                    Point layoutSize = ViewUtils2.getScreenSize();
                    // The crop side is the picture height because the presenter rotates the image
                    // by 90 degrees, which makes the original height the new width. The crop is
                    // therefore a full-width square.
                    int imageSize = previewSize.height;

                    // location
                    float rate = (float) layoutSize.x / (float) imageSize;
                    int location[] = new int[2];
                    mBinding.cameraCaptureImageView.getLocationOnScreen(location);

                    int x = (int) ((float) location[0] / rate) + mBinding.cameraCameraPreview.getLayoutOffset().x;
                    int y = (int) ((float) location[1] / rate) + mBinding.cameraCameraPreview.getLayoutOffset().y;
                    int w = previewSize.height;
                    int h = previewSize.height;

                    generateProfileImage(data, x, y, w, h, mBinding.cameraCameraPreview.isFrontCamera());
                }

                // The preview is restarted after the bytes have been handed off.
                mBinding.cameraCameraPreview.restartPreview();
            }
        });
    }

    private void generateProfileImage(byte[] content, int x, int y, int w, int h, boolean isFront) {
        // Skips the call if no presenter has been set yet.
        if (mPresenter != null) {
            mPresenter.generateProfileImage(content, x, y, w, h, isFront);
        }
    }
}
