/*
 * Shows a paged list of a user's knowledge timelines, with a select mode for batch share, folder
 * and delete actions and a per-item bottom menu. init builds the title bar, progress overlay,
 * bottom popup and RecyclerView adapter, then asks the presenter for page 1, either the caller's
 * own list or another user's list by key. The presenter answers through renderTimelineList, which
 * replaces or appends items and moves mPageNum forward; scrolling near the end asks for the next
 * page while mLockListView is false. isSelect, selectedItemCount and timelineIdxList are shared by
 * the title bar, the adapter callbacks and the MainActivity select bar, and menuTextButtonVisible
 * redraws them after each change.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.klgdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileKnowledgeBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.klgdetail.adapter.KnowledgeListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.AppLog;
import app.core.XorTextCodec;
import app.core.ProgressOverlay;
import app.core.XorStringDecoder;
import app.core.AltXorStringDecoder;
import app.core.CustomAlertDialogBuilder;
import app.core.DataObserver;
import app.core.DialogButtonListener;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.VideoMerger;
import app.core.ShareLinkDialog;
import app.core.ItemCallback2;
import app.core.ItemClickListener7;
import app.core.TimelineShareView2;
import app.core.RequestBuilder;
import app.core.FileActionListener;

/**
 * Acts as the contract view for the presenter, as the adapter's listener, as the swipe-refresh
 * listener and as an observer whose update receives event codes; the share, folder and delete
 * button callbacks arrive here once menuTextButtonVisible registers this fragment with
 * MainActivity.
 */
public class KnowledgeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        KnowledgeContract.View, KnowledgeListAdapter.KnowledgeListAdapterListener, DataObserver, FileActionListener {
    /**
     * Popup used by showReport; it is fetched both in init and again in initBottomPopup.
     */
    public ContentsBottomPopup bottomPopupSelect;
    private KnowledgeContract.Presenter presenter;
    private FragmentProfileKnowledgeBinding mBinding;
    private ProfileItem.Item mProfileItem;
    private KnowledgeListAdapter mKnowledgeListAdapter;
    /**
     * True while the list is in multi-select mode; every change is followed by
     * menuTextButtonVisible and adapter.changeSelectMode so the title bar and the rows agree.
     */
    private boolean isSelect;
    /**
     * Number of rows currently checked, as reported by the adapter through selectedItem; it
     * enables or disables the MainActivity select buttons.
     */
    private int selectedItemCount;
    /**
     * Total timeline count reported by the server, not the number loaded; 0 switches the title bar
     * and layout into the empty state.
     */
    private int itemCount;
    private ProgressOverlay mCommonProgress = null;
    private ShareLinkDialog mShareLinkDialog;
    /**
     * While true, scrolling to the end does not request another page; it starts true so nothing
     * pages before the first response arrives.
     */
    private boolean mLockListView = true;
    /**
     * Handler and runnable of the pending top-button fade-out, kept so they can be cancelled by
     * showTopButton and onDestroy.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    private String mCurrentUserKey;
    /**
     * Page number of the next request; renderTimelineList increments it and onRefresh resets it to
     * 1.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Milliseconds the top button stays visible after scrolling stops before hideTopButton fades
     * it out.
     */
    private final long DURATION = 2000;
    private List<TimelineListResponseModel.Timelines> mTimelineItemList = new ArrayList<>();
    public CustomBottomPopUp mBottomPopUpContent;
    /**
     * Timeline whose more-menu is open; set by showMoreMenu and read by every onContentItemClick
     * branch, so it must not be null when those run.
     */
    private TimelineListResponseModel.Timelines mSelectedTimelineData;
    /**
     * Non-null only while a batch folder dialog is showing, which stops showFolderDialog from
     * opening a second one.
     */
    private MyFolderDialog myFolderDialog;
    /**
     * Timeline ids checked in select mode; selectedItem replaces it with the adapter's list, and
     * the title bar's right button clears it.
     */
    private List<Long> timelineIdxList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK, whichever request code it came from (0 for share, 2000 for edit), takes
        // the screen out of select mode and detaches the MainActivity select bar.
        if (resultCode == Activity.RESULT_OK) {

                isSelect = false;
                menuTextButtonVisible(isSelect);
                ((MainActivity) getActivity()).setVisibleSelectMode(false);
                ((MainActivity) getActivity()).setOnSelectModeListener(null);
        }


    }

    /**
     * Renders one page of the presenter's response. Example with 25 timelines and a page size of
     * 10: page 1 gives 25 > 10, so paging unlocks and mPageNum becomes 2; page 2 gives 25 > 20, so
     * it becomes 3; page 3 gives 25 > 30 false, so paging stays locked.
     */
    @Override
    public void renderTimelineList(ProfileItem.Item profileItem) {
        // A list counts as non-empty only when it holds entries and the server count is non-zero;
        // otherwise the empty layout is shown.
        if (profileItem.getTimelines() != null && profileItem.getTimelines().size() > 0 && profileItem.getTimelinesCount() != 0) {
            // Overwrites the key taken from the arguments with the owner of the first returned
            // timeline.
            mCurrentUserKey = profileItem.getTimelines().get(0).getUser().getUserKey();
            mBinding.profileKlgEmptyLayout.setVisibility(View.GONE);
            mBinding.profileKlgListRecyclerView.setVisibility(View.VISIBLE);
            mBinding.profileKlgListTopImageView.setVisibility(View.VISIBLE);

            mProfileItem = profileItem;
            itemCount = (int) mProfileItem.getTimelinesCount();
            mBinding.titleBarLayout.setTitleText(getString(R.string.profile_knowledge) + "");
            mBinding.titleBarLayout.setTitleCountText(itemCount +"");

            // Page 1 replaces the adapter content, which is how onRefresh and init clear old rows;
            // later pages are appended.
            if (mPageNum == 1) {
                mKnowledgeListAdapter.setTimelineItemList(profileItem.getTimelines());
            } else {
                mKnowledgeListAdapter.addTimelineItemList(profileItem.getTimelines());
            }

            if (profileItem.getTimelinesCount() > (mPageNum * mPageSize)) {
                mLockListView = false;
                mPageNum = mPageNum + 1;
            } else {
                mLockListView = true;
            }

            // Re-applies the select-mode title and buttons, because the title was just overwritten
            // with the plain list title.
            menuTextButtonVisible(isSelect);
            mKnowledgeListAdapter.changeSelectMode(isSelect);
        } else {
            mBinding.profileKlgEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.profileKlgListRecyclerView.setVisibility(View.GONE);
            mBinding.profileKlgListTopImageView.setVisibility(View.GONE);
            mBinding.titleBarLayout.setTitleText(getString(R.string.profile_knowledge)+"");
            mBinding.titleBarLayout.setTitleCountText(AltXorStringDecoder.decode(""));

            // Forcing itemCount to 0 and leaving select mode makes menuTextButtonVisible disable
            // the right button and keep the empty layout visible.
            itemCount = 0;
            isSelect = false;
            menuTextButtonVisible(isSelect);
            mKnowledgeListAdapter.changeSelectMode(isSelect);
        }

        // The overlay shown before each request is hidden on both the filled and the empty path.
        hideLoadingProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending fade-out so it does not touch the binding after the fragment is gone.
        if (mHandler != null && mRunnable != null) mHandler.removeCallbacks(mRunnable);

        // Tells the presenter to stop and marks the view dead, so the presenter can tell that late
        // responses have no live view to render into.
        presenter.onDestroy();
        presenter.setViewAlive(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setmPresenter(KnowledgeContract.Presenter presenter) {
        // Besides storing the presenter, marks the view alive; onDestroy reverses this.
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    /**
     * Click handler reached through the binding that setFragment installs; the floating top button
     * scrolls the list back to the first row.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileKlgListTop_imageView:
                mBinding.profileKlgListRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    public KnowledgeFragment() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthTokens.saveInt(FolderDetailItem.decodeText(""), 1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_knowledge, container, false);
        // Hands this fragment to the layout binding so the layout can reach its public members,
        // such as onClick.
        mBinding.setFragment(this);

        init();

        return mBinding.getRoot();
    }

    /**
     * Order matters here: presenter is only assigned in setmPresenter, yet initAssignedAdapter
     * passes this.presenter to the adapter and the end of init issues a request, so the presenter
     * must already be set by then. The arguments must carry the user key, because
     * mCurrentUserKey.equals runs with no null check.
     */
    private void init() {
        try {
            // A failure to get the popup is only logged; initBottomPopup fetches it again and
            // calls set on it.
            bottomPopupSelect = Global.getInstance().getContentsBottomPopup(getContext());

        } catch (Exception e) {
            AppLog.errorTagged(FolderDetailItem.decodeText(""), getActivity().getClass().getName());
        }
        new KnowledgePresenter(getContext(), this);

        mCurrentUserKey = getArguments().getString(AltXorStringDecoder.decode(""));
        initView();
        initAssignedAdapter();
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        menuTextButtonVisible(isSelect);

        mPageNum = 1;
        // The caller's own key uses the "my timeline" request; any other key asks for that user's
        // list.
        if (mCurrentUserKey.equals(AuthTokens.getUserKey())) {
            presenter.requestMyTimelineList(mPageNum, mPageSize);
        } else {
            presenter.requestTimelineList(mCurrentUserKey, mPageNum, mPageSize);
        }

        // The overlay stays up until renderTimelineList calls hideLoadingProgress.
        showLoadingProgress();
    }

    @Override
    public void update(Object[] value) {
        switch ((int)value[0]) {
            case 23:
                isSelect = false;
                menuTextButtonVisible(isSelect);
                mKnowledgeListAdapter.changeSelectMode(isSelect);

                break;

        }
    }

    /**
     * Positions follow the order in which showMoreMenu adds items: 0 share, 1 add to folder, 2 the
     * me_menu_description_09 entry, and 3 the me_menu_description_08 entry, which is added only
     * when the list is not the caller's own.
     */
    private ItemClickListener7 onContentItemClick = new ItemClickListener7() {
        @Override
        public void onItemClick(int position) {
            switch (position) {
                case 0 :

                    // When the public flag differs from the value given by XorTextCodec, the user
                    // must confirm the me_0020 message before sharing; otherwise sharing starts at
                    // once.
                    if (!XorTextCodec.decode("").equals(mSelectedTimelineData.getPublicFlag())) {

                        new CustomAlertDialogBuilder(KnowledgeFragment.this.getContext())
                                .setCustomView(LayoutInflater.from(KnowledgeFragment.this.getContext()).inflate(R.layout.layout_common_popup, null))
                                .setMessage(R.string.me_0020)
                                .setPositiveButton(R.string.common_0001, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        shareContent();
                                    }
                                }).setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setCancelable(false)
                                .show();


                    } else {
                        shareContent();
                    }

                    break;
                case 1 :
                    folderContent();
                    break;
                case 2 :
                    // The SNS share flag picks the path: a matching value opens ShareLinkDialog
                    // for the video and timeline, and any other value hands them to
                    // TimelineShareView2.
                    if (mSelectedTimelineData.getSnsShareFlag().equals(VideoMerger.xorDecode(""))) {
                        mShareLinkDialog = new ShareLinkDialog(KnowledgeFragment.this.getContext(), mSelectedTimelineData.getVideoIdx(), mSelectedTimelineData.getTimelineIdx());
                        mShareLinkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                        mShareLinkDialog.show();
                    } else {
                        new TimelineShareView2(mSelectedTimelineData.getVideoIdx(), mSelectedTimelineData.getTimelineIdx(), KnowledgeFragment.this.getActivity());
                    }
                    break;

                case 3 :

                    // Ownership is checked against Global's current user key when this fragment
                    // has no key of its own: the owner goes to the editor, anyone else to the
                    // report popup.
                    if (mCurrentUserKey == null) {
                        if (Global.getInstance().getCurrentUserKey().equals(AuthTokens.getUserKey())) {
                            timeLineEdit();
                        } else {
                            showReport(mSelectedTimelineData.getTimelineIdx());
                        }
                    } else {
                        if (mCurrentUserKey.equals(AuthTokens.getUserKey())) {
                            timeLineEdit();
                        } else {
                            showReport(mSelectedTimelineData.getTimelineIdx());
                        }
                    }
                    break;

                case 4 :
                    showRemoveTimelinePopup();
                    break;

            }
        }
    };



    /**
     * Sends the single selected timeline to ChoicePopupActivity as a string list with request code
     * 0; a RESULT_OK comes back through onActivityResult and ends select mode.
     */
    private void shareContent() {
        List<Long> tlIdxList = new ArrayList<>();
        tlIdxList.add(mSelectedTimelineData.getTimelineIdx());

        Intent intent = new Intent(KnowledgeFragment.this.getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FolderDetailItem.decodeText(""), 1);
        ArrayList<String> tmpList = ViewUtils2.toStringList(tlIdxList);
        intent.putStringArrayListExtra(AltXorStringDecoder.decode(""), tmpList);
        KnowledgeFragment.this.startActivityForResult(intent, 0);
    }

    /**
     * Redraws the title bar and the MainActivity select bar from isSelect, selectedItemCount and
     * itemCount. It returns early when the fragment has no activity, so it is harmless to call
     * while detached.
     */
    private void menuTextButtonVisible(boolean isSelect) {
        if (mBinding.titleBarLayout == null || (MainActivity) getActivity() == null) {
            return;
        }

        mBinding.titleBarLayout.setRightButtonEnable(true);

        // The batch action buttons are enabled only while at least one row is checked.
        if (selectedItemCount > 0) {
            ((MainActivity) getActivity()).setEnableSelectMode(true);
        } else {
            ((MainActivity) getActivity()).setEnableSelectMode(false);
        }

        // Swipe refresh is turned off in select mode, because onRefresh would reload page 1 and
        // drop the selection.
        if (isSelect) {
            mBinding.swipeRefreshLayout.setEnabled(false);

            ((MainActivity) getActivity()).setVisibleSelectMode(true);
            ((MainActivity) getActivity()).setOnSelectModeListener(this);
            mBinding.titleBarLayout.setRightText(getString(R.string.common_0002));
            mBinding.titleBarLayout.setLeftButtonGone(true);
            mBinding.titleBarLayout.setTitleText(getString(R.string.play_0026_1) + "");
            mBinding.titleBarLayout.setTitleCountText(selectedItemCount+"");
            // An empty list overrides the select-mode title and disables the right button, so
            // there is nothing to toggle.
            if (itemCount == 0) {
                mBinding.titleBarLayout.setRightText("");
                mBinding.titleBarLayout.setRightButtonEnable(false);
                mBinding.titleBarLayout.setTitleText(getString(R.string.profile_folder_knowledge));
                mBinding.titleBarLayout.setTitleCountText(itemCount+"");
                mBinding.profileKlgEmptyLayout.setVisibility(View.VISIBLE);
                mBinding.profileKlgListRecyclerView.setVisibility(View.GONE);
            }

            // The batch delete button appears only on the caller's own list, checked the same way
            // as in the menu handlers.
            if (mCurrentUserKey == null) {
                if (Global.getInstance().getCurrentUserKey().equals(AuthTokens.getUserKey())) {
                    ((MainActivity) getActivity()).setDeleteButtonVisible(true);
                } else {
                    ((MainActivity) getActivity()).setDeleteButtonVisible(false);
                }
            } else {
                if (mCurrentUserKey.equals(AuthTokens.getUserKey())) {
                    ((MainActivity) getActivity()).setDeleteButtonVisible(true);
                } else {
                    ((MainActivity) getActivity()).setDeleteButtonVisible(false);
                }
            }


        } else {
            // Leaving select mode re-enables refresh and detaches the listener, so stale
            // MainActivity buttons no longer reach this fragment.
            mBinding.swipeRefreshLayout.setEnabled(true);

            ((MainActivity) getActivity()).setVisibleSelectMode(false);
            ((MainActivity) getActivity()).setOnSelectModeListener(null);
            mBinding.titleBarLayout.setLeftButtonGone(false);
            mBinding.titleBarLayout.setRightText(getString(R.string.play_0002));

            // With nothing loaded, the right Edit-style button is blanked and disabled and the
            // empty layout is shown.
            if (itemCount == 0) {
                mBinding.titleBarLayout.setRightText("");
                mBinding.titleBarLayout.setRightButtonEnable(false);
                mBinding.profileKlgEmptyLayout.setVisibility(View.VISIBLE);
                mBinding.profileKlgListRecyclerView.setVisibility(View.GONE);
            }

            mBinding.titleBarLayout.setTitleText(getString(R.string.profile_folder_knowledge) + "");
            mBinding.titleBarLayout.setTitleCountText(itemCount+"");

        }
    }

     /**
      * Title bar callbacks: the left button goes back, and the right button toggles select mode,
      * each time starting with no rows checked.
      */
     public DialogButtonListener knowledgeTitleBarLayoutListener = new DialogButtonListener() {
        @Override
        public void onLeftClicked() {
            getActivity().onBackPressed();
        }

        @Override
        public void onRightClicked() {
            selectedItemCount = 0;
            timelineIdxList.clear();
            isSelect = !isSelect;
            menuTextButtonVisible(isSelect);
            mKnowledgeListAdapter.changeSelectMode(isSelect);
        }
    };

    /**
     * Starts ChoicePopupActivity without a result callback, so select mode is left here straight
     * away rather than in onActivityResult.
     */
    @Override
    public void onShareButtonClick() {
        Intent intent = new Intent(KnowledgeFragment.this.getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(AltXorStringDecoder.decode(""), 1);
        ArrayList<String> list2 = ViewUtils2.toStringList(timelineIdxList);
        intent.putStringArrayListExtra(FolderDetailItem.decodeText(""), list2);
        KnowledgeFragment.this.startActivity(intent);

        isSelect = false;
        menuTextButtonVisible(isSelect);
        mKnowledgeListAdapter.changeSelectMode(isSelect);
    }

    @Override
    public void onFolderButtonClick() {
        showFolderDialog(timelineIdxList);
    }

    /**
     * Opens at most one batch folder dialog; the dismiss listener clears the field so the next
     * call can create a new one.
     */
    private void showFolderDialog(List<Long> timeLineIdxList) {

        if (myFolderDialog == null) {
            myFolderDialog = new MyFolderDialog(getContext());
            myFolderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            myFolderDialog.setTimeLine(timeLineIdxList);
            myFolderDialog.setOnDismissListener( new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss( DialogInterface dialog ) {
                    dialog.dismiss();
                    myFolderDialog = null;
                }
            });

            myFolderDialog.show();
        }
    }

    /**
     * Single-item folder dialog built from the selected menu timeline; a new instance is created
     * on every call.
     */
    private void folderContent() {
        final MyFolderDialog folderDialog = new MyFolderDialog(KnowledgeFragment.this.getContext());
        if (folderDialog != null) {
            folderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            folderDialog.setTimeLine(mSelectedTimelineData.getTimelineIdx());
            folderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });

            folderDialog.show();
        }
    }

    @Override
    public void onDeleteButtonClick() {
        showRemoveTimelinePopup();
    }

    private void hideLoadingProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    /**
     * Called from initView; it calls set on bottomPopupSelect, so a popup from init or from this
     * retry must exist by then.
     */
    private void initBottomPopup() {
        try {
            bottomPopupSelect = Global.getInstance().getContentsBottomPopup(getContext());

        } catch (Exception e) {
            AppLog.errorTagged(AltXorStringDecoder.decode(""), getActivity().getClass().getName());
        }
        bottomPopupSelect.set();
    }

    /**
     * Deletes the batch selection in timelineIdxList, not mSelectedTimelineData; a successful
     * delete reaches removeTimelineList, which reloads page 1.
     */
    private void showRemoveTimelinePopup() {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(View.inflate(getContext(), R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(R.string.popup_delete_03)
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(R.string.complete_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.requestTimeLineDelete(timelineIdxList);
                    }
                })
                .show();
    }

    /**
     * Stores the tapped timeline before building the menu, because the click handler reads it
     * later, and clears the shared popup's old items first.
     */
    @Override
    public void showMoreMenu(final TimelineListResponseModel.Timelines timeLine) {
        mSelectedTimelineData = timeLine;
        mBottomPopUpContent = Global.getInstance().getCustomBottomPopUp(getContext());
        mBottomPopUpContent.removeAllItems();

        mBottomPopUpContent.addItem(R.string.me_menu_description_01);
        mBottomPopUpContent.addItem(R.string.me_menu_description_02);
        mBottomPopUpContent.addItem(getResources().getString(R.string.me_menu_description_09));

        // The report entry is added only on another user's list, so position 3 exists only in that
        // case.
        if (mCurrentUserKey == null) {
            // 내 지식일 경우 신고하기 보여주지 않음
            if (!Global.getInstance().getCurrentUserKey().equals(AuthTokens.getUserKey())) {
                mBottomPopUpContent.addItem(getResources().getString(R.string.me_menu_description_08));
            }
        } else {
            if (!mCurrentUserKey.equals(AuthTokens.getUserKey())) {
                mBottomPopUpContent.addItem(getResources().getString(R.string.me_menu_description_08));
            }
        }
        mBottomPopUpContent.set();
        mBottomPopUpContent.isStatusBarShow(true);
        // The item order above fixes the positions that onContentItemClick switches on.
        mBottomPopUpContent.setOnItemClickListener(onContentItemClick);
        mBottomPopUpContent.show();
    }

    /**
     * Opens the editor for the selected timeline with request code 2000. When a temporary draft
     * exists for this timeline, the user can resume it (its timeline is added as an extra) or
     * discard it (clearGroupB) before editing; a draft for another timeline must be discarded
     * first, and Cancel aborts.
     */
    private void timeLineEdit() {

        final Intent intent = new Intent(KnowledgeFragment.this.getActivity(), KnowledgeInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FolderDetailItem.decodeText(""), true);
        intent.putExtra(AltXorStringDecoder.decode(""), false);
        intent.putExtra(FolderDetailItem.decodeText(""), mSelectedTimelineData.getTimelineIdx());
        intent.putExtra(AltXorStringDecoder.decode(""), mSelectedTimelineData.getVideoIdx());

        // When either the saved video or the saved timeline is empty, no draft can conflict, so
        // the editor opens at once.
        if (TextUtils.isEmpty(AuthTokens.getTempSaveVideo()) || TextUtils.isEmpty(AuthTokens.getTempSaveTimeline())) {
            startActivityForResult(intent, 2000);
        } else {
            if (mSelectedTimelineData.getTimelineIdx() == AuthTokens.getSavedTimelineIdx()) {
                new CustomAlertDialogBuilder(getActivity())
                        .setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_common_popup, null))
                        .setTitle(R.string.maker_0125)
                        .setMessage(R.string.maker_0126)
                        .setNegativeButton(R.string.no, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AuthTokens.clearGroupB();
                                startActivityForResult(intent, 2000);
                            }
                        })
                        .setPositiveButton(R.string.yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent.putExtra(XorStringDecoder.decode(""), AuthTokens.getTempSaveTimeline());
                                startActivityForResult(intent, 2000);
                            }
                        })
                        .show();
            } else {
                new CustomAlertDialogBuilder(getActivity())
                        .setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_common_popup, null))
                        .setTitle(R.string.maker_0122)
                        .setMessage(R.string.maker_0123)
                        .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton(R.string.maker_0124, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AuthTokens.clearGroupB();
                                startActivityForResult(intent, 2000);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Stops the swipe spinner at once and relies on the overlay instead; it resets to page 1 with
     * paging locked until renderTimelineList replies, and leaves select mode.
     */
    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        showLoadingProgress();
        mPageNum = 1;
        mLockListView = true;
        if (mCurrentUserKey.equals(AuthTokens.getUserKey())) {
            presenter.requestMyTimelineList(mPageNum, mPageSize);
        } else {
            presenter.requestTimelineList(mCurrentUserKey, mPageNum, mPageSize);
        }

        isSelect = false;
        menuTextButtonVisible(isSelect);
        mKnowledgeListAdapter.changeSelectMode(isSelect);
    }

    private void initView() {
        // Hooks the title bar callbacks to knowledgeTitleBarLayoutListener so the left and right
        // buttons reach the handlers above.
        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, getString(R.string.profile_folder_knowledge), getString(R.string.play_0002));
        mBinding.titleBarLayout.setTitleBarLayoutListener(knowledgeTitleBarLayoutListener);
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        initBottomPopup();

        // The top button starts fully transparent; showTopButton fades it in during scrolling.
        mBinding.profileKlgListTopImageView.setAlpha(0.0f);
    }

    /**
     * Adapter callback on every check change; it keeps the adapter's list by reference, so later
     * adapter changes show up here as well.
     */
    @Override
    public void selectedItem(int size, List<Long> longList) {
        selectedItemCount = size;
        timelineIdxList = longList;

        mBinding.titleBarLayout.setTitleText(getString(R.string.play_0026_1) + "");
        mBinding.titleBarLayout.setTitleCountText(selectedItemCount+"");

        if (size > 0) {
            ((MainActivity) getActivity()).setEnableSelectMode(true);
        } else {
            ((MainActivity) getActivity()).setEnableSelectMode(false);
        }
    }

    /**
     * Cancels any scheduled fade-out and fades the button in only while its tag holds the hidden
     * marker, then swaps the tag, so repeated scroll events do not restart the animation. The view
     * must already carry a tag, since getTag().toString() runs unguarded.
     */
    private void showTopButton() {

        if (mHandler != null && mRunnable != null) mHandler.removeCallbacks(mRunnable);


        if (mBinding.profileKlgListTopImageView != null && mBinding.profileKlgListTopImageView.getTag().toString().equals(FolderDetailItem.decodeText(""))) {
            mBinding.profileKlgListTopImageView.setTag(AltXorStringDecoder.decode(""));
            mBinding.profileKlgListTopImageView.setEnabled(true);
            mBinding.profileKlgListTopImageView.setVisibility(View.VISIBLE);
            mBinding.profileKlgListTopImageView.animate().alpha(1.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
    }

    /**
     * Schedules a fade-out DURATION ms later: the tag goes back to the hidden marker so the next
     * scroll can show the button again, and after the 700 ms fade the button is disabled and gone.
     */
    private void hideTopButton() {
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {

                if (KnowledgeFragment.this.mBinding.profileKlgListTopImageView != null) {
                    KnowledgeFragment.this.mBinding.profileKlgListTopImageView.setTag(Global.decode(""));
                    KnowledgeFragment.this.mBinding.profileKlgListTopImageView.animate().alpha(0.0f).setDuration(700).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            if (KnowledgeFragment.this.mBinding.profileKlgListTopImageView != null) {
                                KnowledgeFragment.this.mBinding.profileKlgListTopImageView.setEnabled(false);
                                KnowledgeFragment.this.mBinding.profileKlgListTopImageView.setVisibility(View.GONE);
                            }
                        }
                    });
                }

            }
        };
        mHandler.postDelayed(mRunnable, DURATION);
    }

    /**
     * Builds the adapter with the presenter and this fragment, then wires scrolling to the
     * top-button logic and to paging.
     */
    private void initAssignedAdapter() {
        mKnowledgeListAdapter = new KnowledgeListAdapter(KnowledgeFragment.this.getContext(), KnowledgeFragment.this.getActivity(), this.presenter, this);
        mKnowledgeListAdapter.setKnowledgeListAdapterListener(this);
        mBinding.profileKlgListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A 0,0 onScrolled call comes from a layout pass rather than a user scroll, so the
                // top button is hidden instead of shown.
                if (dx == 0 && dy == 0) mBinding.profileKlgListTopImageView.setVisibility(View.GONE);
                else
                    showTopButton();

                int visibleItemCount = recyclerView.getChildCount();
                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();

                // Loads more once the last child is visible. Example: 10 items, 4 children on
                // screen, first visible position 6 gives 6 >= 10 - 4, so the next page is
                // requested.
                if (firstVisibleItemPosition >= totalItemCount - visibleItemCount) {
                    // Locking before the request stops the many scroll events that follow from
                    // sending duplicate requests; renderTimelineList unlocks only if more pages
                    // remain.
                    if (totalItemCount != 0 && !mLockListView) {
                        // 초기 한번 받아오고 마지막 아이템이면 데이터 더 받아오기 위함
                        mLockListView = true;

                        showLoadingProgress();
                        if (mCurrentUserKey.equals(AuthTokens.getUserKey())) {
                            presenter.requestMyTimelineList(mPageNum, mPageSize);
                        } else {
                            presenter.requestTimelineList(mCurrentUserKey, mPageNum, mPageSize);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the fade-out countdown starts; the next scroll cancels it
                // through showTopButton.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideTopButton();
                }
            }
        });
        mBinding.profileKlgListRecyclerView.setLayoutManager(new LinearLayoutManager(KnowledgeFragment.this.getContext()));
        mBinding.profileKlgListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.profileKlgListRecyclerView.setAdapter(mKnowledgeListAdapter);
    }

    @Override
    public void renderTimelineAllow(int issuerIdx, int resultCode, boolean isAllow) {
        // Forwards the presenter's allow result to the adapter, which owns the affected row.
        mKnowledgeListAdapter.getTimelineAllowResultCode(issuerIdx, resultCode, isAllow);
    }

    /**
     * Stores the application's observer publisher and passes this fragment to its onItemRemoved.
     */
    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        this.publisher.onItemRemoved(this);
    }

    public ItemCallback2 publisher;

    @Override
    public void serverError(ResponseModel value) {
        ViewUtils2.showServerError(getActivity(), value);
    }

    @Override
    public void retryRequestTimelineList(final String strUserKey, final int pageNumber, final int pageSize) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) presenter.requestTimelineList(strUserKey, pageNumber, pageSize);
            }
        });
    }

    @Override
    public void retryRequestTimeLineDelete(final List<Long> timeLineIdxList) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) presenter.requestTimeLineDelete(timeLineIdxList);
            }
        });
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(this.getActivity());
    }

    @Override
    public void removeTimelineList(List<Long> ids, int id) {
         onRefresh();
    }

    /*
        신고 팝업
     */
    private void showReport(long timeLineIdx) {
        // Needs bottomPopupSelect to have been obtained in init or initBottomPopup.
        bottomPopupSelect.showReport(timeLineIdx);
    }

    private void showLoadingProgress() {
        // Guarded because the overlay is only built in initView.
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }

}
