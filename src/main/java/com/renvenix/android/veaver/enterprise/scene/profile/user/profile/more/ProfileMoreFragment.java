/*
 * Profile edit screen that shows a user's nickname and thumbnail. On one's own profile it also
 * offers shooting a new photo, picking one from the album and deleting the current one. The user
 * key comes from Global, falling back to the stored auth key, and it decides both which actions
 * are visible and which presenter request loads the profile. The thumbnail and the three actions
 * share one ProfileMoreClickListener bound to this fragment, and onProfileClick dispatches by view
 * id. A RESULT_OK from the shoot activity or the album fragment reloads the profile and notifies
 * ProfileFragment observers.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileMoreEditBinding;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootActivity;

import app.core.AuthTokens;
import app.core.DialogButtonListener;
import app.core.FragmentNavigator;
import app.core.ProfileMoreClickListener;
import app.core.StringDecoder2;
import app.core.ViewUtils2;
import app.core.XorStringCodec;

public class ProfileMoreFragment extends BaseFragment implements ProfileMoreContract.View {

    private FragmentProfileMoreEditBinding mBinding;
    private ProfileMoreContract.Presenter mPresenter;
    private String mUserKey;
    private String mThumbnail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_more_edit, container, false);

        // mPresenter is assigned only through setmPresenter, which also marks the view alive.
        // requestProfile below depends on that having happened.
        new ProfileMorePresenter(getContext(), this);

        mUserKey = Global.getInstance().getCurrentUserKey();
        // When Global holds no current user, the signed-in user's key is used, which makes this
        // the own-profile screen.
        if (mUserKey == null) {
            mUserKey = AuthTokens.getUserKey();
        }

        initView();
        requestProfile();

        return mBinding.getRoot();
    }

    /**
     * Calls equals on mUserKey, so mUserKey must be non-null here. After the fallback above it is
     * null only if both sources are.
     */
    private boolean isMyProfile() {
        return mUserKey.equals(AuthTokens.getUserKey());
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.profile_edit), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                // The left title button acts as back. The right one does nothing.
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });

        mBinding.profileMoreShootTextView.setText(R.string.profile_more_shoot);
        mBinding.profileMoreDeleteTextView.setText(R.string.profile_more_delete);
        // The shoot, delete and album actions appear only on one's own profile. Another user's
        // profile shows just the name and thumbnail.
        mBinding.profileMoreShootTextView.setVisibility(isMyProfile() ? View.VISIBLE : View.GONE);
        mBinding.profileMoreDeleteTextView.setVisibility(isMyProfile() ? View.VISIBLE : View.GONE);

        ProfileMoreClickListener clickListener = new ProfileMoreClickListener().setFragment(this);
        mBinding.profileMoreThumbnailImageView.setOnClickListener(clickListener);
        mBinding.profileMoreShootTextView.setOnClickListener(clickListener);
        mBinding.profileMoreDeleteTextView.setOnClickListener(clickListener);
        // The album text is looked up by id instead of through a binding field, but it shares the
        // same listener.
        TextView albumText = mBinding.getRoot().findViewById(R.id.profileMoreAlbum_textView);
        albumText.setText(R.string.profile_more_album);
        albumText.setVisibility(isMyProfile() ? View.VISIBLE : View.GONE);
        albumText.setOnClickListener(clickListener);
    }

    private void requestProfile() {
        if (isMyProfile()) {
            mPresenter.requestGetMyProfile();
        } else {
            mPresenter.requestGetUserProfile(mUserKey);
        }
    }

    public void onProfileClick(View view) {
        switch (view.getId()) {
            case R.id.profileMoreThumbnail_imageView:
                // mThumbnail is null until a profile answer supplies one, and a delete resets it.
                // It is also null if the user has no thumbnail, and in all these cases the tap
                // does nothing.
                if (mThumbnail != null) {
                    Intent intent = new Intent(getActivity(), ProfilePreviewActivity.class);
                    // The URL goes under a decoded extra key, which ProfilePreviewActivity must
                    // read back under the same name.
                    intent.putExtra(XorStringCodec.decode(""), mThumbnail);
                    startActivity(intent);
                }
                break;
            case R.id.profileMoreShoot_textView:
                // onActivityResult checks only the result code, so this request code and the
                // album's are handled the same way.
                startActivityForResult(new Intent(getActivity(), ProfileShootActivity.class), 0);
                break;
            case R.id.profileMoreAlbum_textView:
                ProfileAlbumFragment albumFragment = new ProfileAlbumFragment();
                // Making this fragment the target lets the album report a finished upload back
                // through onActivityResult.
                albumFragment.setTargetFragment(this, 0);
                FragmentNavigator.navigate(getActivity(), 0, albumFragment, StringDecoder2.decodeString(""));
                break;
            case R.id.profileMoreDelete_textView:
                // Deletes at once, with no confirmation step.
                mPresenter.requestDeleteMyThumbnail();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, from either the shoot activity or the album fragment, reloads the profile
        // and then notifies ProfileFragment's observers.
        if (resultCode == Activity.RESULT_OK) {
            requestProfile();
            GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 1);
        }
    }

    @Override
    public void setmPresenter(ProfileMoreContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void setProfileData(UserProfileResponseModel profileData) {
        // A response without data or user leaves the screen unchanged, including the kept
        // thumbnail URL.
        if (profileData.getData() == null || profileData.getData().getUser() == null) {
            return;
        }
        mBinding.profileMoreNameTextView.setText(profileData.getData().getUser().getNickname());
        // Kept for the preview tap, and replaced on every answer with data, even when the new
        // value is null.
        mThumbnail = profileData.getData().getUser().getThumbnail();
        Glide.with(getContext()).load(mThumbnail).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(mBinding.profileMoreThumbnailImageView);
    }

    @Override
    public void thumbnailDeleteSuccess() {
        // Local state is cleared at once, so the image and the preview tap go away before the
        // reload answer arrives.
        mThumbnail = null;
        mBinding.profileMoreThumbnailImageView.setImageDrawable(null);
        requestProfile();
    }

    @Override
    public void thumbnailDeleteFailed() {
        ViewUtils2.showToast(R.string.etc_exception_0004);
    }

    @Override
    public void retryRequestGetUserProfile(final String userKey) {
        // Each retry captures the arguments of the failed request, so confirming repeats that
        // exact call.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestGetUserProfile(userKey);
            }
        });
    }

    @Override
    public void retryRequestGetMyProfile() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestGetMyProfile();
            }
        });
    }

    @Override
    public void retryRequestDeleteMyThumbnail() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestDeleteMyThumbnail();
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
        // Unlike the other fragments shown here, this one also calls the presenter's onDestory,
        // after marking the view dead.
        mPresenter.setViewAlive(false);
        mPresenter.onDestory();
    }
}
