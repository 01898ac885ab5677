/*
 * Shows a user's level screen: point totals, level, ranking, a dated record period, rows that open
 * make, play and share detail screens, and a two-column grid of rewards. init builds a
 * UserLevelPresenter, shows a progress overlay and fires the indices and rewards requests. The
 * presenter then calls back into the render, retry and error methods here. Whose data is shown
 * depends on the user key held in Global, which the presenter reads. onClick resets that key to
 * the signed-in user before opening a ranking screen, and initView hides the ranking links when
 * the two keys differ.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentUserLevelBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankInfoDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRewardDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelMakeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelPlayFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelShareFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.ranking.UserLevelRankingFragment;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.FragmentNavigator;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ViewAliveAware;
import app.core.UserLevelClickListener;
import app.core.ViewUtils2;

public class UserLevelFragment extends BaseFragment implements UserLevelContract.View {

    private FragmentUserLevelBinding mBinding;

    private UserLevelContract.UserLevelPresenter mPresenter;

    private Bundle mBundle;

    private VeaverRankInfoDialog mVeaverRankInfoDialog;

    private UserLevelRankingFragment mUserLevelRankingFragment;

    /**
     * Created and shown in init; dismissed only when user indices render or a server error
     * arrives.
     */
    private ProgressOverlay mCommonProgress = null;

    /**
     * Level from the last indices response; it stays 1 until then and is passed to the rank-info
     * dialog.
     */
    private int mLevel = 1;

    /**
     * Orders rewards by registration time with the larger regDate first, so the newest reward
     * lands in the first grid cell; regDates 10, 30, 20 sort to 30, 20, 10.
     */
    private Comparator<UserRewardResponseModel.RewardList> comparatorFilterAscend = new Comparator<UserRewardResponseModel.RewardList>() {
        @Override
        public int compare(UserRewardResponseModel.RewardList lhs, UserRewardResponseModel.RewardList rhs) {
            return lhs.getRegDate() < rhs.getRegDate() ? 1 : lhs.getRegDate() > rhs.getRegDate() ? -1 : 0;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's fragment variable is set so the layout can reach this fragment; init must
        // come after inflation because it writes into views of mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_level, container, false);
        mBinding.setFragment(this);
        init();
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter the view is gone, so responses arriving after this point are not
        // rendered into a destroyed binding.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void init() {
        // The presenter constructor calls setmPresenter, which already assigns mPresenter and
        // marks it alive; this assignment stores the same object.
        mPresenter = new UserLevelPresenter(getActivity(), this);
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PAGE_TYPE).build();
        // Shown before the two requests so it covers the load; renderUserRewards does not dismiss
        // it, only renderUserIndices or serverError does.
        mCommonProgress.show();
        mPresenter.requestUserIndices();
        mPresenter.requestUserRewards();
        initView();

    }

    public void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.user_level_0000), null);
        // The screen can show another user's level; the ranking links stay hidden unless the key
        // in Global is the signed-in user's key.
        if (!Global.getInstance().getCurrentUserKey().equals(AuthTokens.getUserKey())) {
            mBinding.userLevelRankListTextView.setVisibility(View.INVISIBLE);
            mBinding.userLevelPeriodRankListTextView.setVisibility(View.INVISIBLE);
        }
        // The screen starts on the my-record tab; onClick switches between the two layouts.
        mBinding.userLevelRewardLayout.setVisibility(View.GONE);
        mBinding.userLevelMyRecordLayout.setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.userLevelMyRecordTab_textView).setOnClickListener(new UserLevelClickListener().setFragment(this));
        mBinding.getRoot().findViewById(R.id.userLevelRewardTab_textView).setOnClickListener(new UserLevelClickListener().setFragment(this));
    }

    @Override
    public void setmPresenter(ViewAliveAware presenter) {
        // Called from the presenter's constructor; setting alive to true lets the presenter
        // deliver responses to this view.
        mPresenter = (UserLevelContract.UserLevelPresenter) presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void renderUserIndices(UserIndicesResponseModel response) {
        UserIndicesResponseModel.Data data = response.getData();

        mBinding.userLevelTotalPointTextView.setText(ViewUtils2.formatCount("" + data.getStackPoint()));
        mBinding.userLevelCountTextView.setText("" + data.getLevel());
        // Kept so the rank-info dialog opened from onClick shows the current level.
        mLevel = data.getLevel();
        mBinding.userLevelTextView.setText(ViewUtils2.formatCount("" + data.getPoint()));
        mBinding.userLevelRankTextView.setText("" + data.getRanking());

        //내 기록 날짜
        StringBuilder builder = new StringBuilder();
        // The start and end values go through Long.valueOf and are formatted as epoch milliseconds
        // with the same date pattern, joined by a separator string.
        builder.insert(0, new SimpleDateFormat(BaseTimelineModel.decodeString("")).format(new Date(Long.valueOf(data.getStartDate()))))
                .append(PinUserItemMapper.decodeString(""))
                .append(new SimpleDateFormat(BaseTimelineModel.decodeString("")).format(Long.valueOf(data.getEndDate())));

        mBinding.userLevelMyRecordDateTextView.setText(builder.toString());

        //내기록 상세
        mBinding.userLevelMyRecordLayout.removeAllViews();
        // The layout is cleared first so a repeated render does not stack duplicate rows; a row is
        // added only for each of make, play and share whose index id is non-zero.
        if (data.getMakeIndicesIdx() != 0) {
            addMyRecord(R.string.user_level_0076, UserLevelMakeFragment.class);
        }

        if (data.getPlayIndicesIdx() != 0) {
            addMyRecord(R.string.user_level_0077, UserLevelPlayFragment.class);
        }

        if (data.getShareIndicesIdx() != 0) {
            addMyRecord(R.string.user_level_0078, UserLevelShareFragment.class);
        }

        // Same value as data.getLevel(); a level outside 1 to 9 leaves every level image hidden.
        setUserLevel(response.getData().getLevel());

        // Ends the progress shown in init.
        mCommonProgress.dismiss();

    }

    @Override
    public void renderUserRewards(UserRewardResponseModel response) {

        // Sorts the response's own list in place, newest first, before it is laid out.
        Collections.sort(response.getData().getList(), comparatorFilterAscend);

        // The empty state is chosen by the server's totalCount, not by the list size.
        int rewardCount = response.getData().getTotalCount();
        final List<UserRewardResponseModel.RewardList> list = response.getData().getList();

        if (rewardCount != 0) {

            // Rows needed at two items per row, rounded up: 5 items give 2 rows, plus 1 for the
            // odd item, so 3 rows.
            int rowCount = list.size() / 2;
            if (list.size() % 2 == 1) {
                ++rowCount;
            }

            for (int i = 0; i < rowCount; ++i) {

                // Each row is a freshly inflated layout with a first and a second slot, appended
                // to the reward layout.
                View childView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_user_level_reward_content, null);
                mBinding.userLevelRewardLayout.addView(childView);

                for (int j = 0; j < 2; ++j) { //col 2

                    ImageView rewardImage = null;
                    TextView rewardDateView = null;
                    TextView rewardTextView = null;
                    // The item index is the row times two plus the column, so row 2, column 1 is
                    // item 5.
                    final UserRewardResponseModel.RewardList item = list.get(i * 2 + j);

                    if (j == 0) {
                        rewardImage = (ImageView) childView.findViewById(R.id.user_level_reward_1st_imageView);
                        rewardDateView = (TextView) childView.findViewById(R.id.user_level_reward_date_1st_textView);
                        rewardTextView = (TextView) childView.findViewById(R.id.user_level_reward_1st_textView);
                    } else {
                        rewardImage = (ImageView) childView.findViewById(R.id.user_level_reward_2nd_imageView);
                        rewardDateView = (TextView) childView.findViewById(R.id.user_level_reward_date_2nd_textView);
                        rewardTextView = (TextView) childView.findViewById(R.id.user_level_reward_2nd_textView);
                    }


                    // The image is loaded with Glide except in the KIDO app type when the path
                    // contains the string from PinUserItemMapper.decodeString; in that case the
                    // image view keeps its layout default.
                    if (!(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && item.getImgPath().contains(PinUserItemMapper.decodeString("")))) {
                        Glide.with(getActivity())
                                .load(item.getImgPath())
                                .asBitmap()
                                .into(rewardImage);

                    }

                    rewardDateView.setText(ViewUtils2.formatDate(item.getRegDate()));
                    rewardTextView.setText(item.getName());

                    /**
                     * 리워드 공유 dialog
                     * */
                    rewardImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VeaverRewardDialog dialog = new VeaverRewardDialog(getContext(), item.getIdx());
                            dialog.show();
                        }
                    });
                    // Returns from the whole method after the last item so an odd count never
                    // reads past the list; with 5 items it stops at row 2, column 0, and that
                    // row's second slot stays unfilled.
                    if (list.size() == i * 2 + j + 1) { //마지막 항목까지 표시했으면 종료.
                        return;
                    }
                }
            }
        } else {
            // Nothing is inflated in this branch; only the empty-state layout is shown.
            mBinding.userLevelRewardEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one tappable row, at least 48dp high, for the record list. A tap creates the detail
     * fragment by class name through Fragment.instantiate, which needs a public no-argument
     * constructor, then navigates to it.
     */
    private void addMyRecord(int titleId, final Class<? extends Fragment> detailClass) {
        TextView recordView = new TextView(getContext());
        recordView.setText(titleId);
        recordView.setMinHeight(ViewUtils2.dpToPx(48.0F, getContext()));
        recordView.setGravity(Gravity.CENTER_VERTICAL);
        recordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.navigate(getActivity(), 0, Fragment.instantiate(getContext(), detailClass.getName()), PinUserItemMapper.decodeString(""));
            }
        });
        mBinding.userLevelMyRecordLayout.addView(recordView);
    }

    /**
     * 유저 레벨 이미지 변경
     */
    private void setUserLevel(int userLevel) {
        // All nine level images are hidden first, so only the one matching userLevel is left
        // visible.
        mBinding.userLevel1ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel2ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel3ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel4ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel5ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel6ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel7ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel8ImageView.setVisibility(View.INVISIBLE);
        mBinding.userLevel9ImageView.setVisibility(View.INVISIBLE);

        switch (userLevel) {
            case 1:
                mBinding.userLevel1ImageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.userLevel2ImageView.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.userLevel3ImageView.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.userLevel4ImageView.setVisibility(View.VISIBLE);
                break;
            case 5:
                mBinding.userLevel5ImageView.setVisibility(View.VISIBLE);
                break;
            case 6:
                mBinding.userLevel6ImageView.setVisibility(View.VISIBLE);
                break;
            case 7:
                mBinding.userLevel7ImageView.setVisibility(View.VISIBLE);
                break;
            case 8:
                mBinding.userLevel8ImageView.setVisibility(View.VISIBLE);
                break;
            case 9:
                mBinding.userLevel9ImageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Dispatches clicks by view id. The info image requests rank info, which arrives through
     * renderRankInfoGet. The two ranking links each open a ranking fragment with a different
     * argument bundle, and the two tabs toggle which layout is visible. Any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.userLevelInfo_ImageView:
                mPresenter.requestRankInfoGet();
                break;
            case R.id.userLevelRankList_TextView:
                mUserLevelRankingFragment = new UserLevelRankingFragment();
                mBundle = new Bundle();
                mBundle.putString(PinUserItemMapper.decodeString(""), BaseTimelineModel.decodeString(""));
                mUserLevelRankingFragment.setArguments(mBundle);

                // Global's current user key is reset to the signed-in user's key before the
                // ranking screen opens.
                Global.getInstance().setCurrentUserKey(AuthTokens.getUserKey());
                FragmentNavigator.navigate(getActivity(), 0, mUserLevelRankingFragment, PinUserItemMapper.decodeString(""));
                break;
            case R.id.userLevelPeriodRankList_TextView:
                mUserLevelRankingFragment = new UserLevelRankingFragment();
                mBundle = new Bundle();
                mBundle.putString(BaseTimelineModel.decodeString(""), PinUserItemMapper.decodeString(""));
                mUserLevelRankingFragment.setArguments(mBundle);

                Global.getInstance().setCurrentUserKey(AuthTokens.getUserKey());
                FragmentNavigator.navigate(getActivity(), 0, mUserLevelRankingFragment, BaseTimelineModel.decodeString(""));
                break;
            case R.id.userLevelMyRecordTab_textView:
                mBinding.userLevelRewardLayout.setVisibility(View.GONE);
                mBinding.userLevelMyRecordLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.userLevelRewardTab_textView:
                mBinding.userLevelMyRecordLayout.setVisibility(View.GONE);
                mBinding.userLevelRewardLayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    @Override
    public void serverError(ResponseModel errorModel) {
        // Dismisses the overlay from init whichever request failed, then shows the server error.
        mCommonProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), errorModel);
    }

    @Override
    public void retryRequestRankInfoGet() {
        // The retry re-sends only the rank-info request; mPresenter is checked because the tap can
        // come at any later time.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestRankInfoGet();
                }
            }
        });
    }

    @Override
    public void renderRankInfoGet(VeaverRankInfoResponseModel response) {

        // A null response opens no dialog; the dialog receives mLevel, which is still 1 if indices
        // have not rendered yet.
        if (response != null) {
            mVeaverRankInfoDialog = new VeaverRankInfoDialog(getContext(), response, mLevel);
            mVeaverRankInfoDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            mVeaverRankInfoDialog.show();
        }
    }

    @Override
    public void retryRequestUserIndices() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPresenter != null) {
                    mPresenter.requestUserIndices();
                }
            }
        });
    }

    @Override
    public void retryRequestUserRewards() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestUserRewards();
                }
            }
        });
    }

    @Override
    public void authFail() {

    }
}
