/*
 * Runs the make tab: a paged list of temporarily saved timelines, a button to start new content or
 * continue the locally stored draft, and a progress strip for the running upload. onCreateView
 * wires the list adapter, the bottom popup and the click listeners, and subscribes to upload
 * broadcasts and UploadManager; onDestroyView undoes those subscriptions. The presenter loads
 * pages through showCount and answers through the TimelineTempCallback methods, which append,
 * remove or reload list items or offer retries. Maker screens are opened for a result with request
 * code 5000, and any RESULT_OK reloads the list and the draft button.
 */
package com.renvenix.android.veaver.enterprise.scene.make.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentKnowledgeListBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.make.MakerActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.TemporarySaveContentAdapter;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CustomAlertDialogBuilder;
import app.core.HideMakeCoachRunnable;
import app.core.ItemActionListener;
import app.core.KnowledgeItemClickListener;
import app.core.KnowledgeListClickListener2;
import app.core.KnowledgeListClickListener3;
import app.core.KnowledgeListClickListener4;
import app.core.KnowledgeListClickListener7;
import app.core.KnowledgeListClickListener8;
import app.core.ListDeleteClickListener;
import app.core.ListItemClickListener;
import app.core.ListScrollLockListener;
import app.core.MakeButtonRefreshListener;
import app.core.KnowledgeInfoOpenListener;
import app.core.KnowledgeListClickListener5;
import app.core.NewContentClickListener;
import app.core.ObjectMapperFactory;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SendCancelListener;
import app.core.StringDecoder;
import app.core.TempSaveClickListener;
import app.core.TimelineClickListener2;
import app.core.TimelineInfoView;
import app.core.TimelineTempCallback;
import app.core.UploadCancelClickListener;
import app.core.UploadErrorRunnable;
import app.core.UploadListener;
import app.core.UploadManager;
import app.core.UploadProgressClickListener;
import app.core.UploadStatusReceiver;
import app.core.UploadStatusRunnable;
import app.core.UserProfilePresenter;
import app.core.ViewUtils2;

public class KnowledgeListFragment extends BaseFragment implements TimelineTempCallback, UploadListener, ItemActionListener, SendCancelListener {
    public String TAG = StringDecoder.decode("");

    public FragmentKnowledgeListBinding mBinding;
    public TimelineInfoView mPresenter = null;
    public TemporarySaveContentAdapter mTemporarySaveContentAdapter;
    public CustomBottomPopUp bottomPopup;
    public AlertDialog mUploadDialog;
    public ProgressOverlay commonProgress = null;

    /**
     * The page passed to the presenter's showCount; onRefresh resets it to 0.
     */
    public int mPage = 0;
    /**
     * The adapter position whose more button last opened the bottom popup, or -1 before any.
     */
    public int mCurrentPosition = -1;
    /**
     * Cleared whenever a page of results arrives in renderTempTimeLineList.
     */
    public boolean mIsLockListView = false;
    public boolean mIsShowDialog = false;

    private Handler mHandler;
    private Runnable mRunnable;
    private UploadStatusReceiver mUploadStatusReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentKnowledgeListBinding.inflate(inflater, container, false);
        mPresenter = new UserProfilePresenter(getActivity().getApplicationContext(), this);
        // Marked alive here and not alive again in onDestroyView, which brackets the view's
        // lifetime.
        mPresenter.setViewAlive(true);

        mTemporarySaveContentAdapter = new TemporarySaveContentAdapter(getContext(), this, this, this);
        mBinding.knowledgeListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.knowledgeListRecyclerView.setAdapter(mTemporarySaveContentAdapter);
        mBinding.knowledgeListRecyclerView.addOnScrollListener(new RecyclerOnScroll(new ListScrollLockListener(this)));

        mBinding.newKnowledgeInclude.makerNewContentButtonLayout.setOnClickListener(new KnowledgeListClickListener7().setFragment(this));
        mBinding.uploadCancelButton.setOnClickListener(new KnowledgeListClickListener3(this));
        mBinding.uploadProgressLayout.setOnClickListener(new UploadProgressClickListener(this));
        mBinding.uploadProgressLayout.setVisibility(View.GONE);

        commonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).withActivity(getActivity()).build();

        // The popup comes from the Global singleton, so its earlier items are removed before the
        // three actions are added in delete, share, edit order.
        bottomPopup = Global.getInstance().getCustomBottomPopUp(getContext());
        bottomPopup.removeAllItems();
        bottomPopup.addItem(getResources().getString(R.string.delete));
        bottomPopup.addItem(getResources().getString(R.string.home_by_me_share));
        bottomPopup.addItem(getResources().getString(R.string.k_edit));
        bottomPopup.set();
        bottomPopup.setOnItemClickListener(new KnowledgeItemClickListener(this));

        // HideMakeCoachRunnable hides the coach mark 3000 ms later; onDestroyView cancels that
        // callback if the view goes first.
        if (AuthTokens.isCoachMarkShow()) {
            mBinding.makeCoachMarkImageView.setVisibility(View.VISIBLE);
            mHandler = new Handler();
            mRunnable = new HideMakeCoachRunnable(this);
            mHandler.postDelayed(mRunnable, 3000);
        } else {
            mBinding.makeCoachMarkImageView.setVisibility(View.GONE);
        }

        // Upload state arrives both as local broadcasts and as UploadManager callbacks, and
        // onDestroyView undoes both registrations.
        mUploadStatusReceiver = new UploadStatusReceiver(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUploadStatusReceiver, new IntentFilter(StringDecoder.decode("")));
        UploadManager.getInstance().addListener(this);

        // The list loads from page 0 on every view creation.
        refreshMakeButton();
        onRefresh();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // mHandler and mRunnable exist only when the coach mark was shown.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUploadStatusReceiver);
        UploadManager.getInstance().removeListener(this);
        mPresenter.setViewAlive(false);
        super.onDestroyView();
    }

    /**
     * Every maker screen here uses request code 5000 and the code is not checked, so any
     * successful result refreshes the draft button and reloads the list; a cancelled result
     * changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshMakeButton();
            onRefresh();
        }
    }

    /**
     * A draft counts only when both the timeline string and the video string are stored. The user
     * can then delete it, start new content or continue it; without a draft, the maker opens
     * directly.
     */
    public void onClick(View view) {
        if (!TextUtils.isEmpty(AuthTokens.getTempSaveTimeline()) && !TextUtils.isEmpty(AuthTokens.getTempSaveVideo())) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_temp_save, null))
                    .setTitle(R.string.maker_0125)
                    .setMessage(R.string.maker_0114)
                    .setNegativeButton(R.string.delete, new MakeButtonRefreshListener(this))
                    .setNeutralButton(R.string.knowledge_list_new_content, new NewContentClickListener(this))
                    .setPositiveButton(R.string.maker_0119, new TempSaveClickListener(this, getTempSaveVideo()))
                    .show();
        } else {
            startActivityForResult(new Intent(getActivity(), MakerActivity.class), 5000);
        }
    }

    public void refreshMakeButton() {
        // mBinding stays null until onCreateView runs, so calls that arrive earlier do nothing.
        if (mBinding == null) {
            return;
        }
        // Uses the same two-string draft rule as onClick; without a draft, the label is emptied
        // and its click listener removed.
        boolean hasTempSave = !TextUtils.isEmpty(AuthTokens.getTempSaveTimeline()) && !TextUtils.isEmpty(AuthTokens.getTempSaveVideo());
        mBinding.newKnowledgeInclude.makerContentUploadTextView.setText(hasTempSave ? getString(R.string.maker_0113) : "");
        mBinding.newKnowledgeInclude.makerContentUploadTextView.setOnClickListener(hasTempSave ? new TempSaveClickListener(this, getTempSaveVideo()) : null);
    }

    /**
     * Any parse failure yields null, and moveTempSaveTimeLine then leaves out the file extras.
     */
    public VideoInfoResponseModel getTempSaveVideo() {
        try {
            return ObjectMapperFactory.createObjectMapper().readValue(AuthTokens.getTempSaveVideo(), VideoInfoResponseModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // the upload under way: edit it, save it as a draft or cancel it
    public void showUploadDialog() {
        mUploadDialog = new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_temp_save, null))
                .setTitle(R.string.maker_0122)
                .setMessage(R.string.file_upload_msg)
                .setNegativeButton(R.string.knowledge_list_upload_cancel, new UploadCancelClickListener(this, false))
                .setNeutralButton(R.string.maker_0132, new KnowledgeListClickListener5(this))
                .setPositiveButton(R.string.k_edit, new KnowledgeInfoOpenListener(this))
                .show();
        mIsShowDialog = true;
    }

    /**
     * The list is cleared before page 0 is requested, because renderTempTimeLineList only appends.
     */
    public void onRefresh() {
        mPage = 0;
        mTemporarySaveContentAdapter.clear();
        requestTempTimeLineList();
    }

    public void requestTempTimeLineList() {
        mPresenter.showCount(mPage);
    }

    /**
     * Returns an empty string when serialising fails.
     */
    public String getTimelineInfoString(TimelineInfoResponseModel model) {
        try {
            return ObjectMapperFactory.createObjectMapper().writeValueAsString(model);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Opens the info step on the stored draft timeline. File URL, type and play time are added
     * only when the parsed video has data; the play time is multiplied by 1000 in long arithmetic,
     * so 12 becomes 12000.
     */
    public void moveTempSaveTimeLine(VideoInfoResponseModel model) {
        Intent intent = new Intent(getActivity(), KnowledgeInfoActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing KnowledgeInfoActivity at the top instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), AuthTokens.getTempSaveTimeline());
        if (model != null && model.getData() != null) {
            intent.putExtra(StringDecoder.decode(""), model.getData().getFileUrl());
            intent.putExtra(StringDecoder.decode(""), model.getData().getFileType());
            intent.putExtra(StringDecoder.decode(""), model.getData().getPlayTime() * 1000L);
        }
        startActivityForResult(intent, 5000);
    }

    public void showProgress() {
        if (commonProgress != null) {
            commonProgress.show();
        }
    }

    public void hideProgress() {
        if (commonProgress != null) {
            commonProgress.dismiss();
        }
    }

    public void showUploadProgress() {
        mBinding.uploadProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The percentage text is cleared so a later upload does not briefly show the old value.
     */
    public void hideUploadProgress() {
        mBinding.uploadProgressTextView.setText("");
        mBinding.uploadProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Showing goes through a runnable posted via ViewUtils2.runOnUiThread, while hiding updates
     * the views directly on the calling thread.
     */
    public void refreshUploadStatus(boolean isUploading) {
        if (isUploading) {
            ViewUtils2.runOnUiThread(new UploadStatusRunnable(this));
        } else {
            hideUploadProgress();
        }
    }

    public void refreshUploadError() {
        ViewUtils2.runOnUiThread(new UploadErrorRunnable(this));
    }

    /**
     * Opens the info step for an existing list item by its item and video indexes, with the same
     * flags and request code as the draft path.
     */
    @Override
    public void onItemClicked(long itemIdx, long videoIdx) {
        Intent intent = new Intent(getActivity(), KnowledgeInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), itemIdx);
        intent.putExtra(StringDecoder.decode(""), videoIdx);
        startActivityForResult(intent, 5000);
    }

    /**
     * Only the position is remembered before the shared popup opens; itemIdx is not stored.
     */
    @Override
    public void onMoreClicked(long itemIdx, int position) {
        mCurrentPosition = position;
        bottomPopup.show();
    }

    /**
     * Asks for confirmation before cancelling a send, and the yes handler is given the timelines
     * entry.
     */
    @Override
    public void onSendCancelClicked(TimelineListResponseModel.Timelines timelines, int size) {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setMessage(R.string.popup_delete_01)
                .setNegativeButton(R.string.cancel, new KnowledgeListClickListener2(this))
                .setPositiveButton(R.string.yes, new TimelineClickListener2(this, timelines))
                .show();
    }

    /**
     * Unlocks the list and appends the page's timelines; a response without data or timelines
     * appends nothing but still unlocks.
     */
    @Override
    public void renderTempTimeLineList(TimelineListResponseModel model) {
        mIsLockListView = false;
        if (model != null && model.getData() != null && model.getData().getTimelines() != null) {
            mTemporarySaveContentAdapter.add(model.getData().getTimelines());
        }
    }

    /**
     * Removes the single deleted entry locally, whereas a successful post reloads the whole list
     * from page 0.
     */
    @Override
    public void requestTempTimeLineDeleteSuccess(long id) {
        hideProgress();
        mTemporarySaveContentAdapter.removeTimeline(id);
    }

    @Override
    public void requestTempTimeLinePostSuccess(long id) {
        hideProgress();
        onRefresh();
    }

    @Override
    public void requestSendTempTimeLineCancelSuccess(long id) {
        onRefresh();
    }

    /**
     * A failed cancel and a retry request for a cancel both show the same toast rather than a
     * retry dialog.
     */
    @Override
    public void requestSendTempTimeLineCancelFailed(long id) {
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }

    /**
     * Each retry dialog's listener is given the id, page or model of the failed request.
     */
    @Override
    public void retryRequestTempTimeLineInfo(long id) {
        ViewUtils2.showRetryDialog(getActivity(), new ListItemClickListener(this, id));
    }

    @Override
    public void retryRequestTempTimeLineList(int page) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeListClickListener8(this, page));
    }

    @Override
    public void retryRequestTempTimeLineDelete(long id) {
        ViewUtils2.showRetryDialog(getActivity(), new ListDeleteClickListener(this, id));
    }

    @Override
    public void retryRequestTempTimeLinePost(TimelineInfoResponseModel model) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeListClickListener4(this, model));
    }

    @Override
    public void retryRequestSendTempTimeLineCancel(long id) {
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    /**
     * Hides any blocking progress first, so it is not left over the error.
     */
    @Override
    public void serverError(ResponseModel response) {
        hideProgress();
        ViewUtils2.showServerError(getActivity(), response);
    }

    @Override
    public void setmPresenter(TimelineInfoView presenter) {
        mPresenter = presenter;
    }

    /**
     * A finished upload hides the progress strip and reloads the list from page 0.
     */
    @Override
    public void onUploadComplete() {
        hideUploadProgress();
        onRefresh();
    }

    /**
     * Updates the views directly, unlike refreshUploadStatus. The fraction is truncated, so 42.9
     * shows as 42%.
     */
    @Override
    public void onProgress(float progress) {
        showUploadProgress();
        mBinding.uploadProgressTextView.setText((int) progress + "%");
    }

    @Override
    public void onEncodingError() {
        refreshUploadError();
    }

    @Override
    public void onUploadNetworkError() {
        refreshUploadError();
    }

    /**
     * Cancel only hides the strip, pause leaves it as it is, and resume shows it again.
     */
    @Override
    public void onCancel() {
        hideUploadProgress();
    }

    @Override
    public void onUploadPause() {
    }

    @Override
    public void onUploadResume() {
        showUploadProgress();
    }

    @Override
    public void onSetAWSConfig() {
    }
}
