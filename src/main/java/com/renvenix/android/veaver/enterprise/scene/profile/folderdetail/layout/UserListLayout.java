/*
 * Shows a folder's members as a list with a count, and opens a member's profile on tap, using a
 * private adapter over FolderUsersResponseModel.User rows. Showing or hiding the layout also
 * registers or clears a back-key listener on a MainActivity host; detaching while still visible
 * clears it as well. setUserListAdapter must run before renderPinUserItemList, which replaces the
 * rows and the count text together.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.databinding.ItemListFollowBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutUserListBinding;
import com.renvenix.android.veaver.enterprise.model.folder.FolderUsersResponseModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.util.ArrayList;
import java.util.List;

import app.core.BackPressListener2;
import app.core.FragmentNavigator;
import app.core.ViewUtils2;

public class UserListLayout extends RelativeLayout {

    /**
     * The host is asked to handle the back key when the folder view mode is not 0.
     */
    public interface UserListLayoutListener {
        void backKeyControl();
    }

    private LayoutUserListBinding mBinding;
    private Activity mActivity;
    private Fragment mFragment;
    private FolderDetailContract.Presenter mPresenter;
    private UserListLayoutListener mListener;
    private UserListAdapter mAdapter;
    private boolean mIsPublicFlag;
    private int mFolderIdx;

    public UserListLayout(Context context) {
        super(context);
        init(context);
    }

    public UserListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as parent and attached makes the layout's views children of
        // this RelativeLayout.
        mBinding = LayoutUserListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setPresenter(FolderDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setUserListLayoutListener(UserListLayoutListener listener) {
        mListener = listener;
    }

    public void setPublicFlag(boolean isPublicFlag) {
        mIsPublicFlag = isPublicFlag;
    }

    public void setFolderIdx(int folderIdx) {
        mFolderIdx = folderIdx;
    }

    /**
     * This builds the adapter; renderPinUserItemList fails on a null adapter if it is called
     * first.
     */
    public void setUserListAdapter() {
        mAdapter = new UserListAdapter();
        mBinding.userListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.userListRecyclerView.setAdapter(mAdapter);
    }

    public void renderPinUserItemList(List<FolderUsersResponseModel.User> pinUserItemList) {
        // The count text is derived from the list size, so it matches the rows shown.
        mBinding.userListCountTextView.setText(ViewUtils2.formatCount(pinUserItemList.size()));
        mAdapter.setUserList(pinUserItemList);
    }

    /**
     * While the member list is shown, the back key returns to the folder's content list, unless the
     * folder was left.
     */
    @Override
    public void setVisibility(int visibility) {
        // The visibility change is applied first; the back-key handling after it applies only to a
        // MainActivity host.
        super.setVisibility(visibility);
        // instanceof is false for null, so until setActivity supplies a MainActivity no back
        // listener is touched.
        if (!(mActivity instanceof MainActivity)) {
            return;
        }
        // Each time the list is shown, a new listener is registered with the activity.
        if (visibility == View.VISIBLE) {
            ((MainActivity) mActivity).setOnKeyBackPressedListener(new BackPressListener2() {
                @Override
                public void onBackPressed() {
                    ((MainActivity) mActivity).setOnKeyBackPressedListener(null);
                    // The listener is cleared before acting, so it handles a single back press per
                    // showing. Mode 0 passes the press on to the activity; any other mode goes to
                    // the layout listener, and with no listener set the press ends here.
                    if (Global.getInstance().getFolderDetailViewMode() == 0) {
                        // Set by a leave: the back key closes the folder.
                        mActivity.onBackPressed();
                    } else if (mListener != null) {
                        // With no listener set, this branch is skipped entirely.
                        mListener.backKeyControl();
                    }
                }
            });
        } else {
            ((MainActivity) mActivity).setOnKeyBackPressedListener(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener here keeps the activity from holding one for a layout that is no
        // longer attached.
        if (mActivity instanceof MainActivity && getVisibility() == View.VISIBLE) {
            ((MainActivity) mActivity).setOnKeyBackPressedListener(null);
        }
    }

    /**
     * The adapter keeps its own copy of the rows, so later changes to the caller's list do not
     * show until setUserList is called again.
     */
    private class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserHolder> {
        private List<FolderUsersResponseModel.User> userList = new ArrayList<>();

        void setUserList(List<FolderUsersResponseModel.User> userList) {
            // Copying the list makes a null argument throw here.
            this.userList = new ArrayList<>(userList);
            notifyDataSetChanged();
        }

        @Override
        public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without attaching, since the RecyclerView adds it itself.
            return new UserHolder(ItemListFollowBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(UserHolder holder, int position) {
            final FolderUsersResponseModel.User user = userList.get(position);

            holder.binding.userFollowNameTextView.setText(user.getNickname());
            // A missing department shows as empty text rather than keeping a recycled row's old
            // text.
            holder.binding.userFollowVideoCountTextView.setText(user.getDepartment() == null ? "" : user.getDepartment());
            // The row's follow and unfollow controls are both hidden in this list.
            holder.binding.userFollowButtonLayout.setVisibility(View.GONE);
            holder.binding.userUnFollowButtonLayout.setVisibility(View.GONE);
            // DiskCacheStrategy.SOURCE keeps the original downloaded image in Glide's disk cache.
            Glide.with(getContext()).load(user.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.binding.userFollowImageImageView);

            holder.binding.userFollowListWrapLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing for a user without a key or before setFragment. The key is
                    // stored in Global before navigating, and the new ProfileFragment is given no
                    // arguments of its own.
                    if (user.getUserKey() != null && mFragment != null) {
                        Global.getInstance().setCurrentUserKey(user.getUserKey());
                        FragmentNavigator.navigate(mFragment.getActivity(), 0, new ProfileFragment(), PinUserItemMapper.decodeString(""));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return userList.size();
        }

        /**
         * The holder keeps the row binding so binding can reach the views without lookups.
         */
        class UserHolder extends RecyclerView.ViewHolder {
            ItemListFollowBinding binding;

            UserHolder(ItemListFollowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
