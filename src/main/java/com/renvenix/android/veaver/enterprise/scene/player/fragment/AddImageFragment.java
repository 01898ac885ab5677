/*
 * Lets the user pick one image from a grid, uploads it, and passes the uploaded path to other
 * fragments. onCreateView sets up a MainPresenter tied to this view, the grid adapter and a
 * non-cancelable progress overlay. It then starts the presenter's startup task, whose image list
 * arrives through responseImageList. selectedImage sends the chosen path to the presenter and
 * shows progress. The upload, retry and server-error callbacks dismiss it. A successful upload
 * notifies each fragment in the fragment manager that implements ImageSelectListener and then goes
 * back.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddImageBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.AddImageAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.AddImageClickListener;
import app.core.AddImageClickListener3;
import app.core.AddImageListRunnable;
import app.core.AppConstants;
import app.core.ImageListPresenter;
import app.core.ImageListView;
import app.core.ImageSelectListener;
import app.core.MainPresenter;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ViewUtils2;

public class AddImageFragment extends BaseFragment implements ImageListView {

    private FragmentMakerVideoAddImageBinding mBinding;
    /**
     * Null until onCreateView creates it, which is why onDestroy checks it.
     */
    public MainPresenter mPresenter = null;
    public AddImageAdapter mAddImageAdapter;
    public ProgressOverlay progress = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMakerVideoAddImageBinding.inflate(inflater, container, false);

        mPresenter = new MainPresenter(getActivity().getApplicationContext(), this);
        // Marks the presenter's view as alive. onDestroy sets this back to false.
        mPresenter.setViewAlive(true);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getString(R.string.maker_0047), getString(R.string.maker_0026));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new AddImageClickListener(this));

        mAddImageAdapter = new AddImageAdapter(getContext());
        mBinding.addImageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), AlbumLayout.spanCount));
        mBinding.addImageRecyclerView.setAdapter(mAddImageAdapter);

        progress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        // The overlay cannot be cancelled by the user, so only the response callbacks close it.
        progress.setCancelable(false);

        mPresenter.startStartupTask();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.setViewAlive(false);
        }
    }

    /**
     * A selection is required: with none, a toast is shown and nothing else happens. Otherwise the
     * single path is wrapped in a one-element list and sent with 0 as the first argument.
     */
    public void selectedImage() {
        String imagePath = mAddImageAdapter.getSelectPath();
        if (imagePath == null) {
            Toast.makeText(getContext(), getString(R.string.make_event_image_non_select), Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> fileArray = new ArrayList<>();
        fileArray.add(imagePath);
        progress.show();
        mPresenter.requestPermissions(0, fileArray);
    }

    @Override
    public void setmPresenter(ImageListPresenter presenter) {
    }

    @Override
    public void responseImageList(ArrayList<String> list) {
        // The list is handed to the UI thread in a runnable, so the adapter is touched only on
        // that thread.
        ViewUtils2.runOnUiThread(new AddImageListRunnable(this, list));
    }

    @Override
    public void responseUploadImageList(VideoAttachmentsResponseModel response) {
        progress.dismiss();
        // A null response, null data or an empty paths array stops here after progress is
        // dismissed. Nothing is notified and the screen stays open.
        if (response == null || response.getData() == null || response.getData().getPaths().length == 0) {
            return;
        }
        String filePath = response.getData().getPaths()[0];
        // Only the first uploaded path is used. Each fragment in this manager that implements
        // ImageSelectListener receives it, in the manager's order.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof ImageSelectListener) {
                ((ImageSelectListener) fragment).onImageSelected(filePath);
            }
        }
        getActivity().onBackPressed();
    }

    @Override
    public void retryRequestUploadImageList(int round, List<String> list) {
        progress.dismiss();
        // The retry listener keeps the round and file list it was given, for the dialog to act on.
        ViewUtils2.showRetryDialog(getActivity(), new AddImageClickListener3(this, round, list));
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        progress.dismiss();
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }
}
