/*
 * Shows a user's profile: a header with name, thumbnail and follow counts and a timeline list,
 * plus folders, learning groups, play list, recent, level and setting entries when the user is the
 * signed-in one. onCreateView builds a ProfilePresenter, which registers itself back through
 * setmPresenter; the fragment then picks the user key, wires the views and sends the first
 * requests, and the presenter answers through the render and retry methods. The fragment also
 * passes itself to the application's observer publisher, whose update codes trigger refreshes or
 * folder navigation, and it is removed from that publisher's listeners in onDetach. Global's
 * current user key is read here and written again before the follow, level and more screens open.
 */
package com.renvenix.android.veaver.enterprise.scene.profile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileBinding;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.coachmark.CoachMarkActivity;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.main.base.MainMenuFragment;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.adpter.ProfileEduAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.adpter.ProfileFolderAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.adpter.ProfileListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.VeaverEduFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.klgdetail.KnowledgeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.PlayListFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.RecentFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.FollowerFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.FollowingFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.MeSettingFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more.ProfileMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.UserLevelFragment;

import java.util.List;

import app.core.AltXorStringDecoder;
import app.core.AuthTokens;
import app.core.CoachMarkType;
import app.core.DataObserver;
import app.core.FragmentNavigator;
import app.core.ItemCallback2;
import app.core.ProfileClickListener2;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.VideoItemInfo;
import app.core.ViewUtils2;

/**
 * Profile of a user: the profile tab shows the signed-in user, a profile opened from elsewhere
 * shows the user that Global holds as the current user.
 */
public class ProfileFragment extends MainMenuFragment implements ProfileContract.View, DataObserver,
        ProfileListAdapter.ProfileListAdapterListener {

    private FragmentProfileBinding mBinding;
    private ProfileContract.Presenter mPresenter;
    private ProfileListAdapter mProfileListAdapter;
    private ProfileFolderAdapter mProfileFolderAdapter;
    private ProfileEduAdapter mProfileEduAdapter;
    /**
     * Key of the user being shown, fixed in onCreateView; through isMyProfile it decides which
     * views and requests apply, and it is passed to the other-user requests.
     */
    private String mUserKey;

    public ItemCallback2 publisher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        // Constructing the presenter calls setmPresenter on this fragment, so mPresenter is set
        // and marked alive before initView passes it to the list adapter and requestProfile uses
        // it; moving this line below either call would leave mPresenter null there.
        new ProfilePresenter(getContext(), this);
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        // Counts as the profile tab only when the host is MainActivity and this exact instance is
        // its mProfileFragment; any other placement is treated as a profile opened from elsewhere.
        boolean isTab = getActivity() instanceof MainActivity && ((MainActivity) getActivity()).mProfileFragment == this;
        // On the tab, or when Global holds no current key, the signed-in key is used; otherwise
        // the profile shows Global's current key, which this fragment's own onClick also writes
        // before opening follow and level screens.
        mUserKey = isTab || Global.getInstance().getCurrentUserKey() == null
                ? AuthTokens.getUserKey() : Global.getInstance().getCurrentUserKey();

        // Must run after mUserKey is set, because every visibility choice in initView calls
        // isMyProfile.
        initView();
        requestProfile();

        // Launched each time the view is created while AuthTokens reports the flag; nothing in
        // this fragment clears it.
        if (AuthTokens.isShowProfileCoachMark()) {
            startActivity(new Intent(getActivity(), CoachMarkActivity.class).putExtra(VideoItemInfo.decodeString(""), CoachMarkType.PROFILE));
        }

        return mBinding.getRoot();
    }

    /**
     * Returns false when mUserKey is null, so an unknown user gets the other-user layout and
     * requests.
     */
    private boolean isMyProfile() {
        return mUserKey != null && mUserKey.equals(AuthTokens.getUserKey());
    }

    /**
     * Attaches one shared click listener to every title and count view, hides the entries meant
     * only for the user's own profile, then builds the three lists.
     */
    private void initView() {
        ProfileClickListener2 clickListener = new ProfileClickListener2().bind(this);
        mBinding.profileMoreImageView.setOnClickListener(clickListener);
        mBinding.profileLevelTextView.setOnClickListener(clickListener);
        mBinding.profileKnowledgeTitleTextView.setOnClickListener(clickListener);
        mBinding.profileFolderTitleTextView.setOnClickListener(clickListener);
        mBinding.profileEduTitleTextView.setOnClickListener(clickListener);
        mBinding.profileSettingTextView.setOnClickListener(clickListener);
        mBinding.profileFollowCountTextView.setOnClickListener(clickListener);
        mBinding.getRoot().findViewById(R.id.profileFollowerCount_textView).setOnClickListener(clickListener);
        TextView playListTitle = mBinding.getRoot().findViewById(R.id.profilePlayListTitle_textView);
        playListTitle.setOnClickListener(clickListener);
        playListTitle.setText(R.string.profile_play_list);
        // Shown only on the user's own profile; GONE also releases the space these views take in
        // the layout.
        playListTitle.setVisibility(isMyProfile() ? View.VISIBLE : View.GONE);
        TextView recentTitle = mBinding.getRoot().findViewById(R.id.profileRecentTitle_textView);
        recentTitle.setOnClickListener(clickListener);
        recentTitle.setText(R.string.profile_recent);
        recentTitle.setVisibility(isMyProfile() ? View.VISIBLE : View.GONE);

        mBinding.profileLevelTextView.setText(R.string.user_level_0000);
        mBinding.profileKnowledgeTitleTextView.setText(R.string.profile_knowledge);
        mBinding.profileFolderTitleTextView.setText(R.string.profile_folder);
        mBinding.profileEduTitleTextView.setText(R.string.profile_veaver_edu);
        mBinding.profileSettingTextView.setText(R.string.me_0013);

        // One visibility value is reused for all the own-profile views; the folder and
        // learning-group grids are hidden together with their titles for other users.
        int myProfileOnly = isMyProfile() ? View.VISIBLE : View.GONE;
        mBinding.profileMoreImageView.setVisibility(myProfileOnly);
        mBinding.profileSettingTextView.setVisibility(myProfileOnly);
        mBinding.profileLevelTextView.setVisibility(myProfileOnly);
        mBinding.profileFolderTitleTextView.setVisibility(myProfileOnly);
        mBinding.profileFolderRecyclerView.setVisibility(myProfileOnly);
        mBinding.profileEduTitleTextView.setVisibility(myProfileOnly);
        mBinding.profileEduRecyclerView.setVisibility(myProfileOnly);

        // The adapter receives mPresenter, which the presenter's constructor set in onCreateView
        // before this call.
        mProfileListAdapter = new ProfileListAdapter(getActivity(), getContext(), mPresenter, this);
        mProfileListAdapter.setProfileListAdapterListener(this);
        mBinding.profileKnowledgeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is switched off on each list, so scrolling is left to the enclosing
        // layout.
        mBinding.profileKnowledgeRecyclerView.setNestedScrollingEnabled(false);
        mBinding.profileKnowledgeRecyclerView.setAdapter(mProfileListAdapter);

        mProfileFolderAdapter = new ProfileFolderAdapter(getContext());
        mProfileFolderAdapter.setOnFolderItemClickListener(new ProfileFolderAdapter.OnFolderItemClickListener() {
            @Override
            public void onFolderItemClick() {
            }
        });
        // Folders and learning groups are laid out two per row.
        mBinding.profileFolderRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.profileFolderRecyclerView.setNestedScrollingEnabled(false);
        mBinding.profileFolderRecyclerView.setAdapter(mProfileFolderAdapter);

        mProfileEduAdapter = new ProfileEduAdapter(getContext(), this);
        mProfileEduAdapter.setOnVeaverEduClickListener(new ProfileEduAdapter.OnVeaverEduClickListener() {
            @Override
            public void onVeaverEduClick() {
            }
        });
        mBinding.profileEduRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.profileEduRecyclerView.setNestedScrollingEnabled(false);
        mBinding.profileEduRecyclerView.setAdapter(mProfileEduAdapter);
    }

    /**
     * Own profile: header, own timelines, folders and learning groups; another user: header and
     * that user's timelines only, matching the sections initView left visible. The zero arguments
     * are not sent by the presenter and are used only to rebuild a request on retry.
     */
    private void requestProfile() {
        if (isMyProfile()) {
            mPresenter.requestMeProfileInfo(0, 0, 0);
            mPresenter.requestMyTimelineList(0, 0, 0);
            mPresenter.requestFolderGet();
            mPresenter.requestEduGroupGet();
        } else {
            mPresenter.requestOtherProfile(mUserKey, 0, 0);
            mPresenter.requestTimelineList(mUserKey, 0, 0);
        }
    }

    /**
     * Receives taps from the views wired in initView; ids not listed fall through with no action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profileMore_imageView:
                // Writes this profile's key to Global before navigating; onCreateView reads that
                // same key when a profile opens outside the tab.
                Global.getInstance().setCurrentUserKey(mUserKey);
                FragmentNavigator.navigate(getActivity(), 0, new ProfileMoreFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileLevel_textView:
                Global.getInstance().setCurrentUserKey(mUserKey);
                FragmentNavigator.navigate(getActivity(), 0, new UserLevelFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileKnowledgeTitle_textView:
                KnowledgeFragment knowledgeFragment = new KnowledgeFragment();
                Bundle bundle = new Bundle();
                // The knowledge screen gets the key through its argument bundle rather than
                // through Global.
                bundle.putString(AltXorStringDecoder.decode(""), mUserKey);
                knowledgeFragment.setArguments(bundle);
                FragmentNavigator.navigate(getActivity(), 0, knowledgeFragment, StringDecoder2.decodeString(""));
                break;
            case R.id.profileFolderTitle_textView:
                FragmentNavigator.navigate(getActivity(), 0, new FolderFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileEduTitle_textView:
                FragmentNavigator.navigate(getActivity(), 0, new VeaverEduFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileSetting_textView:
                FragmentNavigator.navigate(getActivity(), 0, new MeSettingFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profilePlayListTitle_textView:
                FragmentNavigator.navigate(getActivity(), 0, new PlayListFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileRecentTitle_textView:
                FragmentNavigator.navigate(getActivity(), 0, new RecentFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileFollowCount_textView:
                Global.getInstance().setCurrentUserKey(mUserKey);
                FragmentNavigator.navigate(getActivity(), 0, new FollowingFragment(), StringDecoder2.decodeString(""));
                break;
            case R.id.profileFollowerCount_textView:
                Global.getInstance().setCurrentUserKey(mUserKey);
                FragmentNavigator.navigate(getActivity(), 0, new FollowerFragment(), StringDecoder2.decodeString(""));
                break;
        }
    }

    /**
     * Stores the publisher and passes this fragment to its onItemRemoved; onDetach later removes
     * the fragment from the publisher's listeners list.
     */
    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        this.publisher.onItemRemoved(this);
    }

    /**
     * param[0] must be a boxed Integer code, and an empty array or a value of another type throws
     * before the switch. Code 1 reloads the header and timelines, 2 reloads folders, and 5 opens
     * the folder detail for the FolderListItem in param[1]; on another user's profile, and for any
     * other code, nothing happens.
     */
    @Override
    public void update(Object... param) {
        switch ((int) param[0]) {
            case 1:
                if (isMyProfile()) {
                    mPresenter.requestMeProfileInfo(0, 0, 0);
                    mPresenter.requestMyTimelineList(0, 0, 0);
                }
                break;
            case 2:
                if (isMyProfile()) {
                    mPresenter.requestFolderGet();
                }
                break;
            case 5:
                // Only a visible instance navigates, so an own-profile fragment that is still
                // listening while hidden does not open the folder detail.
                if (isMyProfile() && isVisible()) {
                    FolderDetailFragment folderDetailFragment = new FolderDetailFragment();
                    folderDetailFragment.setFolderListItem((FolderListItem) param[1]);
                    FragmentNavigator.navigate(getActivity(), 0, folderDetailFragment, StringDecoder2.decodeString(""));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from the ProfilePresenter constructor; marking the view alive lets results be
     * rendered until onDestroyView turns the flag off.
     */
    @Override
    public void setmPresenter(ProfileContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    /**
     * Type 0 updates the header views and type 2 the folder grid; type 1 (timelines) has no view
     * of its own and reaches the screen only through the list adapter below.
     */
    @Override
    public void renderProfileItem(ProfileItem profileItem, int type) {
        if (type == 0) {
            ProfileItem.ListHeader header = profileItem.getListHeader();
            if (header.getUser() != null) {
                mBinding.profileNameTextView.setText(header.getUser().getNickname());
                Glide.with(getContext()).load(header.getUser().getThumbnail()).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(mBinding.profileThumbnailImageView);
            }
            // Counts are formatted into string resources; the follower count view is found by id
            // rather than through a binding field.
            mBinding.profileFollowCountTextView.setText(getString(R.string.profile_following_count, header.getFollowingUserCount()));
            ((TextView) mBinding.getRoot().findViewById(R.id.profileFollowerCount_textView))
                    .setText(getString(R.string.profile_follower_count, header.getFollowerUserCount()));
        } else if (type == 2) {
            mProfileFolderAdapter.setFolderList(profileItem.getFolderListItemList());
        }

        // The list adapter is refreshed for every type, but only once the header holds a user.
        // Timelines that arrive before the header stay in the presenter's shared ProfileItem and
        // appear when the type 0 call comes in.
        if (profileItem.getListHeader().getUser() != null) {
            mProfileListAdapter.setProfileItem(profileItem);
        }
    }

    @Override
    public void renderEduGroupGet(CPGroupGetResponseModel response) {
        // When the response has no data or no groups nothing changes, so any earlier groups stay
        // on screen.
        if (response.getData() != null && response.getData().getGroups() != null) {
            mProfileEduAdapter.setGroupsList(response.getData().getGroups());
        }
    }

    @Override
    public void renderTimelineAllow(int timelineIdx, int allowState, boolean allow) {
        // Forwarded straight to the list adapter; the presenter supplies the response's result
        // code as the first argument.
        mProfileListAdapter.getTimelineAllowResultCode(timelineIdx, allowState, allow);
    }

    @Override
    public void onTimelineItemClick(long timelineIdx, long videoIdx) {
        // If a player is already in the task, the activities above it are closed instead of a
        // second player being stacked.
        Intent intent = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(StringDecoder3.decode(""), timelineIdx);
        intent.putExtra(StringDecoder2.decodeString(""), videoIdx);
        startActivity(intent);
    }

    @Override
    public void selectedItem(int selectCount, List<Long> timelineIdx) {
    }

    @Override
    public void showMoreMenu(TimelineListResponseModel.Timelines timeline) {
        // The transparent window background leaves only the dialog's own layout visible; the
        // dialog is told which timeline it acts on.
        MyFolderDialog folderDialog = new MyFolderDialog(getContext());
        folderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        folderDialog.setTimeLine(timeline.getTimelineIdx());
        folderDialog.show();
    }

    @Override
    public void removeTempTimeLine() {
        // Called by the presenter when a deleted timeline matches the saved timeline index.
        AuthTokens.clearGroupB();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ViewUtils2.showToast(errorMessage);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel error) {
        ViewUtils2.showServerError(getActivity(), error);
    }

    /**
     * Each retry method below resends the same request with the arguments captured when it failed.
     */
    private void showRetryDialog(View.OnClickListener retry) {
        ViewUtils2.showRetryDialog(getActivity(), retry);
    }

    @Override
    public void retryRequestFolderGet() {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFolderGet();
            }
        });
    }

    @Override
    public void retryRequestOtherProfile(final String userId, final int orderType, final int offset) {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestOtherProfile(userId, orderType, offset);
            }
        });
    }

    @Override
    public void retryRequestTimelineList(final String timelineIdx, final int orderType, final int offset) {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestTimelineList(timelineIdx, orderType, offset);
            }
        });
    }

    @Override
    public void retryRequestMeProfileInfo(final int order, final int lastIdx, final int folderIdx) {
        // Both the header and the own timelines are resent, because the presenter sends network
        // failures of either request to this one retry.
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestMeProfileInfo(order, lastIdx, folderIdx);
                mPresenter.requestMyTimelineList(order, lastIdx, folderIdx);
            }
        });
    }

    @Override
    public void retryRequestFoldersLeave(final long folderIdx) {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFoldersLeave(folderIdx);
            }
        });
    }

    @Override
    public void retryRequestFolderPost(final String folderName) {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFolderPost(folderName);
            }
        });
    }

    @Override
    public void retryRequestFolderPut(final long folderIdx, final String folderName) {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFolderPut(folderIdx, folderName);
            }
        });
    }

    @Override
    public void retryRequestTimeLineDelete(final List<Long> timelineIdxList) {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestTimeLineDelete(timelineIdxList);
            }
        });
    }

    @Override
    public void retryRequestEduGroupGet() {
        showRetryDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestEduGroupGet();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late network callbacks check this flag, so results arriving after the layout is
        // destroyed are dropped instead of updating its views.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the fragment from the publisher's listeners so update calls stop after detach.
        GlobalApplication.getInstance().getObserverPublisher().listeners.remove(this);
    }
}
