/*
 * Hosts the four main tabs (home, notice, profile, make) as fragments that stay alive in one
 * content layout and are switched by hiding and showing rather than replacing. onCreate builds all
 * four fragments, wires the tab bar and the select-mode bar to onClick, shows home and asks the
 * presenter to load. Push messages from the launching intent or a later intent open a detail
 * screen or a tab. The presenter answers through the HomeView callbacks, which update badges,
 * notices and tabs, and fragments hook into back handling and the select-mode bar through the two
 * listener setters.
 */
package com.renvenix.android.veaver.enterprise.scene.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivityMainBinding;
import com.renvenix.android.veaver.enterprise.model.home.BadgeResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.coachmark.CoachMarkActivity;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;
import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;
import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.SettingNoticeFragment;

import app.core.AuthTokens;
import app.core.BackPressListener2;
import app.core.CardTypeMap;
import app.core.ChoiceType;
import app.core.CoachMarkType;
import app.core.DashBoardPresenter;
import app.core.DataObserver;
import app.core.DoubleBackExitHelper;
import app.core.FileActionListener;
import app.core.FragmentArgument;
import app.core.FragmentNavigator;
import app.core.HomeView;
import app.core.MainPresenterClickListener;
import app.core.NotificationCountListener;
import app.core.PlayTimeContract;
import app.core.PushMessage;
import app.core.VideoItemInfo;
import app.core.ViewUtils2;

/**
 * 메인 메뉴 (홈, 알림, 프로필, 만들기 탭)
 */
public class MainActivity extends BaseActivity implements HomeView, DataObserver, NotificationCountListener, View.OnClickListener {

    public ActivityMainBinding mBinding;
    /**
     * Within this class it is assigned only in setmPresenter, and every call below assumes it is
     * set by the time onCreate reaches reset().
     */
    public PlayTimeContract mPresenter;

    public Home2Fragment mHomeFragment;
    public NoticeFragment mNoticeFragment;
    public ProfileFragment mProfileFragment;
    public KnowledgeListFragment mKnowledgeListFragment;

    /**
     * The tab fragment now shown. It is null only until the first showTab in onCreate, and
     * onBackPressed relies on that when it reads the fragment's child fragment manager.
     */
    private Fragment mCurrentFragment;
    /**
     * When set, it takes every back press and nothing else in onBackPressed runs.
     */
    private BackPressListener2 mOnKeyBackPressedListener;
    /**
     * Receives the select-mode bar's delete, share and folder clicks; while it is null those
     * clicks do nothing.
     */
    private FileActionListener mOnSelectModeListener;
    private DoubleBackExitHelper mDoubleBackExitHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mDoubleBackExitHelper = new DoubleBackExitHelper(this);
        // The presenter is not kept here. reset() and showLoading() below need mPresenter to be
        // assigned already, and in this class that happens only in setmPresenter.
        new DashBoardPresenter(this, this);
        // Hands this activity, as a DataObserver, to the application's observer publisher;
        // onDestroy makes the paired call on the same publisher.
        GlobalApplication.getInstance().getObserverPublisher().onItemRemoved(this);

        // All four tab fragments are built up front, but each is added to the layout only the
        // first time showTab picks it.
        mHomeFragment = new Home2Fragment();
        mNoticeFragment = new NoticeFragment();
        mProfileFragment = new ProfileFragment();
        mKnowledgeListFragment = new KnowledgeListFragment();

        mBinding.mainHomeTabLayout.setOnClickListener(this);
        mBinding.mainNoticeTabLayout.setOnClickListener(this);
        mBinding.mainProfileTabLayout.setOnClickListener(this);
        mBinding.mainMakeTabLayout.setOnClickListener(this);
        mBinding.mainSelectDeleteTextView.setOnClickListener(this);
        mBinding.mainSelectShareTextView.setOnClickListener(this);
        mBinding.mainSelectFolderTextView.setOnClickListener(this);

        // Home is shown before the push message is handled, so a message that opens the profile or
        // notice tab replaces it at once.
        showTab(mHomeFragment);
        mPresenter.reset();
        mPresenter.showLoading();
        openPushMessage((PushMessage) getIntent().getSerializableExtra(Global.extraKey("")));

        // The main coach mark opens as a separate activity on top whenever the stored flag says
        // so.
        if (AuthTokens.isShowMainCoachMark()) {
            startActivity(new Intent(this, CoachMarkActivity.class).putExtra(VideoItemInfo.decodeString(""), CoachMarkType.MAIN));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs on an instance that is already running, so push messages that arrive later take the
        // same path as the launching one.
        openPushMessage((PushMessage) intent.getSerializableExtra(Global.extraKey("")));
    }

    // 알림으로 열리면 알림 종류가 가리키는 화면을 연다 (알림 목록의 항목 클릭과 같이); 나머지는 알림 탭을 연다.
    private void openPushMessage(PushMessage message) {
        if (message == null) {
            return;
        }
        // A name missing from the map gives a type that matches no branch, so it falls through to
        // the notice tab.
        ChoiceType type = CardTypeMap.getInstance().get(message.getName());
        if (type == ChoiceType.TO_ME) {
            FragmentNavigator.navigate(this, 0, new ToMeFragment(), Global.extraKey(""));
        } else if (type == ChoiceType.ASSIGNED || type == ChoiceType.ASSIGNED_REQUEST) {
            FragmentNavigator.navigate(this, 0, new AssignedFragment(), Global.extraKey(""));
        } else if (type == ChoiceType.SETTING_NOTICE) {
            FragmentNavigator.navigate(this, 0, new SettingNoticeFragment(), Global.extraKey(""));
        } else if (type == ChoiceType.PROFILE) {
            showTab(mProfileFragment);
        } else {
            showTab(mNoticeFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalApplication.getInstance().getObserverPublisher().onItemAdded(this);
        mPresenter.setViewAlive(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mainHomeTab_layout:
                showTab(mHomeFragment);
                break;
            case R.id.mainNoticeTab_layout:
                showTab(mNoticeFragment);
                break;
            case R.id.mainProfileTab_layout:
                showTab(mProfileFragment);
                break;
            case R.id.mainMakeTab_layout:
                showTab(mKnowledgeListFragment);
                break;
            // The three select-mode buttons only forward the click to whichever fragment
            // registered through setOnSelectModeListener.
            case R.id.mainSelectDelete_textView:
                if (mOnSelectModeListener != null) {
                    mOnSelectModeListener.onDeleteButtonClick();
                }
                break;
            case R.id.mainSelectShare_textView:
                if (mOnSelectModeListener != null) {
                    mOnSelectModeListener.onShareButtonClick();
                }
                break;
            case R.id.mainSelectFolder_textView:
                if (mOnSelectModeListener != null) {
                    mOnSelectModeListener.onFolderButtonClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Switches tabs without destroying them. From home to notice the first time, home is hidden
     * and notice is added to mainContent_layout. Going back hides notice and shows home again with
     * its state kept. Choosing the current tab again skips the hide and only re-shows it.
     */
    private void showTab(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null && mCurrentFragment != fragment) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.mainContent_layout, fragment);
        }
        // commitAllowingStateLoss lets a switch that comes after state is saved, such as one from
        // onNewIntent, go through instead of throwing; such a switch may be lost if the activity
        // is restored.
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;

        mBinding.mainHomeTabLayout.setSelected(fragment == mHomeFragment);
        mBinding.mainNoticeTabLayout.setSelected(fragment == mNoticeFragment);
        mBinding.mainProfileTabLayout.setSelected(fragment == mProfileFragment);
        mBinding.mainMakeTabLayout.setSelected(fragment == mKnowledgeListFragment);

        // Records the chosen tab in the Global singleton; a fragment other than the four leaves
        // the recorded tab unchanged.
        if (fragment == mHomeFragment) {
            Global.getInstance().setCurrentTab(Global.Tab.HOME);
        } else if (fragment == mNoticeFragment) {
            Global.getInstance().setCurrentTab(Global.Tab.NOTICE);
        } else if (fragment == mProfileFragment) {
            Global.getInstance().setCurrentTab(Global.Tab.PROFILE);
        } else if (fragment == mKnowledgeListFragment) {
            Global.getInstance().setCurrentTab(Global.Tab.MAKER);
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters. A fragment's own listener wins first, then entries that fragmentEvent
        // pushed on the activity back stack, then the current tab's child back stack. The
        // double-back exit helper runs only when all of these are empty.
        if (mOnKeyBackPressedListener != null) {
            mOnKeyBackPressedListener.onBackPressed();
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        FragmentManager childFragmentManager = mCurrentFragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return;
        }
        mDoubleBackExitHelper.handleBackPressed();
    }

    public void setOnKeyBackPressedListener(BackPressListener2 listener) {
        mOnKeyBackPressedListener = listener;
    }

    public void setOnSelectModeListener(FileActionListener listener) {
        mOnSelectModeListener = listener;
    }

    /**
     * The select-mode bar and the tab bar swap places, so exactly one of them is visible.
     */
    public void setVisibleSelectMode(boolean visible) {
        mBinding.mainSelectModeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.mainTabLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setEnableSelectMode(boolean enable) {
        mBinding.mainSelectDeleteTextView.setEnabled(enable);
        mBinding.mainSelectShareTextView.setEnabled(enable);
        mBinding.mainSelectFolderTextView.setEnabled(enable);
    }

    public void setDeleteButtonVisible(boolean visible) {
        mBinding.mainSelectDeleteTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVisibleProfileNewBadge(boolean visible) {
        mBinding.mainProfileBadgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showVideoUploadErrorTab() {
        mBinding.mainMakeBadgeView.setVisibility(View.VISIBLE);
    }

    /**
     * The make tab fragment has no view until showTab first picks it, so the refresh is skipped
     * while it is not added.
     */
    public void refreshMake() {
        if (mKnowledgeListFragment.isAdded()) {
            mKnowledgeListFragment.refreshMakeButton();
        }
    }

    public void moveUserProfile() {
        showTab(mProfileFragment);
    }

    public void moveMake() {
        showTab(mKnowledgeListFragment);
    }

    public void clickTempTimeLine() {
        showTab(mKnowledgeListFragment);
    }

    public void moveCPContentList() {
        showTab(mProfileFragment);
    }

    /**
     * Notification-count changes and observer updates both reload through the presenter's
     * showLoading, the same call onCreate makes.
     */
    @Override
    public void changeNotificationCount() {
        mPresenter.showLoading();
    }

    @Override
    public void update(Object... args) {
        mPresenter.showLoading();
    }

    @Override
    public void setmPresenter(PlayTimeContract presenter) {
        mPresenter = presenter;
    }

    @Override
    public void serverError(ResponseModel model) {
        ViewUtils2.showServerError(this, model);
    }

    /**
     * Matches by class simple name, so "NoticeFragment" selects the notice tab; a name that
     * matches none of the four fragments does nothing.
     */
    @Override
    public void moveTab(String tabName) {
        for (Fragment fragment : new Fragment[]{mHomeFragment, mNoticeFragment, mProfileFragment, mKnowledgeListFragment}) {
            if (tabName.equals(fragment.getClass().getSimpleName())) {
                showTab(fragment);
            }
        }
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(this);
    }

    /**
     * Only a value above the stored one counts as new. With 10 stored, 12 saves 12 and shows the
     * home toast, while a second 12 or a 9 does nothing.
     */
    @Override
    public void renderCPLastIdx(long cpLastIdx) {
        if (cpLastIdx > AuthTokens.getLongD()) {
            AuthTokens.saveLongD(cpLastIdx);
            mHomeFragment.setVisibleCPToast(true);
        }
    }

    /**
     * A notice newer than the last recorded time always opens, and its time is recorded and the
     * hidden flag cleared. An older or equal notice opens again only while it is not hidden. With
     * a last time of 100, a notice at 150 opens and stores 150; another notice at 150 then opens
     * only if it is not hidden.
     */
    @Override
    public void renderNotice(DashBoardResponseModel.Notice notice) {
        if (notice == null) {
            return;
        }
        Intent intent = new Intent(this, NoticeActivity.class);
        intent.putExtra(Global.extraKey(""), notice.getTitle());
        intent.putExtra(Global.extraKey(""), notice.getNoticeType());
        intent.putExtra(Global.extraKey(""), notice.getContents());
        // CLEAR_TOP removes the activities above an existing NoticeActivity instead of stacking
        // another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (notice.getCreatedAt() <= AuthTokens.getLastNoticeTime()) {
            if (!AuthTokens.isNoticeHidden()) {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
            AuthTokens.setLastNoticeTime(notice.getCreatedAt());
            AuthTokens.setNoticeHidden(false);
        }
    }

    /**
     * Adds the fragment over the tab content, using the second value as both tag and back stack
     * name, so onBackPressed pops it before touching the tabs; a null fragment is ignored.
     */
    @Override
    public void fragmentEvent(FragmentArgument event) {
        if (event.getFirst() != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mainContent_layout, event.getFirst(), event.getSecond())
                    .addToBackStack(event.getSecond())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void responseVideosReactionsReplyOneGet(int result, long timelineId, long userId, boolean adminFlag, String replyHistory) {
    }

    /**
     * Only the general count drives the notice badge: any positive count shows it, and zero hides
     * it.
     */
    @Override
    public void responseGetBadgeCount(BadgeResponseModel responseModel) {
        mBinding.mainNoticeBadgeView.setVisibility(responseModel.getData().getGeneral() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void retryRequestGetBadgeCount() {
        ViewUtils2.showRetryDialog(this, new MainPresenterClickListener(this));
    }
}
