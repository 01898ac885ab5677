/*
 * Lets the user pick one image from a grid, processes it on a background thread, uploads it
 * through the presenter, and posts the returned server path as an IMAGE entry on the event bus
 * before closing the screen. onCreateView creates the binding, the presenter and the progress
 * overlay. initData then reads the video index and starts the presenter's startup task, whose
 * image list comes back through responseImageList. uploadImage starts ImageCaptureTask, a
 * CROP_FROM_CAMERA result hands the file to mPresenter.requestPermissions, and
 * responseUploadImageList finishes the flow. initData depends on mPresenter, so it must run after
 * onCreateView.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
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
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.AddImageAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AddImageClickListener2;
import app.core.AppConstants;
import app.core.DialogButtonListener;
import app.core.EntryType;
import app.core.EventImageAddRunnable;
import app.core.ImageCaptureTask;
import app.core.ImageFragmentActionListener;
import app.core.ImageListPresenter;
import app.core.ImageListView;
import app.core.MainPresenter;
import app.core.PostEvent;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ViewUtils2;

import org.json.JSONObject;

public class AddEventImageFragment extends MakerBaseFragment implements ImageListView {

    /**
     * Assigned in onCreateView; every method that touches views goes through it, so none of them
     * may run before the view is created.
     */
    private FragmentMakerVideoAddImageBinding mBinding;
    public MainPresenter mPresenter = null;
    /**
     * Built in initView and made non-cancelable, so the user cannot dismiss it while work is
     * running; cropFile and the CROP_FROM_CAMERA branch show it, and responseUploadImageList
     * dismisses it.
     */
    public ProgressOverlay progress = null;
    /**
     * Read from the arguments in initData and sent with each upload request, including the retry
     * built in retryRequestUploadImageList.
     */
    public int mVideoIdx = 0;
    public AddImageAdapter mAddImageAdapter;
    /**
     * Path of the file produced for a camera or crop request; onActivityResult deletes that file
     * and clears this field when the result is not OK.
     */
    public Uri mImageCaptureUri = null;

    public AddEventImageFragment(Context context) {
        super(context);
    }

    /**
     * Created during field initialization with this fragment, and attached to the title bar in
     * initView to handle its buttons.
     */
    public DialogButtonListener addEventImageLayoutListener = new ImageFragmentActionListener(this);

    /**
     * Only the first path in the response is used; it is wrapped in a JSON object and posted as an
     * IMAGE PostEvent before the screen goes back. A null response only dismisses the progress
     * overlay. Any exception, such as an empty paths array or a JSON error, is printed, nothing is
     * posted and the screen stays open.
     */
    @Override
    public void responseUploadImageList(VideoAttachmentsResponseModel responseModel) {
        progress.dismiss();
        if (responseModel != null) {
            try {
                String filePath = responseModel.getData().getPaths()[0];

                JSONObject jsonObject = new JSONObject();
                jsonObject.put(PinUserItemMapper.decodeString(""), filePath);

                ViewUtils2.getEventBus().post(new PostEvent(EntryType.IMAGE, jsonObject));

                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void uploadImage() {
        String imagePath = mAddImageAdapter.getSelectPath();
        // A null path means no grid item is selected, so the user gets a toast and no progress
        // overlay is shown.
        if (imagePath == null) {
            Toast.makeText(getContext(), getContext().getString(R.string.make_event_image_non_select), Toast.LENGTH_SHORT).show();
            return;
        }
        cropFile(imagePath);
    }

    /**
     * The only request code onActivityResult acts on; an OK result with any other code does
     * nothing.
     */
    private static final int CROP_FROM_CAMERA = 2;

    private void cropFile(String cropFilePath) {
        // The overlay is shown before the thread starts so it covers all of the background work;
        // ImageCaptureTask gets this fragment so it can report back.
        progress.show();
        new Thread(new ImageCaptureTask(this, cropFilePath)).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On any non-OK result, the pending capture file is deleted if it exists and the field is
        // reset, so a later result cannot reuse a stale file; a failed delete is printed and
        // ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (mImageCaptureUri != null) {
                try {
                    File file = new File(mImageCaptureUri.getPath());
                    if (file.exists())
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mImageCaptureUri = null;
            }
            return;
        }

        switch (requestCode) {
            case CROP_FROM_CAMERA: {
                // Relies on mImageCaptureUri having been set before the request was launched.
                String resultPath = mImageCaptureUri.getPath();

                List<String> fileArray = new ArrayList<>();
                fileArray.add(resultPath);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(resultPath, options);

                progress.show();
                // The upload is sent as a single-element list together with mVideoIdx; the result
                // arrives in responseUploadImageList, or a retry is offered through
                // retryRequestUploadImageList.
                mPresenter.requestPermissions(mVideoIdx, fileArray);

                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setViewAlive(true) in onCreateView, so the presenter knows the view is gone
        // once the fragment is destroyed.
        mPresenter.setViewAlive(false);
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_0047), getContext().getString(R.string.maker_0026));
        mBinding.titleBarLayout.setTitleBarLayoutListener(addEventImageLayoutListener);

        mAddImageAdapter = new AddImageAdapter(getContext());
        // The span count comes from AlbumLayout, so this picker grid has the same number of
        // columns as that layout.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AlbumLayout.spanCount);

        mBinding.addImageRecyclerView.setLayoutManager(layoutManager);
        mBinding.addImageRecyclerView.setAdapter(mAddImageAdapter);

        // set progress
        progress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        progress.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_image, container, false);
        mBinding.setEventFragment(this);

        // Uses the application context, not the activity, and marks the view alive before initView
        // builds the adapter and the overlay.
        mPresenter = new MainPresenter(getActivity().getApplicationContext(), this);
        mPresenter.setViewAlive(true);

        initView();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Requires arguments carrying the video index; the startup task is started only after
        // mVideoIdx is set.
        mVideoIdx = bundle.getInt(VideoCategoryResponseModel.decodeString(""));
        mPresenter.startStartupTask();
    }

    @Override
    public void setmPresenter(ImageListPresenter presenter) {
        Assertions.checkNotNull(presenter);
    }

    public static AddEventImageFragment newInstance(Activity activity) {
        return new AddEventImageFragment(activity);
    }

    @Override
    public void responseImageList(ArrayList<String> arrayList) {
        // The list is applied on the UI thread through EventImageAddRunnable, so the presenter can
        // deliver it from another thread.
        ViewUtils2.runOnUiThread(new EventImageAddRunnable(this, arrayList));
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void retryRequestUploadImageList(int videoIdx, List<String> fileArray) {
        // The retry listener keeps the same videoIdx and file list, so a retry resends exactly the
        // failed upload.
        ViewUtils2.showRetryDialog(getActivity(), new AddImageClickListener2(this, videoIdx, fileArray));
    }
}
