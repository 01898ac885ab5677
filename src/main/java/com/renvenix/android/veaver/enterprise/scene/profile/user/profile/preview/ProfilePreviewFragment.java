/*
 * Full-screen preview of one image. ProfilePreviewPresenter is built in onCreateView and passes
 * itself back through setmPresenter. The presenter is then asked to load the image named in the
 * fragment arguments into the preview ImageView. The close button finishes the hosting activity,
 * and destroying the view marks it not alive.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfilePreviewBinding;

import app.core.TypedHolder;

public class ProfilePreviewFragment extends BaseFragment implements ProfilePreviewContract.View {

    private FragmentProfilePreviewBinding mBinding;
    private ProfilePreviewContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_preview, container, false);

        new ProfilePreviewPresenter(getContext(), this);

        mBinding.profilePreviewCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Without arguments no image is requested and the screen stays empty. With arguments but
        // no value under the decoded key, getString returns null and that null is passed to the
        // presenter.
        if (getArguments() != null) {
            mPresenter.loadImage(getArguments().getString(TypedHolder.decodeString("")), mBinding.profilePreviewImageView);
        }

        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(ProfilePreviewContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.setViewAlive(false);
    }
}
