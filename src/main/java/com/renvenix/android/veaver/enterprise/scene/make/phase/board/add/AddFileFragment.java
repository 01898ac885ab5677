/*
 * Shows the files attached to a video. onCreateView creates an AliveAwarePresenter, sets up the
 * title bar and list, and hides the empty-state text. initData then reads the video index from the
 * arguments and asks the presenter to load that page, so it needs onCreateView to have run. The
 * presenter answers with a file list, an empty result, a retry request, an auth failure or a
 * server error.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardFileBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddFileAdapter;

import java.util.List;

import app.core.AddFileClickListener;
import app.core.AddFileNavListener;
import app.core.AliveAwarePresenter;
import app.core.DialogButtonListener;
import app.core.FileListView;
import app.core.IntCallback;
import app.core.StringDecoder;
import app.core.ViewUtils2;

public class AddFileFragment extends MakerBaseFragment implements FileListView {
    public FragmentMakerVideoAddCardFileBinding mBinding;
    public AliveAwarePresenter presenter = null;
    private int mVideoIdx = 0;

    /**
     * Built when the fragment is constructed, before any view exists, and attached to the title
     * bar in onCreateView.
     */
    public DialogButtonListener addFileTitleBarLayoutListener = new AddFileNavListener(this);

    public AddFileFragment(Context context) {
        super(context);
    }

    public static AddFileFragment newInstance(Activity activity) {
        return new AddFileFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card_file, container, false);

        presenter = new AliveAwarePresenter(getActivity().getApplicationContext(), this);
        presenter.setViewAlive(true);

        mBinding.titleBarLayout.setTitleBar(1, 1, 0, null, getContext().getString(R.string.maker_card_file), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(addFileTitleBarLayoutListener);
        mBinding.addFileRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.addFileEmptyTextView.setText(R.string.maker_file_empty);
        // Hidden until the presenter reports an empty result.
        mBinding.addFileEmptyTextView.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Defaults to 0 when the argument is missing, and that index is still loaded.
            mVideoIdx = getArguments().getInt(StringDecoder.decode(""), 0);
        }
        presenter.loadPage(mVideoIdx);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.setViewAlive(false);
    }

    @Override
    public void responseFileList(List<VideoAttachmentFileResponseModel.AttachFile> files) {
        // Each result installs a new AddFileAdapter over the given list and hides the empty text.
        mBinding.addFileEmptyTextView.setVisibility(View.GONE);
        mBinding.addFileRecyclerView.setAdapter(new AddFileAdapter(getContext(), files));
    }

    @Override
    public void responseEmptyFile() {
        // Only shows the empty text. Any adapter from an earlier result stays in place.
        mBinding.addFileEmptyTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void retryRequestFileList(int videoIdx) {
        // The retry dialog's listener is bound to the same video index that failed.
        ViewUtils2.showRetryDialog(getActivity(), new AddFileClickListener(this, videoIdx));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void setmPresenter(IntCallback presenter) {
    }
}
