/*
 * Lists the device images that ProfileAlbumPresenter loads and uploads the one the user taps. The
 * fragment then reports the result to the fragment that opened it. The presenter is built in
 * onCreateView, passes itself back through setmPresenter and is asked for the list at once. Its
 * answer rebuilds a scrolling column of thumbnails on the UI thread. A finished upload calls the
 * target fragment's onActivityResult with RESULT_OK and pops this fragment, so it must be opened
 * with setTargetFragment, as ProfileMoreFragment does.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileAlbumBinding;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.util.ArrayList;

import app.core.ViewUtils2;

/**
 * Stand-in for the profile album screen no file holds: the device's images from ProfileAlbumPresenter,
 * one a row; a picked image is uploaded as the profile photo.
 */
public class ProfileAlbumFragment extends BaseFragment implements ProfileAlbumContract.View {

    private FragmentProfileAlbumBinding mBinding;
    private ProfileAlbumContract.Presenter mPresenter;
    private LinearLayout mImageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentProfileAlbumBinding.inflate(inflater, container, false);
        // setmPresenter is the only assignment to mPresenter, and it also marks the view alive.
        // requestImageList below relies on it having run.
        new ProfileAlbumPresenter(getContext(), this);

        // The list is built in code: a vertical LinearLayout inside a ScrollView, added to the
        // binding root. The cast requires the layout's root to be a ViewGroup.
        ScrollView scrollView = new ScrollView(getContext());
        mImageList = new LinearLayout(getContext());
        mImageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mImageList);
        ((ViewGroup) mBinding.getRoot()).addView(scrollView);

        mPresenter.requestImageList();
        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(ProfileAlbumContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseImageList(final ArrayList<AlbumFileModel> loadedImages) {
        // A null activity means the fragment is no longer attached, so the list is dropped instead
        // of posted.
        if (getActivity() == null) {
            return;
        }
        // The presenter answers from its loader thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared first, so a repeated load replaces the thumbnails instead of duplicating
                // them.
                mImageList.removeAllViews();
                for (final AlbumFileModel albumFileModel : loadedImages) {
                    ImageView imageView = new ImageView(getContext());
                    // The small thumbnail path is used for display, while a tap uploads the full
                    // file path.
                    Glide.with(getContext()).load(albumFileModel.getThumbFilePath()).centerCrop().into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.requestProfileUpload(albumFileModel.getFilePath());
                        }
                    });
                    // Each row fills the width and is 120 dp high, converted to pixels by
                    // ViewUtils2.dpToPx.
                    mImageList.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(120, getContext()));
                }
            }
        });
    }

    @Override
    public void profileUploadSuccess() {
        // A target fragment must be set. ProfileMoreFragment sets itself with request code 0, and
        // its handler reads only the result code. So the null data is enough to trigger its
        // profile reload.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        // Popped after notifying, which brings the edit screen back to the top.
        getFragmentManager().popBackStack();
    }

    @Override
    public void profileUploadFailed() {
        ViewUtils2.showToast(R.string.file_upload_error_title);
    }

    @Override
    public void retryRequestProfileUpload(final String filePath) {
        // The file path is captured, so confirming retries the same image.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestProfileUpload(filePath);
            }
        });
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
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.setViewAlive(false);
    }
}
