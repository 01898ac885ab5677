/*
 * Shows the user's notifications in two tabs, important (tab 0) and general (tab 1), each backed
 * by its own list view and an in-memory list that collects pages. onCreateView registers with the
 * observer publisher and calls init, which creates the presenter and then initView. initView
 * builds the tabs and calls refreshList, which clears both lists and asks the presenter for each
 * notification type. The presenter answers through renderNotification, which appends each page and
 * rebuilds the tab header badge through setTab. Clicks go through onClick and onStatusClick by the
 * card type from CardTypeMap; they start the player activity, navigate into
 * noticeContainer_layout, post to the event bus or call the presenter, and failed calls come back
 * as retry dialogs that carry this fragment.
 */
package com.renvenix.android.veaver.enterprise.scene.notice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.CustomTextSizeView;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmnetNoticeBinding;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestMoreResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.main.base.MainMenuFragment;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.ContactUsListFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.SettingNoticeFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppLog;
import app.core.CardTypeMap;
import app.core.ChoiceType;
import app.core.ViewUtils2;
import app.core.DataObserver;
import app.core.FragmentArgument;
import app.core.FragmentNavigator;
import app.core.FragmentTarget;
import app.core.GeneralNotificationListener;
import app.core.ImpListRemover;
import app.core.ImportantListView;
import app.core.ItemCallback2;
import app.core.NoticeClickListener;
import app.core.NoticeClickListener3;
import app.core.NoticeClickListener4;
import app.core.NoticeClickListener5;
import app.core.NoticeClickListener6;
import app.core.NoticeItemClickListener;
import app.core.NoticeItemClickListener2;
import app.core.NoticeProgressAllRunnable;
import app.core.NoticeProgressRunnable;
import app.core.NotificationClickListener;
import app.core.NoticeClickListener2;
import app.core.NotificationClickListener4;
import app.core.NotificationCountListener;
import app.core.NotificationView;
import app.core.ProfileListPresenter;
import app.core.ReadAllClickListener;
import app.core.ReplyView;
import app.core.XorStringDecoder;
import app.core.XorTextCodec;
import app.core.NoticeHideProgressRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 알림 Fragment
 */
public class NoticeFragment extends MainMenuFragment implements FragmentManager.OnBackStackChangedListener, ImportantListView, DataObserver
        , NotificationClickListener, NotificationView, GeneralNotificationListener, ImpListRemover, NotificationClickListener4 {
    public static final String LOG_TAG = XorTextCodec.decode("");
    /**
     * Notification type
     */
    public static final String NOTI_TYPE_GENERAL = XorStringDecoder.decode("");
    public static final String NOTI_TYPE_IMPORTANT = XorTextCodec.decode("");
    public static final String NOTI_TYPE_CHATTING = XorStringDecoder.decode("");

    public static final String NOTIFICATION_STATUS_ACCEPT = XorTextCodec.decode("");
    public static final String NOTIFICATION_STATUS_WAIT = XorStringDecoder.decode("");
    public static final String NOTIFICATION_STATUS_IGNORE = XorTextCodec.decode("");

    /**
     * 알림 Databinding
     */
    public FragmnetNoticeBinding mBinding;
    /**
     * 알림 Presenter
     */
    public ReplyView mPresenter;
    /**
     * 알림 버튼 리스너
     */
    public NotificationCountListener listener;
    /**
     * 폴더 상세 Fragment
     */
    public FolderDetailFragment mFolderDetailFragment;

    /**
     * 알림탭 header view
     */
    private View mTabView;
    /**
     * 알림탭 text view
     */
    private CustomTextSizeView mTabTextView;
    /**
     * 알림탭 이미지 view (READ, UNREAD)
     */
    private ImageView mTabBadgeImageView;
    /**
     * Observer publisher taken from GlobalApplication in onCreateView and stored by setPublisher.
     */
    public ItemCallback2 publisher;

    private Boolean isFirstChatInit = true;

    /**
     * Holds the nested reaction id read by the NESTED_REACTION branch of onClick; the nested
     * branch of responseVideosReactionsReplyOneGet passes it on to the presenter. Empty when the
     * last such click had no id.
     */
    private String mReactionNestedId = "";
    private int mNotiCount = -1;
    /**
     * 일반 알림 데이터 list
     */
    private List<NotificationResponseModel.Notification> mGeneralList = new ArrayList<>();
    /**
     * Pages of important notifications appended by renderNotification. It is cleared only in
     * refreshRequestNotification, and removeImpList drops entries from it.
     */
    private List<NotificationResponseModel.Notification> mImpList = new ArrayList<>();

    /**
     * Like the other lifecycle callbacks below, this one only writes an error-level log line
     * through AppLog and defers to the superclass.
     */
    @Override
    public void onResume() {
        AppLog.errorTagged(XorTextCodec.decode(""), XorStringDecoder.decode(""));
        super.onResume();
    }

    /**
     * Stores the publisher and passes this fragment to it through onItemRemoved. Events arriving
     * later reach update, the DataObserver callback, which handles codes 26 and 27.
     */
    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        this.publisher.onItemRemoved( this);
    }

    @Override
    public void onDestroyView() {
        AppLog.errorTagged(XorTextCodec.decode(""), XorStringDecoder.decode(""));
        super.onDestroyView();
    }

    /**
     * Replaces the presenter and marks its view alive; onDestroy sets the flag back to false.
     */
    @Override
    public void setmPresenter(ReplyView presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLog.errorTagged(XorStringDecoder.decode(""), XorTextCodec.decode(""));
        // attachToRoot is false because the root is returned to the framework, which adds it to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragmnet_notice, container, false);
        // Gives the layout's binding expressions a reference to this fragment.
        mBinding.setFragment(this);
        setHasOptionsMenu(true);
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());
        // Must run after mBinding is assigned, because initView and initTab reach the tab layout
        // and list views through the binding.
        init();
        return mBinding.getRoot();
    }

    /**
     * Observer callback: data[0] must hold an Integer event code. A null array or an empty array
     * throws, and so does a first element of another type. Code 26 reloads both lists; code 27
     * resets the general tab header through refreshZeroTab. Other codes are ignored.
     */
    @Override
    public void update(Object[] data) {
        int event = (int) data[0];
        switch (event) {
            case 26:
                refreshList();
                break;
            case 27:
                refreshZeroTab();
                break;
            default:
                break;
        }
    }

    /**
     * Receives one page of one notification type from the presenter. notiType is compared with
     * fixed decoded strings to pick the general branch (tab 1), the important branch (tab 0) or a
     * third type that only refreshes the badge of tab index 2. totalCount is the server's full
     * count and decides whether paging stays open.
     */
    @Override
    public void renderNotification(List<NotificationResponseModel.Notification> notification, long totalCount, long unreadCount, String notiType) {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise, so the progress indicator is hidden before the lists change.
        getActivity().runOnUiThread(new NoticeHideProgressRunnable(this));
        if (notiType.equals(XorTextCodec.decode(""))) {
            // setTab inflates a new header and points mTabView, mTabTextView and
            // mTabBadgeImageView at it. The zero-unread block below edits that same view. Inside
            // the block the visibility expression always gives GONE, because unreadCount is 0
            // there.
            setTab(1, (int) unreadCount);
            if (unreadCount == 0) {
                // header view를 null로 만들었다가 다시 세팅
                mBinding.notificationTabLayout.getTabAt(1).setCustomView(null);
                mTabBadgeImageView.setVisibility((unreadCount == 0) ? View.GONE : View.VISIBLE);
                mTabTextView.setText(getString(R.string.notifications_0006));
                mBinding.notificationTabLayout.getTabAt(1).setCustomView(mTabView);
            }
            // Pages accumulate: a non-empty page is appended to mGeneralList and the whole list is
            // handed to the view again. An empty page shows the empty-result layout and hides the
            // confirm-all bar.
            if (notification.size() > 0) {
                mGeneralList.addAll(notification);
                mBinding.generalLayoutView.setList(mGeneralList);
                mBinding.generalLayoutView.setEmptyResultLayout(false);
            } else {
                mBinding.allConfirmLayout.setVisibility(View.GONE);
                mBinding.generalLayoutView.setEmptyResultLayout(true);
            }
            // Reopens paging only while items remain. Example: totalCount 45 with pages of 20
            // gives 20 < 45 (unlock), then 40 < 45 (unlock), then 45 (stays locked).
            if (mGeneralList.size() < totalCount)
                mBinding.generalLayoutView.isLockListView(false);
        } else if (notiType.equals(XorStringDecoder.decode(""))) {
            // Mirror of the general branch for the important tab, with notifications_0007 as the
            // header text.
            setTab(0, (int) unreadCount);
            if (unreadCount == 0) {
                mBinding.notificationTabLayout.getTabAt(0).setCustomView(null);
                mTabTextView.setText(getString(R.string.notifications_0007));
                mTabBadgeImageView.setVisibility((unreadCount == 0) ? View.GONE : View.VISIBLE);
                mBinding.notificationTabLayout.getTabAt(0).setCustomView(mTabView);
            }
            if (notification.size() > 0) {
                mImpList.addAll(notification);
                mBinding.importantLayoutView.setList(mImpList);
                mBinding.importantLayoutView.setEmptyResultLayout(false);
            } else {
                // The confirm-all bar is left alone here; onTabSelected shows it only while tab 1
                // is selected.
                mBinding.importantLayoutView.setEmptyResultLayout(true);
            }
            if (mImpList.size() < totalCount)
                mBinding.importantLayoutView.isLockListView(false);
        } else if (notiType.equals(XorTextCodec.decode(""))) {
            setTab(2, (int) unreadCount);
        }
    }


    @Override
    public void onAttach(Context context) {
        // listener is set only when hosted by MainActivity, and the cast assumes MainActivity
        // implements NotificationCountListener. refreshList, onClick and onStatusClick call
        // listener.changeNotificationCount without a null check, so this fragment needs a
        // MainActivity host.
        if (context instanceof MainActivity) {
            listener = (NotificationCountListener) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        AppLog.errorTagged(XorStringDecoder.decode(""), XorTextCodec.decode(""));
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.errorTagged(XorTextCodec.decode(""), XorStringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        AppLog.errorTagged(XorStringDecoder.decode(""), XorTextCodec.decode(""));
        super.onDestroy();
        // Runs after super.onDestroy; mPresenter is created in init during onCreateView, so it is
        // set by the time the view has been built.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void onPause() {
        AppLog.errorTagged(XorTextCodec.decode(""), XorStringDecoder.decode(""));
        super.onPause();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Result code 2002 shows the share-cancel toast and drops the important item at
     * selectedPosition. Any other code formats etc_exception_0007 with the numeric result code.
     */
    @Override
    public void requestFailed(int resultCode, int selectedPosition) {
        switch (resultCode) {

            case 2002:
                Toast.makeText(getActivity(), getString(R.string.popup_share_cancel_04), Toast.LENGTH_SHORT).show();
                mBinding.importantLayoutView.removeImportantItem(selectedPosition);
                break;

            default:
                Toast.makeText(getActivity(), String.format(getString(R.string.etc_exception_0007), resultCode), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Handles the status control on a card. The card type comes from the message code, and the ids
     * come from the item's JSON data. FOLDER_INVITE goes to addReplyWithTime and TIMELINE_RECEIVE
     * to updateReply, each with one of two fixed strings chosen by isTouch.
     */
    @Override
    public void onStatusClick(int position, NotificationResponseModel.Notification item, boolean isTouch) {
        ChoiceType type = CardTypeMap.getInstance().get(item.getMessageCode());
        try {
            // A missing key makes getLong throw JSONException. The catch below then skips both the
            // presenter call and the count refresh and only prints the stack trace.
            JSONObject noti = new JSONObject(item.getData());
            switch (type) {
                case FOLDER_INVITE:
                    long recipientuseridx = noti.getLong(XorTextCodec.decode(""));
                    long replyidx = noti.getLong(XorStringDecoder.decode(""));


                    if (mPresenter != null) {
                        mPresenter.addReplyWithTime(position, recipientuseridx, replyidx, item.getIdx(), isTouch ? XorTextCodec.decode("") : XorStringDecoder.decode(""));
                    }
                    break;
                case TIMELINE_RECEIVE:
                    recipientuseridx = noti.getLong(XorTextCodec.decode(""));
                    long replyIdx = noti.getLong(XorStringDecoder.decode(""));
                    if (mPresenter != null) {
                        mPresenter.updateReply(position, recipientuseridx, item.getIdx(), isTouch ? XorTextCodec.decode("") : XorStringDecoder.decode(""));
                    }
                    break;
                default:
                    break;
            }
            // Runs for every type that got through parsing, including the default case, so the
            // activity's notification count is refreshed after each status click.
            listener.changeNotificationCount();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the player for a reply. Both ids are always attached. Code 0 adds the media URL, a
     * false flag and the title; code 2001 adds the URL and a true flag. Any other code sends only
     * the ids and the trailing boolean. CLEAR_TOP removes activities above an existing player
     * instance.
     */
    @Override
    public void responseVideosReplyOneGet(int code, long replyIdx, long noticeIdx, String mediaUrl, String videoTitle) {

        Intent i = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(XorTextCodec.decode(""), replyIdx);
        i.putExtra(XorStringDecoder.decode(""), noticeIdx);
        if (code == 0) {
            i.putExtra(XorTextCodec.decode(""), mediaUrl);
            i.putExtra(XorStringDecoder.decode(""), false);
            i.putExtra(XorTextCodec.decode(""), videoTitle);
        } else if (code == 2001) {
            i.putExtra(XorStringDecoder.decode(""), mediaUrl);
            i.putExtra(XorTextCodec.decode(""), true);
        }
        i.putExtra(XorStringDecoder.decode(""), true);
        getActivity().startActivity(i);

    }

    /**
     * For a non-nested reaction it launches the player much like responseVideosReplyOneGet, but
     * without a title. For a nested one it starts no activity: code 0 passes the share data and
     * mReactionNestedId to the presenter, code 2001 shows the reaction_delete toast, and other
     * codes do nothing.
     */
    @Override
    public void responseVideosReactionsReplyOneGet(int code, long reactionIdx, long noticeIdx, boolean isNested, String mediaUrl) {
        if(!isNested){
            Intent i = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra(XorStringDecoder.decode(""), noticeIdx);
            i.putExtra(XorTextCodec.decode(""), reactionIdx);
            if (code == 0) {
                i.putExtra(XorStringDecoder.decode(""), mediaUrl);
                i.putExtra(XorTextCodec.decode(""), false);
            } else if (code == 2001) {
                i.putExtra(XorStringDecoder.decode(""), mediaUrl);
                i.putExtra(XorTextCodec.decode(""), true);
            }
            i.putExtra(XorStringDecoder.decode(""), false);
            getActivity().startActivity(i);
        }else{
            if (code == 0) {
                mPresenter.setShareInfo(noticeIdx, reactionIdx, mediaUrl, mReactionNestedId, true, false);
            } else if (code == 2001) {
                ViewUtils2.showToast(getString(R.string.reaction_delete));
            }
        }
    }

    /**
     * Loads the next important page. The list is unlocked while the request is issued and relocked
     * afterwards, so it returns locked; renderNotification unlocks it when fewer items are held
     * than totalCount. Without a presenter, no progress is shown and nothing is requested.
     */
    @Override
    public void requestImportantNotification(String notiType) {
        mBinding.importantLayoutView.isLockListView(false);
        if (mPresenter != null) {
            mBinding.importantLayoutView.showProgress();
            mPresenter.openLink(notiType);
        }
        mBinding.importantLayoutView.isLockListView(true);
    }


    /**
     * Both list views are notified because this callback does not say which list changed.
     */
    @Override
    public void notifyDataSetChanged() {
        mBinding.generalLayoutView.notifyList();
        mBinding.importantLayoutView.notifyList();
    }

    /**
     * notiType is not used: any refresh request from either list reloads both types through
     * refreshList.
     */
    @Override
    public void refreshGeneralList(String notiType) {
        refreshList();
    }

    /**
     * Main click handler for a notification card; a type missing from CardTypeMap leaves the click
     * with no effect. isTouch true first marks the item read and then confirmed through the
     * presenter; false skips both requests and only navigates.
     */
    @Override
    public void onClick(int position, NotificationResponseModel.Notification item, boolean isTouch) {
        ChoiceType type = CardTypeMap.getInstance().get(item.getMessageCode());
        if (type != null) {
            if (type == ChoiceType.TIMELINE_RECEIVE || type == ChoiceType.FOLDER_INVITE) {
                // For TIMELINE_RECEIVE and FOLDER_INVITE, an item whose status equals this fixed
                // string returns at once: no status requests, no navigation and no count refresh.
                if (XorStringDecoder.decode("").equals(item.getStatus()))
                    return;
                if (isTouch) {
                    requestNotificationReadStatusModify(item.getIdx(), position);
                    requestNotificationConfirmStatusModify(item.getIdx(), position);
                }
            } else {
                if (isTouch) {
                    requestNotificationReadStatusModify(item.getIdx(), position);
                    requestNotificationConfirmStatusModify(item.getIdx(), position);
                }
            }
            Intent i = null;
            try {
                // Starts as an empty object so that blank or unparsable data does not fail here. A
                // case that then reads a key throws JSONException, which is caught at the end and
                // skips navigation. Cases that read no keys, such as TO_ME or CONTACT_US, still
                // navigate.
                JSONObject data = new JSONObject();

                if (!TextUtils.isEmpty(item.getData().trim())) {
                    try {
                        data = new JSONObject(item.getData().trim());
                    } catch (JSONException ignored) {
                    }
                }

                switch (type) {
                    // VIDEO_COMMENT and VIDEO_REPLY build the same player intent from two ids. The
                    // intent is started only after the switch.
                    case VIDEO_COMMENT: {
                        long recipientuseridx = data.getLong(XorTextCodec.decode(""));
                        long replyidx = data.getLong(XorStringDecoder.decode(""));
                        i = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra(XorTextCodec.decode(""), replyidx);
                        i.putExtra(XorStringDecoder.decode(""), recipientuseridx);
                        break;
                    }
                    case VIDEO_REPLY: {
                        long recipientuseridx = data.getLong(XorTextCodec.decode(""));
                        long replyidx = data.getLong(XorStringDecoder.decode(""));
                        i = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra(XorTextCodec.decode(""), replyidx);
                        i.putExtra(XorStringDecoder.decode(""), recipientuseridx);
                        break;
                    }
                    // The extra id defaults to 0 when its key is absent. If the data carries a
                    // feed string, the presenter's showItem is called with false instead, and the
                    // break leaves i null, so no activity starts.
                    case REACTION: {
                        long videoidx = data.getLong(XorTextCodec.decode(""));
                        long reactionidx = data.getLong(XorStringDecoder.decode(""));
                        long extraidx = 0L;
                        if (data.has(XorTextCodec.decode(""))) {
                            extraidx = data.getLong(XorStringDecoder.decode(""));
                        }
                        // 피드 정보가 있으면 presenter로 조회하고 화면 이동은 하지 않음
                        if (data.has(XorTextCodec.decode(""))) {
                            String feed = data.getString(XorStringDecoder.decode(""));
                            if (mPresenter != null) {
                                mPresenter.showItem(videoidx, feed, reactionidx, false);
                            }
                            break;
                        }
                        i = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra(XorTextCodec.decode(""), reactionidx);
                        i.putExtra(XorStringDecoder.decode(""), videoidx);
                        i.putExtra(XorTextCodec.decode(""), extraidx);
                        break;
                    }
                    // Opens the folder detail screen through the event bus. The folder id goes
                    // both into the fragment's arguments and into Global's folderIdx before the
                    // FragmentArgument is posted.
                    case FOLDER_INVITE: {
                        if (XorStringDecoder.decode("").equals(item.getStatus())) {
                            break;
                        }
                        long folderIdx = data.getLong(XorTextCodec.decode(""));
                        Bundle b = new Bundle();
                        b.putLong(XorStringDecoder.decode(""), folderIdx);
                        FolderDetailFragment folderDetailFragment = new FolderDetailFragment();
                        folderDetailFragment.setArguments(b);
                        Global.getInstance().folderIdx = data.getLong(XorTextCodec.decode(""));
                        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.FOLDER_DETAIL, folderDetailFragment, XorStringDecoder.decode("")));
                        break;
                    }
                    // Posts a TIMELINE target with no fragment instance; the receiver of the event
                    // decides what to show.
                    case TIMELINE_RECEIVE: {
                        if (XorStringDecoder.decode("").equals(item.getStatus())) {
                            break;
                        }
                        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.TIMELINE, null, XorTextCodec.decode("")));
                        break;
                    }
                    // These cases push a new fragment into noticeContainer_layout through
                    // FragmentNavigator, each with its own fixed tag string.
                    case TO_ME: {
                        FragmentNavigator.navigate(getActivity()
                                , R.id.noticeContainer_layout, new ToMeFragment(), XorTextCodec.decode(""));
                        break;
                    }
                    case ASSIGNED_REQUEST: {
                        FragmentNavigator.navigate(getActivity()
                                , R.id.noticeContainer_layout, new AssignedFragment(), XorStringDecoder.decode(""));
                        break;
                    }
                    // uidx is read before navigating, so data without that key throws and the
                    // settings notice screen is not opened.
                    case SETTING_NOTICE: {
                        long uidx = data.getLong(XorStringDecoder.decode(""));
                        FragmentNavigator.navigate(getActivity()
                                , R.id.noticeContainer_layout, new SettingNoticeFragment(), XorTextCodec.decode(""));
                        break;
                    }
                    // The string from the data goes to the presenter's showDialog; without a
                    // presenter the click does nothing beyond the count refresh.
                    case PROFILE: {
                        if (mPresenter != null) {
                            mPresenter.showDialog(data.getString(XorTextCodec.decode("")));
                        }
                        break;
                    }
                    case CONTACT_US: {
                        FragmentNavigator.navigate(getActivity()
                                , R.id.noticeContainer_layout, new ContactUsListFragment(), XorStringDecoder.decode(""));
                        break;
                    }
                    // All four ids must be present; any missing key throws before the intent
                    // exists, so nothing starts.
                    case VIDEO_DETAIL: {
                        long uidx = data.getLong(XorStringDecoder.decode(""));
                        long fidx = data.getLong(XorTextCodec.decode(""));
                        long videoidx = data.getLong(XorStringDecoder.decode(""));
                        long extraidx = data.getLong(XorTextCodec.decode(""));
                        i = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra(XorStringDecoder.decode(""), fidx);
                        i.putExtra(XorTextCodec.decode(""), uidx);
                        i.putExtra(XorStringDecoder.decode(""), videoidx);
                        i.putExtra(XorTextCodec.decode(""), false);
                        i.putExtra(XorStringDecoder.decode(""), extraidx);
                        break;
                    }
                    case EDU_DETAIL: {
                        VeaverEduDetailFragment veaverEduDetailFragment = new VeaverEduDetailFragment();
                        Bundle b = new Bundle();
                        // The long id is narrowed to int for the bundle, so values outside the int
                        // range wrap; for example 4294967297L becomes 1.
                        b.putInt(XorStringDecoder.decode(""), (int) data.getLong(XorTextCodec.decode("")));
                        b.putString(XorStringDecoder.decode(""), data.getString(XorTextCodec.decode("")));

                        veaverEduDetailFragment.setArguments(b);

                        FragmentNavigator.navigate(getActivity()
                                , R.id.noticeContainer_layout, veaverEduDetailFragment, XorStringDecoder.decode(""));
                        break;
                    }
                    case ASSIGNED: {
                        FragmentNavigator.navigate(getActivity()
                                , R.id.noticeContainer_layout, new AssignedFragment(), XorStringDecoder.decode(""));
                        break;
                    }
                    // Only hands the reply id to the presenter's removeItem; no screen is opened
                    // here.
                    case KNOWLEDGE_REPLY: {
                        long replyIdx = data.getLong(XorTextCodec.decode(""));
                        if (mPresenter != null) {
                            mPresenter.removeItem(replyIdx);
                        }
                        break;
                    }

                    case NESTED_REACTION: {
                        long videoidx = data.getLong(XorTextCodec.decode(""));
                        long reactionidx = data.getLong(XorStringDecoder.decode(""));
                        String feed = data.getString(XorTextCodec.decode(""));
                        // Reset before the optional read so that an id left from an earlier nested
                        // reaction click is not passed on. The nested branch of
                        // responseVideosReactionsReplyOneGet reads this value.
                        mReactionNestedId = "";
                        if (data.has(XorStringDecoder.decode(""))) {
                            mReactionNestedId = data.getString(XorTextCodec.decode(""));
                        }
                        if (mPresenter != null) {
                            mPresenter.showItem(videoidx, feed, reactionidx, true);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Reached after every case that did not throw, including the default case and the
                // ones that only call the presenter.
                listener.changeNotificationCount();
            } catch (JSONException e) {
                // Every case that builds an intent reads all its keys first, so a JSONException
                // always leaves i null and no activity is started.
                AppLog.errorWithThrowable("", e);
            }

            // CLEAR_TOP is already set in each case; SINGLE_TOP is added here so that an existing
            // player on top receives the intent through onNewIntent instead of a second instance.
            // The fragment's own startActivity is used.
            if (i != null){
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        }
    }

    /**
     * Like the other retry callbacks below, this one shows the shared retry dialog with a listener
     * object that holds this fragment and the failed call's arguments.
     */
    @Override
    public void retryRequestPutTempTimelineReceiveStatus(int code, long replyIdx, long extraIdx, String extraUrl) {
        ViewUtils2.showRetryDialog(getActivity(), new NoticeItemClickListener2(this,code,replyIdx,extraIdx,extraUrl));
    }

    /**
     * A user whose delete flag equals the fixed string only gets the withdrawn_user toast.
     * Otherwise the user key is stored in Global before ProfileFragment is pushed into the notice
     * container.
     */
    @Override
    public void responseProfileInfo(MeProfileInfoResponseModel responseModel) {
        if(XorTextCodec.decode("").equals(responseModel.getData().getUser().getDeleteFlag())){
            ViewUtils2.showToast(getString(R.string.withdrawn_user));
        }else{
            Global.getInstance().setCurrentUserKey(responseModel.getData().getUser().getUserKey());
            FragmentNavigator.navigate(getActivity(),
                    R.id.noticeContainer_layout, new ProfileFragment(), XorStringDecoder.decode(""));
        }
    }

    /**
     * Rebuilds the header for the given tab with the notifications_0006 text and a hidden badge,
     * whatever tab is passed. The custom view is cleared before the new one is set, so the tab
     * swaps in the new view. The header fields then point at this view.
     */
    public final void setAllConfirmTab(int tab) {
        mTabView = LayoutInflater.from(getContext()).inflate(R.layout.item_notification_tab, null);
        mTabTextView = (CustomTextSizeView) mTabView.findViewById(R.id.tab_TextView);
        mTabBadgeImageView = (ImageView) mTabView.findViewById(R.id.tabBadge_ImageView);
        mTabTextView.setText(getString(R.string.notifications_0006));
        mBinding.notificationTabLayout.getTabAt(tab).setCustomView(null);
        mTabBadgeImageView.setVisibility(View.GONE);
        mBinding.notificationTabLayout.getTabAt(tab).setCustomView(mTabView);
    }

    @Override
    public void retryRequestPutFolderInviteRespond(int responseCode, long photoIdx, long userIdx, long fromUserIdx, String status) {
        ViewUtils2.showRetryDialog(getActivity(), new NoticeClickListener6(this,responseCode,photoIdx,userIdx,fromUserIdx,status));
    }

    /**
     * General-list counterpart of requestImportantNotification, except that the progress indicator
     * is posted to the UI thread through NoticeProgressRunnable.
     */
    @Override
    public void requestGeneralNotification(String notiType) {
        mBinding.generalLayoutView.isLockListView(false);
        if (mPresenter != null) {
            getActivity().runOnUiThread(new NoticeProgressRunnable(this));
            mPresenter.openLink(notiType);
        }
        mBinding.generalLayoutView.isLockListView(true);
    }

    /**
     * Handler for observer event 27: shows the general tab header with no badge.
     */
    public void refreshZeroTab() {
        setAllConfirmTab(1);
    }

    @Override
    public void retryRequestKnowledgeReplyDetail(long replyIdx) {
        ViewUtils2.showRetryDialog(getActivity(),new NoticeItemClickListener(this,replyIdx));
    }

    /**
     * When the response equals the fixed string, the invite card is removed from the important
     * list. Otherwise the card stays and the publisher notifies ProfileFragment and FolderFragment
     * with event 2 and FolderDetailFragment with event 16.
     */
    @Override
    public void requestInviteRespondSuccess(int position, String inviteRespond) {
        if (XorTextCodec.decode("").equals(inviteRespond)) {
            mBinding.importantLayoutView.removeImportantItem(position);
        } else {
            GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, new Object[]{2});
            GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class, new Object[]{2});
            GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderDetailFragment.class, new Object[]{16});
        }
    }

    /**
     * Tabs are built before refreshList, so the tab layout holds both tabs before the first
     * request. This fragment becomes the refresh and click handler for both lists and the remove
     * handler for the important list. It also listens to its child back stack through
     * onBackStackChanged.
     */
    private void initView() {
        initTab();
        refreshList();
        mBinding.generalLayoutView.setOnRefresh(this);
        mBinding.importantLayoutView.setOnRefresh(this);
        mBinding.generalLayoutView.setOnClick(this);
        mBinding.importantLayoutView.setOnClick(this);
        mBinding.importantLayoutView.setOnRemove(this);
        mFolderDetailFragment = new FolderDetailFragment();
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * The same position is sent to both list views, since the callback does not say which list
     * holds it.
     */
    @Override
    public void notifyItemChanged(int position) {
        mBinding.generalLayoutView.notifyList(position);
        mBinding.importantLayoutView.notifyList(position);
    }

    /**
     * The presenter must exist before initView, because initTab calls mPresenter.refresh() and
     * refreshRequestNotification does nothing without a presenter.
     */
    private void init() {
        mPresenter =  new ProfileListPresenter(getContext(), this);
        initView();
    }

    /**
     * Inflates a fresh header view on every call and swaps it into the tab, so the three header
     * fields always refer to the tab rebuilt most recently. Only tabs 0 and 1 get a text. The
     * badge shows whenever unreadCount is non-zero: setTab(0, 3) shows the important label with
     * the badge, and setTab(1, 0) hides it.
     */
    public void setTab(int tab, int unreadCount) {
        mTabView = LayoutInflater.from(getContext()).inflate(R.layout.item_notification_tab, null);
        mTabTextView = (CustomTextSizeView) mTabView.findViewById(R.id.tab_TextView);
        mTabBadgeImageView = (ImageView) mTabView.findViewById(R.id.tabBadge_ImageView);
        if (tab == 1) {
            mTabTextView.setText(getString(R.string.notifications_0006));
        } else if (tab == 0) {
            mTabTextView.setText(getString(R.string.notifications_0007));
        }
        mBinding.notificationTabLayout.getTabAt(tab).setCustomView(null);
        mTabBadgeImageView.setVisibility((unreadCount == 0) ? View.GONE : View.VISIBLE);
        mBinding.notificationTabLayout.getTabAt(tab).setCustomView(mTabView);
    }

    /**
     * Tab 0 is the important list (notifications_0007) and tab 1 the general list
     * (notifications_0006), the same indexes that setTab and renderNotification use. TabLayout
     * selects the first tab added, but the listener is attached only after both tabs exist, so the
     * first visibility state comes from the layout.
     */
    private void initTab() {
        mBinding.notificationTabLayout.addTab(mBinding.notificationTabLayout.newTab().setText(getResources().getString(R.string.notifications_0007)));
        mBinding.notificationTabLayout.addTab(mBinding.notificationTabLayout.newTab().setText(getResources().getString(R.string.notifications_0006)));
        /********** setting for  notification tab **********/
        mBinding.notificationTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only one list view is visible at a time, and the confirm-all bar belongs to the
                // general tab only.
                switch (tab.getPosition()) {
                    case 0:
                        mBinding.generalLayoutView.setVisibility(View.GONE);
                        mBinding.importantLayoutView.setVisibility(View.VISIBLE);
                        mBinding.allConfirmLayout.setVisibility(View.GONE);
                        mBinding.notificationTabLayout.getTabAt(0).select();
                        break;
                    case 1:
                        mBinding.generalLayoutView.setVisibility(View.VISIBLE);
                        mBinding.importantLayoutView.setVisibility(View.GONE);
                        mBinding.allConfirmLayout.setVisibility(View.VISIBLE);
                        mBinding.notificationTabLayout.getTabAt(1).select();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /**
         * 모두 확인 click listener
         */
        mBinding.allConfirmTextView.setOnClickListener(new ReadAllClickListener(this));
        // Runs after the tabs and the confirm-all listener are set up, at the end of the tab setup
        // that initView performs first.
        mPresenter.refresh();
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(),responseModel);
    }

    /**
     * The mapper's result must hold at least two items, or get(1) throws
     * IndexOutOfBoundsException. Items 0 and 1 and the idx of item 1 go into the bundle. The
     * fragment is navigated with container id 0 instead of the notice container.
     */
    @Override
    public void responseKnowledgeReplyDetail(KnowledgeRequestMoreResponseModel model) {
        List<KnowledgeRequestItem> items = new KnowledgeRequestItemMapper().getKnowledgeRequestItemList(model);
        Bundle b = new Bundle();
        b.putSerializable(XorStringDecoder.decode(""), items.get(0));
        b.putSerializable(XorTextCodec.decode(""), items.get(1));
        b.putSerializable(XorStringDecoder.decode(""), items.get(1).getIdx());
        KnowledgeRequestMoreFragment knowledgeRequestMoreFragment = new KnowledgeRequestMoreFragment();
        knowledgeRequestMoreFragment.setArguments(b);
        FragmentNavigator.navigate(getActivity(), 0, knowledgeRequestMoreFragment, XorTextCodec.decode(""));
    }

    @Override
    public void retryRequestNotificationReadStatusModify(long uidx, int selectedPosition) {
        ViewUtils2.showRetryDialog(getActivity(), new NoticeClickListener5(this,uidx,selectedPosition));
    }

    /**
     * Shows the folder_0007 toast and drops the card at that position from the important list.
     */
    @Override
    public void folderRequestEmpty(int position) {
        ViewUtils2.showToast(getString(R.string.folder_0007));
        mBinding.importantLayoutView.removeImportantItem(position);
    }

    /**
     * Only a response equal to the fixed string removes the card; any other value leaves the list
     * unchanged.
     */
    @Override
    public void requestVideoReceiveSuccess(int position, String receiveNotice) {
        if (XorTextCodec.decode("").equals(receiveNotice)) {
            mBinding.importantLayoutView.removeImportantItem(position);
        }
    }

    @Override
    public void retryRequestProfileInfo(String notiType) {
        ViewUtils2.showRetryDialog(getActivity(),new NoticeClickListener(this,notiType));
    }

    /**
     * Reloads both types. Each refreshRequestNotification call clears both lists, so both tabs are
     * refilled from their first page by renderNotification. The activity's notification count is
     * then refreshed.
     */
    public void refreshList() {
        refreshRequestNotification(XorStringDecoder.decode(""));
        refreshRequestNotification(XorTextCodec.decode(""));
        listener.changeNotificationCount();
    }

    @Override
    public void retryRequestNotification(String notiType) {
        ViewUtils2.showRetryDialog(getActivity(), new NoticeClickListener2(this,notiType));
    }

    /**
     * Like refreshGeneralList, this ignores notiType and reloads both lists.
     */
    @Override
    public void refreshImportantList(String notiType) {
        refreshList();
    }

    /**
     * Hands the unauthorized case to ViewUtils2 with the host activity.
     */
    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void retryRequestVideosReactionsOneGet(long uidx, String feed, long reactionIdx, boolean isCommentReaction) {
        ViewUtils2.showRetryDialog(getActivity(), new NoticeClickListener4(this,uidx,feed,reactionIdx,isCommentReaction));
    }

    @Override
    public void retryRequestPutUnReadNotifications() {
        ViewUtils2.showRetryDialog(getActivity(), new NoticeClickListener3(this));
    }


    /**
     * Both list views are unlocked during the call and relocked at the end. The presenter gets
     * showMessage before the lists are cleared and the shared progress runnable is posted, and
     * openLink issues the request. Without a presenter, neither list is touched.
     */
    private void refreshRequestNotification(String notiType) {
        mBinding.generalLayoutView.isLockListView(false);
        mBinding.importantLayoutView.isLockListView(false);
        if (mPresenter != null) {
            mPresenter.showMessage(notiType);
            mGeneralList.clear();
            mImpList.clear();
            getActivity().runOnUiThread(new NoticeProgressAllRunnable(this));
            mPresenter.openLink(notiType);
        }
        mBinding.generalLayoutView.isLockListView(true);
        mBinding.importantLayoutView.isLockListView(true);
    }


    /**
     * Confirm-status request, passed to the presenter's updatePosition; onClick calls it right
     * after the read-status request.
     */
    private void requestNotificationConfirmStatusModify(long uidx, int selectedPosition) {
        if (mPresenter != null) {
            mPresenter.updatePosition(uidx, selectedPosition);
        }
    }

    /**
     * Read-status request, passed to the presenter's selectItem; skipped when there is no
     * presenter.
     */
    private void requestNotificationReadStatusModify(long uidx, int selectedPosition) {
        if (mPresenter != null) {
            mPresenter.selectItem(uidx, selectedPosition);
        }
    }


    /**
     * With an empty child back stack nothing happens. Otherwise the superclass handler runs unless
     * the top entry's name equals the fixed string.
     */
    @Override
    public void onBackStackChanged() {
        if (getChildFragmentManager().getBackStackEntryCount() != 0) {
            if (!getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 1).getName().equals(XorStringDecoder.decode(""))) {
                super.onBackStackChanged();
            }
        }
    }

    /**
     * Selects the general tab (1) or the important tab (0), depending on which fixed string type
     * matches; any other type leaves the selection unchanged.
     */
    @Override
    public void renderNotiLatestTabFlag(String type) {
        if (mBinding.notificationTabLayout != null) {
            if (XorTextCodec.decode("").equals(type)) {
                mBinding.notificationTabLayout.getTabAt(1).select();
            } else if (XorStringDecoder.decode("").equals(type)) {
                mBinding.notificationTabLayout.getTabAt(0).select();
            }
        }
    }

    /**
     * Walks backwards so that removing an entry never shifts an index not yet checked, and every
     * matching entry is removed. Example: ids [5, 7, 5] with folderIdx 5: i=2 removes, giving [5,
     * 7]; i=1 keeps 7; i=0 removes, leaving [7]. The view gets the list again after each removal.
     */
    @Override
    public void removeImpList(long folderIdx) {
        for(int i = mImpList.size()-1; i >= 0; i--){
            if(mImpList.get(i).getIdx() == folderIdx){
                mImpList.remove(i);
                mBinding.importantLayoutView.setList(mImpList);
            }
        }
    }

}
