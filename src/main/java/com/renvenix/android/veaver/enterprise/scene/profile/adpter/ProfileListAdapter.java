/*
 * A RecyclerView adapter that lists a profile's timelines as cards, or shows one empty-content row
 * when the list is empty. setProfileItem supplies the data and refreshes the list. getItemCount,
 * getItemViewType and onCreateViewHolder then choose between the empty holder and timeline
 * holders, and setTimelineViewHolder fills each card. A card or more-button click asks the
 * presenter through requestTimelineAllow, and the result comes back through
 * getTimelineAllowResultCode, which shows a toast or forwards to the registered listener. The rows
 * share mProfileItem, mIsSelectMode, mSelectedContentMode and mAnimationCount, so changing these
 * after binding takes effect only on the next bind.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.adpter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutEmptyContentBinding;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileContract;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.util.ArrayList;
import java.util.List;

import app.core.BitmapUtils;
import app.core.ViewUtils2;
import app.core.TextUtil;
import app.core.ViewUtils;

public class ProfileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private FragmentActivity mActivity;
    /**
     * Starts as an empty ProfileItem so the count and view-type methods have an object to read
     * before setProfileItem is called.
     */
    private ProfileItem mProfileItem = new ProfileItem();
    private ProfileListAdapterListener mListener;
    private LayoutInflater mInflater;
    /**
     * Holds 1 or 2, set by selectedFirstTapButton and selectedSecondTapButton; in mode 2
     * getItemCount reports a single row.
     */
    private int mSelectedContentMode = 1;
    private ObjectAnimator mObjectAnimator;
    private AnimatorSet mViewAnimatorSet;
    /**
     * Only ever increases, so the select-icon slide animation runs for the first bound timeline
     * row in this adapter's life only.
     */
    private int mAnimationCount = 0;
    private boolean mIsSelectMode;
    private Fragment mFragment;
    private int mSelectCount;
    private String mCurrentUserKey;
    private ProfileContract.Presenter mPresenter;
    private String mMenuText = "";
    /**
     * Points at whichever recycled holder was most recently bound at position 0.
     */
    public TimelineViewHolder mFirstTimelineViewHolder;
    private boolean mIsMakeHeader = false;

    public ProfileListAdapter(FragmentActivity activity, Context context, ProfileContract.Presenter presenter, Fragment fragment) {
        mActivity = activity;
        mContext = context;
        mPresenter = presenter;
        mFragment = fragment;
        mInflater = LayoutInflater.from(context); // context의 inflater 객체 얻기
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The choice rests on the list size, not on viewType, so view types 1 and 2 both get a
        // TimelineViewHolder; both bindings get this adapter as their profileListItem variable.
        if (mProfileItem.getItem().getTimelines().size() == 0){
            LayoutEmptyContentBinding _binding = LayoutEmptyContentBinding.inflate(LayoutInflater.from(mContext), parent, false);
            _binding.setProfileListItem(this);
            holder = new TimelineEmptyViewHolder(_binding);
        }else{
            ItemCommonKnowledgeList2Binding _binding = ItemCommonKnowledgeList2Binding.inflate(LayoutInflater.from(mContext), parent, false);
            _binding.setProfileListItem(this);
            _binding.layoutPreParingLayout.setProfileListItem(this);
            holder = new TimelineViewHolder(_binding);
        }
        return holder;
    }

    public int getSelectedContentMode() {
        return mSelectedContentMode;
    }

    public void setProfileItem(ProfileItem profileItem) {
        // The user key is read before the item is stored, so a profile without a header or user
        // throws here and keeps the old data.
        mCurrentUserKey = profileItem.getListHeader().getUser().getUserKey();
        mProfileItem = profileItem;
        notifyDataSetChanged();
    }

    public void setProfileListAdapterListener(ProfileListAdapterListener profileListAdapterListener) {
        mListener = profileListAdapterListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the empty row; otherwise the type follows the content mode, so switching
        // tabs changes the type of every row.
        if (mProfileItem.getItem().getTimelines().size() == 0) return 0;
        return (mSelectedContentMode == 1) ? 1 : 2;
    }

    public void selectedSecondTapButton() {
        mSelectedContentMode = 2;
        notifyDataSetChanged();
    }

    public void selectedFirstTapButton() {
        mSelectedContentMode = 1;
        notifyDataSetChanged();
    }

    private void  menuTextControl(TimelineViewHolder holder){
    }

    private void selectModeAnimation(TimelineViewHolder holder) {
        // Animates the select icon's left margin over 150 ms to 14 dp in select mode or -20 dp
        // otherwise, with an accelerating curve.
        mObjectAnimator = ViewPropertyObjectAnimator.animate(holder.binding.itemCommonListSelectImageView)
                .setDuration(150L)
                .leftMargin(mIsSelectMode ? ViewUtils2.dpToPx(14.0F, mContext) : ViewUtils2.dpToPx(-20.0F, mContext))
                .get();

        mViewAnimatorSet = new AnimatorSet();
        mViewAnimatorSet.playTogether(mObjectAnimator);
        mViewAnimatorSet.setInterpolator(new AccelerateInterpolator());
        mViewAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        mViewAnimatorSet.start();
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty-content holders need no data, so only timeline holders are filled.
        if (holder instanceof TimelineViewHolder) {
            setTimelineViewHolder((TimelineViewHolder)holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if (mSelectedContentMode == 1) {
            // In mode 1 an empty list still counts one row, which becomes the empty-content
            // holder; e.g. 0 timelines give 1 and 4 timelines give 4.
            return (mProfileItem.getItem().getTimelines().size() == 0) ? 1 : mProfileItem.getItem().getTimelines().size();
        } else {
            return 1;
        }
    }

    public interface ProfileListAdapterListener {
        void onTimelineItemClick(long timelineIdx, long videoIdx);

        void selectedItem(int selectCount, List<Long> timelineIdx);
        void showMoreMenu(TimelineListResponseModel.Timelines timeline);
    }

    // 프로필 리스트 empty 연동
    public class TimelineEmptyViewHolder extends RecyclerView.ViewHolder {
        public TimelineEmptyViewHolder(final LayoutEmptyContentBinding binding) {
            super(binding.getRoot());
        }
    }

    // 프로필 아이템 연동
    public class TimelineViewHolder extends RecyclerView.ViewHolder {
        public ItemCommonKnowledgeList2Binding binding;
        public TimelineViewHolder(final ItemCommonKnowledgeList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void setTimelineViewHolder(TimelineViewHolder holder, int position) {
        try {
            // Selected-item count over the whole list, not just this row; e.g. 3 timelines with 2
            // checked leave mSelectCount at 2.
            TimelineListResponseModel.Timelines _timeline = mProfileItem.getItem().getTimelines().get(position);
            mSelectCount = 0;
            for (int i = 0; i < mProfileItem.getItem().getTimelines().size(); i++) {
                if (mProfileItem.getItem().getTimelines().get(i).isChecked()) {
                    mSelectCount++;
                }
            }

            // In select mode the card and more buttons are disabled so a tap can only toggle the
            // check icon.
            if (mIsSelectMode) {
                // 클릭 비활성화
                holder.binding.itemCommonListContainerLayout.setEnabled(false);
                holder.binding.itemCommonListMoreImageView.setEnabled(false);
            } else {
                holder.binding.itemCommonListContainerLayout.setEnabled(true);
                holder.binding.itemCommonListMoreImageView.setEnabled(true);
            }

            if (position == 0) {
                // The first card gets a 10 dp top margin.
                mFirstTimelineViewHolder = holder;
                LinearLayout.LayoutParams _layoutParams = (LinearLayout.LayoutParams) holder.binding.cardView.getLayoutParams();
                _layoutParams.topMargin = ViewUtils2.dpToPx(10.0F, mContext);
                holder.binding.cardView.setLayoutParams(_layoutParams);
                if (mMenuText.length() == 0) {
                    mMenuText = mContext.getString(R.string.play_0002);
                }
            }else{
                // Recycled holders are reset to a zero margin so a card that once sat at position
                // 0 does not keep its 10 dp gap.
                LinearLayout.LayoutParams _layoutParams = (LinearLayout.LayoutParams) holder.binding.cardView.getLayoutParams();
                _layoutParams.topMargin = (int)Utils.convertDpToPixel(0.0F);
                holder.binding.cardView.setLayoutParams(_layoutParams);
            }

            // 준비중 레이아웃 보이기
            if (!TextUtil.transformString("").equals(_timeline.getVideoStatusFlag())) {
                // The preparing overlay is shown whenever the status flag differs from the
                // compared value, and tapping it only shows a toast.
                holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.VISIBLE);
                holder.binding.layoutPreParingLayout.layoutPreparing.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils2.showToast(R.string.etc_exception_0005);
                    }
                });
            } else {
                // 준비중 레이아웃 숨기기
                holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.GONE);
            }

            if (mIsSelectMode) {
                holder.binding.itemCommonListSelectImageView.setVisibility(View.VISIBLE);
            }

            // select 레이아웃 애니메이션 처리
            if (mAnimationCount < 1) {
                // First bind places the icon at 0 dp (select mode) or -20 dp, then animates it to
                // 14 dp or -20 dp; e.g. in select mode it slides from 0 to 14 dp.
                mAnimationCount++;
                RelativeLayout.LayoutParams _params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                _params.leftMargin = mIsSelectMode ? ViewUtils2.dpToPx(0.0F, mContext) : ViewUtils2.dpToPx(-20.0F, mContext);
                _params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                holder.binding.itemCommonListSelectImageView.setLayoutParams(_params);
                selectModeAnimation(holder);
            } else {
                // Later binds jump straight to the animation's end margin, so recycled rows match
                // the first one without animating.
                RelativeLayout.LayoutParams _params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                _params.leftMargin = mIsSelectMode ? ViewUtils2.dpToPx(14.0F, mContext) : ViewUtils2.dpToPx(-20.0F, mContext);
                _params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                holder.binding.itemCommonListSelectImageView.setLayoutParams(_params);
            }

            // The icon's selected state mirrors the model's checked flag, since holders are reused
            // for other timelines.
            holder.binding.itemCommonListSelectImageView.setSelected(_timeline.isChecked());
            // select layout click event
            holder.binding.itemCommonListSelectImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is written back into the model at the position captured when this
                    // row was bound.
                    holder.binding.itemCommonListSelectImageView.setSelected(!holder.binding.itemCommonListSelectImageView.isSelected());
                    // timeline 체크됐다는 사실 전달
                    mProfileItem.getItem().getTimelines().get(position).setChecked(holder.binding.itemCommonListSelectImageView.isSelected());
                    mSelectCount = 0;
                    List<Long> mTimelineList = new ArrayList<>();
                    // Counts the checked timelines and collects their indexes; e.g. with indexes
                    // 5, 7 and 9 and 5 and 9 checked, the listener gets 2 and [5, 9].
                    for (int i = 0; i < mProfileItem.getItem().getTimelines().size(); i++) {
                        if (mProfileItem.getItem().getTimelines().get(i).isChecked()) {
                            mSelectCount++;
                            mTimelineList.add((long)mProfileItem.getItem().getTimelines().get(i).getTimelineIdx());
                        }
                    }

                    mListener.selectedItem(mSelectCount, mTimelineList);
                    menuTextControl(holder);
                }
            });

            // 썸네일 이미지
            holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));
            // A random background color shows until the image arrives; returning false from both
            // callbacks lets Glide place the image or handle the error itself.
            Glide.with(mContext)
                    .load(_timeline.getThumbnail())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT) //캐쉬 설정
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (holder.binding.itemCommonListThumbnailImageView != null) {
                                // Clears the placeholder color once the image is ready so it does
                                // not show around the loaded picture.
                                holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                            }
                            return false;
                        }
                    })
                    .into(holder.binding.itemCommonListThumbnailImageView);

            // 등록 날짜
            holder.binding.itemCommonListDateTextView.setText(ViewUtils2.formatDate(_timeline.getRegDate()));

            // 타이틀
            holder.binding.itemCommonListTitleTextView.setText(_timeline.getName());

            // 전체 레이아웃 클릭
            holder.binding.itemCommonListContainerLayout.setOnClickListener(new View.OnClickListener() {
                // A card tap asks the presenter for access with isSettings false, and the result
                // returns to getTimelineAllowResultCode with the same position.
                @Override
                public void onClick(View v) {
                    if (!mIsSelectMode) {
                        mPresenter.requestTimelineAllow(_timeline.getTimelineIdx(), position , false);
                    }
                }
            });

            // 더보기 클릭
            holder.binding.itemCommonListMoreImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more menu is requested only outside select mode and only when the status
                    // flag equals the compared value, so rows showing the preparing overlay never
                    // open it.
                    if (!mIsSelectMode && BaseModel.transformString("").equals(_timeline.getVideoStatusFlag())) {
                        mPresenter.requestTimelineAllow(_timeline.getTimelineIdx(), position, true);
                    }
                }
            });

            // 비디오 시간
            holder.binding.itemCommonListVideoTimeTextView.setText(ViewUtils2.formatTime(_timeline.getPlayTime()));
            // 닉네임
            holder.binding.itemCommonListNameTextView.setText(_timeline.getUser().getNickname());

            // public status
            if (BitmapUtils.unscrambleString("").equals(_timeline.getPublicFlag())) {
                // The public-status icon is hidden for the compared flag value and otherwise shows
                // the icon chosen by ViewUtils2.getPublicFlagIcon.
                holder.binding.itemCommonListPublicUserImageView.setVisibility(View.GONE);
            } else {
                holder.binding.itemCommonListPublicUserImageView.setVisibility(View.VISIBLE);
                holder.binding.itemCommonListPublicUserImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(_timeline.getPublicFlag()));
            }
        } catch (Exception e) {
            // Any failure while binding is logged and swallowed, so the row keeps whatever fields
            // were set before the exception.
            e.printStackTrace();
        }
    }

    /**
     * Routes the presenter's access result: 4001, 2001 and 2011 each show their own toast; 0 opens
     * the more menu or the timeline; any other code does nothing.
     */
    public void getTimelineAllowResultCode(int resultCode, int position, boolean isSettings) {
        if (resultCode == 4001){
            ViewUtils2.showToast(mContext.getResources().getString(R.string.empty_0024));
        }else{
            if (resultCode == 0) {
                // isSettings is true only for requests made from the more button, false for card
                // taps.
                if (isSettings)
                {
                    if (mListener != null) {
                        mListener.showMoreMenu(mProfileItem.getItem().getTimelines().get(position));
                    }
                }else{
                    // A card tap passes both the timeline index and its video index to the
                    // listener, read from the timeline at the requested position.
                    mListener.onTimelineItemClick(mProfileItem.getItem().getTimelines().get(position).getTimelineIdx(), mProfileItem.getItem().getTimelines().get(position).getVideoIdx());
                }
            }else if (resultCode == 2001) {
                ViewUtils2.showToast(mContext.getResources().getString(R.string.common_0013));
            }else if (resultCode == 2011) {
                ViewUtils2.showToast(mContext.getString(R.string.common_0014));
            }
        }
    }
}
