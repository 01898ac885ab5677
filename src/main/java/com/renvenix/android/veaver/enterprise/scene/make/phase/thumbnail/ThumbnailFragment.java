/*
 * Drives the thumbnail step of the video maker. The user plays the video and then captures the
 * current frame, opens AddThumbImageFragment to upload an image, or removes the current thumbnail.
 * A VideoThumbnailPresenter holds the timeline and video info; it is opened from DataSetActivity
 * in initData and closed in onDestroy. refreshThumbnail shows either the current thumbnail or the
 * add-thumbnail layout, based on the presenter's timeline. Frame capture runs behind a
 * non-cancelable progress overlay that the response callbacks hide, and nextPage writes the
 * presenter's info back into the activity before advancing.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerThumbnailBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.add.AddThumbImageFragment;

import app.core.AppConstants;
import app.core.ControlTimelineListener;
import app.core.DataSetContract;
import app.core.EditMode;
import app.core.OnThumbnailChangedListener;
import app.core.ProgressHideRunnable3;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ShowToastTask2;
import app.core.StringDecoder;
import app.core.ThumbnailActionListener;
import app.core.ThumbnailBitmapRunnable;
import app.core.ThumbnailPlayerListener;
import app.core.ThumbnailPlayerListener2;
import app.core.ThumbnailProgressRunnable;
import app.core.ThumbnailRetryClickListener;
import app.core.ThumbnailView;
import app.core.TimelinePositionListener;
import app.core.VideoThumbnailPresenter;
import app.core.ViewUtils2;

public class ThumbnailFragment extends MakerBaseFragment implements ThumbnailView, OnThumbnailChangedListener {
    public FragmentMakerThumbnailBinding mBinding;
    /**
     * Typed as the contract so setmPresenter can swap in another implementation; onCreateView
     * creates a VideoThumbnailPresenter.
     */
    public DataSetContract mPresenter;
    public ProgressOverlay mCommonProgress = null;
    /**
     * Saved in onPause and sought back to in onResume.
     */
    private long mCurrentPosition = 0;

    public ThumbnailFragment(Context context) {
        super(context);
    }

    public static ThumbnailFragment newInstance(Activity activity) {
        return new ThumbnailFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_thumbnail, container, false);
        mPresenter = new VideoThumbnailPresenter(getActivity().getApplicationContext(), this);
        mPresenter.setViewAlive(true);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getResources().getString(R.string.maker_0044), getResources().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new ThumbnailActionListener(this));

        // Same 16:9 rule with the integer division done first: a 1440-pixel width gives 1440/16 =
        // 90, and 90 × 9 = 810 pixels.
        final int playerHeight = (ViewUtils2.getScreenSize().x / 16) * 9;
        mBinding.layoutPlayerFrame.getLayoutParams().height = playerHeight;
        mBinding.layoutPlayerFrame.requestLayout();

        mBinding.viewPlayerController.setChangeMode(EditMode.EDIT);
        mBinding.viewPlayerController.setOnUpdateTimeListener(new TimelinePositionListener(this));
        mBinding.npPlayerLayout.setNpPlayerListener(new ThumbnailPlayerListener(this));
        mBinding.testTimeLineMakerView.setOnTimeLineChangedListener(new ThumbnailPlayerListener2(this));
        mBinding.testTimeLineMakerView.setOnDragChangedListener(new ControlTimelineListener(this));

        mBinding.layoutAddThumbnail.setOnThumbnailChangedListener(this);
        mBinding.layoutThumbnailContent.setOnThumbnailChangedListener(this);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        // Not cancelable, so a back press cannot dismiss it during a capture; only the response
        // and error callbacks hide it.
        mCommonProgress.setCancelable(false);
        return mBinding.getRoot();
    }

    /**
     * The video URL comes from the arguments under a StringDecoder key, and falls back to the
     * activity label when that value is absent or empty. The player is set up only when a URL
     * exists and the presenter has video data; the thumbnail area is refreshed in either case.
     */
    @Override
    public void initData() {
        DataSetActivity activity = (DataSetActivity) getActivity();
        mPresenter.openDataSet(activity);
        mBinding.testTimeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());

        String keyword = getArguments() != null ? getArguments().getString(StringDecoder.decode(""), null) : null;
        if (TextUtils.isEmpty(keyword)) {
            keyword = activity.getLabel();
        }
        if (!TextUtils.isEmpty(keyword) && mPresenter.getVideoInfo() != null && mPresenter.getVideoInfo().getData() != null) {
            mBinding.npPlayerLayout.setVideoUri(Uri.parse(keyword));
            mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
            mBinding.viewPlayerController.setChangePlayIcon(false);
            mBinding.viewPlayerController.setPlayerLayout(mBinding.npPlayerLayout);
            mBinding.viewPlayerController.setChangeMode(EditMode.PLAYBACK);
            mBinding.testTimeLineMakerView.setTimeLineDuration((int) mPresenter.getVideoInfo().getData().getPlayTime());
        }
        refreshThumbnail();
    }

    /**
     * Afterwards exactly one of the two layouts is visible. The content layout shows when the
     * timeline has a non-empty thumbnail string; otherwise the add layout shows, including when
     * the timeline info or its data is null.
     */
    private void refreshThumbnail() {
        TimelineInfoResponseModel timelineInfo = mPresenter.getTimelineInfo();
        if (timelineInfo != null && timelineInfo.getData() != null && !TextUtils.isEmpty(timelineInfo.getData().getThumbnail())) {
            mBinding.layoutThumbnailContent.setThumbnailImage(timelineInfo.getData().getThumbnail(), false);
            mBinding.layoutThumbnailContent.setVisibility(View.VISIBLE);
            mBinding.layoutAddThumbnail.setVisibility(View.GONE);
        } else {
            mBinding.layoutThumbnailContent.setVisibility(View.GONE);
            mBinding.layoutAddThumbnail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter is refreshed first; then the player, if there is one, moves back to the saved
     * position and stays paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refresh();
        if (mBinding.npPlayerLayout.getPlayer() != null) {
            mBinding.npPlayerLayout.getPlayer().seekTo(mCurrentPosition);
            mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
            mBinding.viewPlayerController.setChangePlayIcon(false);
        }
    }

    /**
     * The position is saved before the superclass pause; with no player, the earlier saved value
     * remains.
     */
    @Override
    public void onPause() {
        if (mBinding.npPlayerLayout.getPlayer() != null) {
            mCurrentPosition = mBinding.npPlayerLayout.getPlayer().getCurrentPosition();
            mBinding.npPlayerLayout.pause();
        }
        super.onPause();
    }

    /**
     * The presenter is closed and marked as having no view before the controller and player are
     * released.
     */
    @Override
    public void onDestroy() {
        mPresenter.close();
        mPresenter.setViewAlive(false);
        mBinding.viewPlayerController.release();
        mBinding.npPlayerLayout.release();
        super.onDestroy();
    }

    /**
     * A null frame from the player ends the call without showing progress. Otherwise the progress
     * overlay shows, and ThumbnailBitmapRunnable handles the bitmap on a new thread instead of the
     * UI thread.
     */
    @Override
    public void setCaptureFrame() {
        Bitmap bitmap = mBinding.npPlayerLayout.getBitmap();
        if (bitmap == null) {
            return;
        }
        mCommonProgress.show();
        new Thread(new ThumbnailBitmapRunnable(this, bitmap)).start();
    }

    /**
     * The video index is narrowed to int and added only when video data exists, so the add
     * fragment may receive an empty bundle. The activity then replaces this fragment with it.
     */
    @Override
    public void uploadImage() {
        MakerBaseFragment fragment = AddThumbImageFragment.newInstance(getActivity());
        Bundle bundle = new Bundle();
        if (mPresenter.getVideoInfo() != null && mPresenter.getVideoInfo().getData() != null) {
            bundle.putInt(StringDecoder.decode(""), (int) mPresenter.getVideoInfo().getData().getIdx());
        }
        fragment.setArguments(bundle);
        ((DataSetActivity) getActivity()).replaceFragment(this, fragment);
    }

    /**
     * Clears the thumbnail on the presenter's timeline model, so refreshThumbnail then shows the
     * add layout.
     */
    @Override
    public void removeImage() {
        TimelineInfoResponseModel timelineInfo = mPresenter.getTimelineInfo();
        if (timelineInfo != null && timelineInfo.getData() != null) {
            timelineInfo.getData().setThumbnail(null);
        }
        refreshThumbnail();
    }

    /**
     * Progress is hidden in either case. Success redraws the thumbnail area, and failure shows a
     * toast through a UI-thread task.
     */
    @Override
    public void responseUploadImage(boolean result) {
        ViewUtils2.runOnUiThread(new ProgressHideRunnable3(this));
        if (result) {
            refreshThumbnail();
        } else {
            ViewUtils2.runOnUiThread(new ShowToastTask2(this));
        }
    }

    /**
     * Hides progress, then offers a retry dialog whose listener keeps the failed file path.
     */
    @Override
    public void retryUploadImage(String filePath) {
        ViewUtils2.runOnUiThread(new ThumbnailProgressRunnable(this));
        ViewUtils2.showRetryDialog(getActivity(), new ThumbnailRetryClickListener(this, filePath));
    }

    @Override
    public void showError() {
        ViewUtils2.runOnUiThread(new ShowToastTask2(this));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    /**
     * Hides progress before showing the server error.
     */
    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.runOnUiThread(new ThumbnailProgressRunnable(this));
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    /**
     * Stops playback, then stores the presenter's timeline and video info in the activity so it
     * holds any edits when it advances.
     */
    public void nextPage() {
        mBinding.npPlayerLayout.pause();
        mBinding.viewPlayerController.stop();
        DataSetActivity activity = (DataSetActivity) getActivity();
        activity.setTimelineInfo(mPresenter.getTimelineInfo());
        activity.setVideoInfo(mPresenter.getVideoInfo());
        activity.goToNextPage();
    }

    /**
     * Replaces the presenter that every later call uses.
     */
    @Override
    public void setmPresenter(DataSetContract presenter) {
        mPresenter = presenter;
    }
}
