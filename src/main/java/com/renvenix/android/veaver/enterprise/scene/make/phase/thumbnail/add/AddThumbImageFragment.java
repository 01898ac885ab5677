/*
 * Lets the user pick an image and crop it into a video thumbnail. onCreateView binds the layout,
 * creates the presenter and marks it alive, and initView builds the title bar, the image grid and
 * a non-cancelable progress overlay. initData reads the arguments and starts a load or refresh
 * thread, whose list comes back through responseImageList on the UI thread. uploadImage copies the
 * chosen file to a temp file and launches a crop intent; a successful result is sent via
 * requestBatch, and responseUploadImageList posts the first returned path on the event bus and
 * leaves the screen. onDestroy marks the presenter not alive.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Assertions;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddImageBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.AddImageAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AddImageRunnable;
import app.core.AddThumbTitleBarListener;
import app.core.AppConstants;
import app.core.DialogButtonListener;
import app.core.DownloadDirectory;
import app.core.ImageUploadView;
import app.core.JsonModel;
import app.core.KnowledgeReplyPresenter;
import app.core.MarkerInterfaceC;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ThumbSelectListener;
import app.core.ThumbnailItem;
import app.core.ViewUtils2;

import org.json.JSONObject;

public class AddThumbImageFragment extends MakerBaseFragment
    implements ImageUploadView {

    private FragmentMakerVideoAddImageBinding mBinding;

    /**
     * The presenter is created in onCreateView, so initData and every upload path assume that has
     * already run.
     */
    public KnowledgeReplyPresenter mPresenter = null;
    public ProgressOverlay progress = null;

    public int mVideoIdx = 0;

    /**
     * This request code lets onActivityResult pick out the crop result from other results
     * forwarded to this fragment.
     */
    private static final int CROP_FROM_CAMERA = 2;

    /**
     * Holds the temp file given to the crop intent. It is set in cropFile, read on success and
     * deleted and cleared on any non-OK result.
     */
    private Uri mImageCaptureUri = null;

    public DialogButtonListener makeThumbnailTitleBarLayoutListener = new AddThumbTitleBarListener(this);

    public AddImageAdapter mAddImageAdapter;

    public AddThumbImageFragment(Context context) {
        super(context);
    }

    public static AddThumbImageFragment newInstance(Activity activity) {
        return new AddThumbImageFragment(activity);
    }

    @Override
    public void initData() {
        // getArguments must be non-null here, or this call throws.
        mVideoIdx = getArguments().getInt(ResolutionItem.decodeString(""));
        boolean isRefresh = getArguments().getBoolean(ThumbnailItem.decodeString(""));

        // The default is false, so the title bar's right text changes only when the flag is
        // present and true.
        if (getArguments().getBoolean(ResolutionItem.decodeString(""), false)) {
            mBinding.titleBarLayout.setRightText(getResources().getString(R.string.maker_0026));
        }

        if (isRefresh) {
            // Exactly one thread is started: the refresh thread if the refresh flag is set, the
            // loading thread otherwise.
            mPresenter.startRefreshThread();
        } else {
            mPresenter.startLoadingThread();
        }
    }

    @Override
    public void setmPresenter(MarkerInterfaceC presenter) {
        // Only checks that the presenter is non-null; it is not stored, and mPresenter keeps the
        // instance built in onCreateView.
        Assertions.checkNotNull(presenter);
    }

    @Override
    public void responseImageList(ArrayList<String> imageList) {
        // The list may arrive off the main thread, so it is handed to AddImageRunnable on the UI
        // thread before touching the adapter.
        ViewUtils2.runOnUiThread(new AddImageRunnable(this, imageList));
    }

    private void cropFile(final String path) {
        // The selected image is copied into a temp file, and that file's Uri is given to the crop
        // intent. If the copy fails, nothing is launched and no message is shown.
        final File file = DownloadDirectory.getTempFile();

        try {
            File copyFile = new File(path);
            final boolean isSuccess = DownloadDirectory.copyFile(copyFile, file);
            if (isSuccess) {
                mImageCaptureUri = Uri.fromFile(file);
                final Intent intent = new Intent(ResolutionItem.decodeString(""));
                // The source Uri is built from the original path, not from the temp copy.
                final Uri uri = DownloadDirectory.getUri(getContext(), intent, path);

                intent.setDataAndType(uri, ThumbnailItem.decodeString(""));
                // The pair 480 and 270 has the same 16:9 proportion as the later 16 and 9 extras.
                intent.putExtra(ResolutionItem.decodeString(""), 480);
                intent.putExtra(ThumbnailItem.decodeString(""), 270);
                intent.putExtra(ResolutionItem.decodeString(""), 16);
                intent.putExtra(ThumbnailItem.decodeString(""), 9);
                intent.putExtra(ResolutionItem.decodeString(""), true);
                // The temp-file Uri goes in as an extra, and onActivityResult later reads the
                // result from this same Uri instead of from the returned intent.
                intent.putExtra(ThumbnailItem.decodeString(""), mImageCaptureUri);
                // The intent is started through the host activity, so this fragment sees the
                // result only if the activity passes it to this onActivityResult.
                getActivity().startActivityForResult(intent, CROP_FROM_CAMERA);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            // Any non-OK result deletes the temp file and clears the Uri, so a later cancel does
            // not try to delete it again.
            if (mImageCaptureUri != null) {
                File f = new File(mImageCaptureUri.getPath());
                if (f.exists()) {
                    f.delete();
                }
                mImageCaptureUri = null;
            }
            return;
        }

        switch (requestCode) {
            case CROP_FROM_CAMERA:
                // The upload is a one-element list holding the temp file path; the returned data
                // intent is ignored.
                String path = mImageCaptureUri.getPath();
                List<String> imgList = new ArrayList<String>();
                imgList.add(path);
                // The overlay is shown before the request and dismissed in
                // responseUploadImageList.
                progress.show();
                mPresenter.requestBatch(mVideoIdx, imgList);
                break;
        }

    }


    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel model) {
        ViewUtils2.showServerError(getActivity(), model);
    }

    @Override
    public void responseUploadImageList(VideoAttachmentsResponseModel res) {
        // The overlay is dismissed first, so it also closes when res is null.
        progress.dismiss();
        try {
            if (res != null) {
                // Only the first returned path is used. An empty array or a JSON error is caught
                // and printed, and then the screen stays open.
                String path = res.getData().getPaths()[0];

                JSONObject json = new JSONObject();
                json.put(ThumbnailItem.decodeString(""), path);

                JsonModel event = new JsonModel(null, json);
                // The event carries a null first argument and the JSON with the path; the back
                // press closes this screen after posting.
                ViewUtils2.getEventBus().post(event);
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void uploadImage() {
        final String selectPath = mAddImageAdapter.getSelectPath();

        // A null selection means no image is chosen, so a toast is shown and no crop starts.
        if (selectPath == null) {
            final Context context = getContext();

            Toast.makeText(context, context.getString(R.string.make_event_image_non_select), Toast.LENGTH_SHORT).show();
        } else {
            cropFile(selectPath);
        }
    }

    @Override
    public void retryRequestUploadImageList(int videoIdx, List<String> paths) {
        // The retry dialog's listener keeps the same video index and paths, so a retry resends the
        // identical batch.
        ViewUtils2.showRetryDialog(getActivity(), new ThumbSelectListener(this, videoIdx, paths));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_image, container, false);
        mBinding.setThumbnailFragment(this);

        mPresenter = new KnowledgeReplyPresenter(getActivity()
            .getApplicationContext(), this);
        mPresenter.setViewAlive(true);

        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3,
            2,
            7,
            null,
            getResources().getString(R.string.maker_0044),
            getResources().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(makeThumbnailTitleBarLayoutListener);

        mAddImageAdapter = new AddImageAdapter(getContext());
        // The grid reuses AlbumLayout.spanCount, so it has the same number of columns as the album
        // grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), AlbumLayout.spanCount);
        mBinding.addImageRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.addImageRecyclerView.setAdapter(mAddImageAdapter);

        progress = new RequestBuilder(getContext(), AppConstants.LOADING_STYLE).build();
        // The overlay is non-cancelable, so the user cannot dismiss it while an upload is pending.
        progress.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This marks the presenter's view as not alive once the fragment is destroyed.
        mPresenter.setViewAlive(false);
    }
}
