/*
 * Collects a title and tag for a video being made, fetches video categories to pick a default
 * category index, and sends the upload request through a VideoCategoryPresenter built in
 * onCreateView. The fragment acts as the presenter's VideoView: each response, retry or error
 * callback first closes the shared progress overlay and then shows a dialog, a toast or the
 * returned data. initData relies on the presenter created in onCreateView, so it has to run after
 * the view exists. After an upload, a yes/no dialog hands the response either to nextPage, which
 * finishes the activity with the serialized result, or to push and share prompts keyed by the
 * video index.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVideoInformationBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.ShareDialog;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import app.core.AppConstants;
import app.core.CustomAlertDialogBuilder;
import app.core.KnowledgeType;
import app.core.ObjectMapperFactory;
import app.core.PlayState;
import app.core.PresenterContract;
import app.core.ProgressHandler;
import app.core.ProgressOverlay;
import app.core.PushVideoClickListener;
import app.core.RangeListener;
import app.core.RequestBuilder;
import app.core.RetryClickListener;
import app.core.StringDecoder;
import app.core.VideoCategoryPresenter;
import app.core.VideoInfoCancelListener;
import app.core.VideoInfoClickListener2;
import app.core.VideoInfoClickListener3;
import app.core.VideoInfoClickListener4;
import app.core.VideoInfoCloseListener;
import app.core.VideoInfoCloseListener2;
import app.core.VideoInfoNextClickListener;
import app.core.VideoInfoNextListener;
import app.core.VideoInfoNoopClickListener;
import app.core.VideoProgressListener;
import app.core.VideoPushAlertClickListener;
import app.core.VideoView;
import app.core.ViewUtils2;

public class VideoInfoFragment extends MakerBaseFragment implements VideoView {
    public FragmentVideoInformationBinding mBinding;
    /**
     * Stays null until onCreateView, yet initData, uploadVideo and onDestroy dereference it
     * without a check, so none of them may run before the view is created.
     */
    public VideoCategoryPresenter presenter = null;
    /**
     * Null until onCreateView; hideProgress and showProgress check for null, so a presenter
     * callback that arrives earlier does nothing to the overlay.
     */
    public ProgressOverlay commonProgress = null;
    public Handler progressHandler = new ProgressHandler(this);
    /**
     * A value of -1 means no category has been chosen yet. It is only replaced when a non-empty
     * category list arrives, so an upload started before that, or after an empty list, sends -1.
     */
    private int mCategoryIdx = -1;

    public VideoInfoFragment(Context context) {
        super(context);
    }

    /**
     * Uses the activity as the Context handed to MakerBaseFragment.
     */
    public static VideoInfoFragment newInstance(Activity activity) {
        return new VideoInfoFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_information, container, false);
        // The presenter gets the application context rather than the activity. Its view-alive flag
        // starts true here and is turned off in onDestroy.
        presenter = new VideoCategoryPresenter(getActivity().getApplicationContext(), this);
        presenter.setViewAlive(true);

        // The back and upload buttons each get their own VideoInfoClickListener4 instance bound to
        // this fragment.
        mBinding.videoInfoBackButton.setOnClickListener(new VideoInfoClickListener4(this));
        mBinding.videoInfoUploadButton.setOnClickListener(new VideoInfoClickListener4(this));

        // The overlay is built with the activity and is made non-cancelable. It closes only
        // through hideProgress, which every presenter result and error path except authFail calls.
        commonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_MESSAGE).withActivity(getActivity()).build();
        commonProgress.setCancelable(false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        // The URL argument is optional. Without arguments, the presenter's URL is not set here.
        if (getArguments() != null) {
            presenter.setUrl(getArguments().getString(StringDecoder.decode("")));
        }
        // Categories load every time initData runs. The result arrives in responseVideoCategory,
        // and a failure arrives in retryRequestVideoCategory.
        presenter.loadCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.setViewAlive(false);
    }

    public void uploadVideo() {
        String title = mBinding.videoInfoTitleEditText.getText().toString();
        // The trimmed length is checked, so a title of spaces only, such as "   ", is refused with
        // a toast before any progress is shown or a request is sent.
        if (title.trim().length() == 0) {
            ViewUtils2.showToast(getResources().getString(R.string.knowledge_info_0003));
            return;
        }
        commonProgress.show();
        // The tag is sent untrimmed and may be empty. The category index may still be -1, and 0,
        // KnowledgeType.ALL and true are passed as fixed values.
        presenter.loadVideoList(title, mBinding.videoInfoTagEditText.getText().toString(), mCategoryIdx, 0, KnowledgeType.ALL, true, new VideoProgressListener(this));
    }

    public void nextPage(VideoInfoResponseModel info) {
        Intent intent = new Intent();
        // The response model is serialized to JSON with the shared object mapper and sent back to
        // the caller as an extra.
        try {
            intent.putExtra(StringDecoder.decode(""), ObjectMapperFactory.createObjectMapper().writeValueAsString(info));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Asks whether to push the video. Only the yes button carries videoIdx on to
     * PushVideoClickListener.
     */
    public void showAlertPushInfo(int videoIdx) {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getActivity(), R.layout.layout_common_popup, null))
                .setMessage(R.string.popup_make_forward_10)
                .setNegativeButton(R.string.no, new VideoInfoCloseListener(this))
                .setPositiveButton(R.string.yes, new PushVideoClickListener(this, videoIdx))
                .show();
    }

    public void showAlertPushVideo(int videoIdx) {
        // The share dialog runs in PlayState.SHARE mode for this video index. Outside touches do
        // not close it, and the transparent window background leaves only its own layout visible.
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        shareDialog.setDialogMode(PlayState.SHARE);
        shareDialog.setIndex(videoIdx);
        shareDialog.setOnCancelListener(new VideoInfoCancelListener(this));
        shareDialog.show();
    }

    @Override
    public void responseVideoCategory(VideoCategoryResponseModel videoCategory) {
        hideProgress();
        // Each link of the chain is checked, so a null response, null data, null list or empty
        // list leaves mCategoryIdx unchanged. Otherwise the index of the first category is used.
        if (videoCategory != null && videoCategory.getData() != null && videoCategory.getData().getCategories() != null
                && videoCategory.getData().getCategories().size() > 0) {
            mCategoryIdx = presenter.getCategoryIdx(0);
        }
    }

    @Override
    public void responseUploadVideo(VideoInfoResponseModel videoInfoResponseModel) {
        hideProgress();
        // Both buttons receive the same upload response. "No" goes to the push-alert listener and
        // "yes" goes to the next-step listener.
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getActivity(), R.layout.layout_common_popup, null))
                .setMessage(R.string.popup_make_add_content_09)
                .setNegativeButton(R.string.no, new VideoPushAlertClickListener(this, videoInfoResponseModel))
                .setPositiveButton(R.string.yes, new VideoInfoNextClickListener(this, videoInfoResponseModel))
                .show();
    }

    @Override
    public void responseVideoInfo(VideoInfoResponseModel model) {
        hideProgress();
        // A null model or null data leaves the title and tag fields as they are.
        if (model != null && model.getData() != null) {
            mBinding.videoInfoTitleEditText.setText(model.getData().getTitle());
            mBinding.videoInfoTagEditText.setText(model.getData().getTag());
        }
    }

    @Override
    public void retryUploadVideo(String fileName, String savePath, int size, int playTime, KnowledgeType knowledgeType, boolean myVideo, RangeListener videoOption) {
        hideProgress();
        // The retry dialog's listener carries every original argument, so a retry repeats the same
        // file upload.
        ViewUtils2.showRetryDialog(getActivity(), new VideoInfoClickListener3(this, fileName, savePath, size, playTime, knowledgeType, myVideo, videoOption));
    }

    @Override
    public void retryUploadYoutubeVideo(String youtubeUrl, String videoTitle, int playTime, int playStartTime, KnowledgeType knowledgeType, boolean myVideo, RangeListener videoOption) {
        hideProgress();
        // This uses the YouTube-URL overload of the same listener class. It keeps the URL, title
        // and timing values for the retry.
        ViewUtils2.showRetryDialog(getActivity(), new VideoInfoClickListener3(this, youtubeUrl, videoTitle, playTime, playStartTime, knowledgeType, myVideo, videoOption));
    }

    @Override
    public void retryRequestVideoInfo(int retryCount) {
        hideProgress();
        // The retry count is passed on to the listener unchanged.
        ViewUtils2.showRetryDialog(getActivity(), new RetryClickListener(this, retryCount));
    }

    @Override
    public void retryRequestVideoCategory() {
        hideProgress();
        ViewUtils2.showRetryDialog(getActivity(), new VideoInfoNextListener(this));
    }

    @Override
    public void hideProgress() {
        if (commonProgress != null) {
            commonProgress.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (commonProgress != null) {
            commonProgress.show();
        }
    }

    @Override
    public void showError(String message) {
        hideProgress();
        ViewUtils2.showToast(message);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel models) {
        hideProgress();
        ViewUtils2.showServerError(getActivity(), models);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed by returning true. Whether the screen closes depends only on
        // which dialog button is pressed.
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getContext(), R.layout.layout_common_popup, null))
                .setTitle(R.string.make_cancel_work_progress)
                .setMessage(getResources().getString(R.string.popup_make_history_delete_12))
                .setNegativeButton(R.string.no, new VideoInfoNoopClickListener(this))
                .setPositiveButton(R.string.yes, new VideoInfoCloseListener2(this))
                .show();
        return true;
    }

    @Override
    public void setmPresenter(PresenterContract presenter) {
    }
}
