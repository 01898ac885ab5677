/*
 * Feeds a RecyclerView with ToMeItem entries, each holding its shared info and the sharing user's
 * profile, and binds every row's ItemHomeToMeBinding to that data: thumbnails, names, dates,
 * message, status flags and replay progress. The list is replaced with setToMeItemList, extended
 * with addAll or shortened with remove, and each of these notifies the RecyclerView so rows rebind
 * from the shared list. changeSelectMode sets the shared isSelectMode flag that onBindViewHolder
 * reads to switch every row between a selection layout and the normal clickable one. Row click
 * handlers are listener objects built with this adapter and the row position.
 * getTimelineAllowResultCode acts on a result code for one position: it shows a message, calls the
 * FolderItemListener, or opens the player and asks the presenter for the timeline detail.
 */
package com.renvenix.android.veaver.enterprise.scene.home.tome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeToMeBinding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.ArrayList;
import java.util.List;

import app.core.ReactionImageTarget;
import app.core.TouchInterceptListener;
import app.core.MessageButtonClickListener;
import app.core.ToMeItemClickListener;
import app.core.ToMeItemClickListener2;
import app.core.ToMeItemActionClickListener;
import app.core.FolderItemListener;
import app.core.ToMeListClickListener;
import app.core.TimelineContract;
import app.core.ViewUtils;
import app.core.ToMeItemStatusClickListener;
import app.core.ViewUtils2;
import app.core.ToMeItemClickListener3;
import app.core.SelectClickListener;
import app.core.ThumbnailImageTarget;

public class ToMeListAdapter extends RecyclerView.Adapter<ToMeListAdapter.ReactionListHolder> {

	/**
	 * Created once in the constructor from its context and reused for every row.
	 */
	private LayoutInflater inflater;
	/**
	 * Backing list for every position used in this class; it is refilled in place and never
	 * reassigned, so the same list object stays in use.
	 */
	public List<ToMeItem> mToMeItemList = new ArrayList<>();
	/**
	 * Read at bind time; change it through changeSelectMode so visible rows are redrawn.
	 */
	public boolean isSelectMode;
	public Context context;

	/**
	 * May be null; getTimelineAllowResultCode checks it before calling.
	 */
	public FolderItemListener listener;
	public Fragment fragment;
	public TimelineContract presenter;

	public class ReactionListHolder extends RecyclerView.ViewHolder {
		public ItemHomeToMeBinding binding;

		/**
		 * Expects a percentage, as computed from view time and play time in onBindViewHolder.
		 */
		private void showReplayProgress(float percent) {
			binding.toMeVideoProgressView.setProgress(percent);
		}

		/**
		 * The binding is kept so onBindViewHolder reaches every row view through it.
		 */
		public ReactionListHolder(ItemHomeToMeBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public void setToMeListAdapterListener(FolderItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Appends after the current items and keeps any duplicates, then redraws all rows.
	 */
	public void addAll(List<ToMeItem> timelineList) {
		mToMeItemList.addAll(timelineList);
		notifyDataSetChanged();
	}

	/**
	 * position must be a valid index into mToMeItemList. A code other than 0, 4001, 2001 or 2011
	 * does nothing.
	 */
	public void getTimelineAllowResultCode(int allow, int position, boolean hasShare){
		// 0 means allowed; the other known codes only show a message
		if(allow == 4001){
			ViewUtils2.showToast(context.getResources().getString(R.string.empty_0024));
		}else if(allow == 0){
			if(hasShare){
				// With hasShare set, the player is not opened here; the listener gets the position
				// instead.
				if(listener != null) listener.onToMeItemUserMoreImageViewClicked(position);
			}else{
				Intent intent = new Intent(context, V2SimpleNextPlayerActivity.class);
				// CLEAR_TOP makes Android reuse an existing player activity in the task and drop
				// the activities above it rather than stack a second copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The extras carry the timeline index, video index, name and the shared begin and
				// end values, each under a key string produced by ProfileItem.unscrambleText or
				// ViewUtils.xorString.
				intent.putExtra(ProfileItem.unscrambleText(""),mToMeItemList.get(position).getTimelineIdx());
				intent.putExtra(ViewUtils.xorString(""),mToMeItemList.get(position).getVideoIdx());
				intent.putExtra(ProfileItem.unscrambleText(""),mToMeItemList.get(position).getName());

				intent.putExtra(ViewUtils.xorString(""),mToMeItemList.get(position).getToSharedInfo().getBegin());
				intent.putExtra(ProfileItem.unscrambleText(""),mToMeItemList.get(position).getToSharedInfo().getEnd());
				intent.putExtra(ViewUtils.xorString(""),ProfileItem.unscrambleText(""));
				intent.putExtra(ViewUtils.xorString(""), false);
				context.startActivity(intent);
				// The detail request is made after the player is started, for the same timeline
				// index.
				presenter.requestTimelineDetail(mToMeItemList.get(position).getTimelineIdx());
			}
		}else if(allow == 2001){
			ViewUtils2.showToast(context.getResources().getString(R.string.common_0013));
		}else if(allow == 2011){
			ViewUtils2.showToast(context.getString(R.string.common_0014));
		}
	}

	/**
	 * Copies the element references, so later changes to the caller's list do not change this
	 * adapter; an empty list leaves the adapter empty.
	 */
	public void setToMeItemList(List<ToMeItem> toMeItemList) {
		mToMeItemList.clear();
		mToMeItemList.addAll(toMeItemList);
		notifyDataSetChanged();
	}

	/**
	 * Leaving select mode clears every item's select flag, so no stale selection shows later;
	 * entering it keeps the current flags.
	 */
	public void changeSelectMode(boolean isSelectMode){
		this.isSelectMode = isSelectMode;
		if(!isSelectMode){
			for (int i = 0; i < mToMeItemList.size(); i++) {
				mToMeItemList.get(i).setSelect(false);
			}
		}
		notifyDataSetChanged();
	}

	public ToMeItem getItem(int position) {
		return mToMeItemList.get(position);
	}

	/**
	 * The context is later used for resources, Glide loads and dp conversions.
	 */
	public ToMeListAdapter(Context context, TimelineContract presenter, Fragment fragment) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.presenter = presenter;
		this.fragment = fragment;
	}


	@Override
	public ReactionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToParent is false because the RecyclerView adds the row view itself.
		ItemHomeToMeBinding itemHomeToMeBinding = ItemHomeToMeBinding.inflate(inflater, parent, false);
		// The binding and its included preparing layout both receive the adapter as their
		// variable.
		itemHomeToMeBinding.setItem(this);
		itemHomeToMeBinding.preparingLayout.setToMeItem(this);
		return new ReactionListHolder(itemHomeToMeBinding);
	}

	@Override
	public void onBindViewHolder(ReactionListHolder holder, final int position) {
		// This runs before the try block, so an exception from this chain leaves onBindViewHolder
		// uncaught.
		holder.binding.itemToMeLevelImageView.setImageDrawable(ViewUtils2.getLevelDrawable(mToMeItemList.get(position).getToSharedInfo().getSharedUser().getVeaverIndiceInfo().getLevel()));
		// Any exception in the rest is printed and binding stops there, so the remaining views
		// keep what the recycled holder showed before.
		try{
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (RelativeLayout.LayoutParams) holder.binding.itemCardView.getLayoutParams();
			// Margins in dp: the first row gets 16 on top, others 5; the last row is then reset to
			// 5 on top and 30 at the bottom. With one item, position 0 is also last, so it ends
			// with top 5 and bottom 30.
			if (position == 0) {
				layoutParams.setMargins(ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context));
			} else {
				layoutParams.setMargins(ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context));
			}

			if (mToMeItemList.size() > 0) {
				if (position == mToMeItemList.size() - 1) {
					layoutParams.setMargins(ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(30f, context));
				}
			}
			// Select mode disables the thumbnail, row, more and message button clicks, shows the
			// select image and hides the more and message buttons.
			if(isSelectMode){
				holder.binding.itemToMeThumbnailImageView.setEnabled(false);
				holder.binding.itemToMeLayout.setEnabled(false);
				holder.binding.itemToMeMoreImageView.setEnabled(false);
				holder.binding.itemToMeMessageButtonImageView.setEnabled(false);
				holder.binding.itemToMeSelectImageView.setVisibility(View.VISIBLE);
				holder.binding.itemToMeMoreImageView.setVisibility(View.INVISIBLE);
				holder.binding.itemToMeMessageButtonImageView.setVisibility(View.GONE);
			}else{
				holder.binding.itemToMeThumbnailImageView.setEnabled(true);
				holder.binding.itemToMeLayout.setEnabled(true);
				holder.binding.itemToMeMoreImageView.setEnabled(true);
				holder.binding.itemToMeMessageButtonImageView.setEnabled(true);
				holder.binding.itemToMeSelectImageView.setVisibility(View.GONE);
				holder.binding.itemToMeMoreImageView.setVisibility(View.VISIBLE);
				holder.binding.itemToMeMessageButtonImageView.setVisibility(View.VISIBLE);
			}
			// When the video status flag differs from the key string, the preparing overlay covers
			// the row and its content area gets a click listener.
			if(!ProfileItem.unscrambleText("").equals(mToMeItemList.get(position).getVideoStatusFlag())){
				holder.binding.preparingLayout.layoutPreparing.setVisibility(View.VISIBLE);
				// The message button's enabled state is written again further down by the status
				// and delete or hidden checks, so the last matching write decides it.
				holder.binding.itemToMeMessageButtonImageView.setEnabled(false);
				holder.binding.preparingLayout.layoutPreparing.findViewById(R.id.layout_preparing_content_layout)
						.setOnClickListener(new ToMeListClickListener(this));
			}else{
				holder.binding.preparingLayout.layoutPreparing.setVisibility(View.GONE);
				holder.binding.itemToMeMessageButtonImageView.setEnabled(true);
			}
			holder.binding.itemToMeTitleTextView.setText(mToMeItemList.get(position).getName());
			holder.binding.itemToMeBackImageImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
			// A null thumbnail makes Glide load a random background colour value instead of an
			// image.
			Glide.with(context)
					.load( (null == mToMeItemList.get(position).getThumbnail()) ? ViewUtils.getRandomBackgroundColor(context) : mToMeItemList.get(position).getThumbnail())
					.into(new ReactionImageTarget(this, holder.binding.itemToMeBackImageImageView, holder));

			// The sender's thumbnail is skipped only when the app type is KIDO and the thumbnail
			// is non-null and contains the key string; then this view keeps what it showed before.
			if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || null == mToMeItemList.get(position).getToSharedInfo().getSharedUser().getThumbnail() || !mToMeItemList.get(position).getToSharedInfo().getSharedUser().getThumbnail().contains(ViewUtils.xorString(""))) {
				Glide.with(context)
						.load( (null == mToMeItemList.get(position).getToSharedInfo().getSharedUser().getThumbnail()) ? ViewUtils.getRandomBackgroundColor(context) : mToMeItemList.get(position).getToSharedInfo().getSharedUser().getThumbnail())
						.into(new ThumbnailImageTarget(this, holder.binding.itemToMeThumbnailImageView, holder));
			}
			holder.binding.itemToMeThumbnailImageView.setOnClickListener(new ToMeItemClickListener3(this, position));
			holder.binding.itemToMeNameTextView.setText(mToMeItemList.get(position).getToSharedInfo().getSharedUser().getNickname());
			// Joins position and department, with a key string put in front of the department; a
			// null part becomes empty. Position null with department "Sales" gives only the key
			// string followed by "Sales".
			holder.binding.itemToMePositionTextView.setText(
					(mToMeItemList.get(position).getToSharedInfo().getSharedUser().getPosition() == null ? "" : mToMeItemList.get(position).getToSharedInfo().getSharedUser().getPosition())
							+ (mToMeItemList.get(position).getToSharedInfo().getSharedUser().getDepartment() == null ? "" : ProfileItem.unscrambleText("") + mToMeItemList.get(position).getToSharedInfo().getSharedUser().getDepartment()));

			holder.binding.itemToMeSendDateTextView.setText(ViewUtils2.formatDate(mToMeItemList.get(position).getToSharedInfo().getSharedDate()));

			// A seen date above zero marks the item as seen and shows that date; zero or less
			// hides both views.
			if(mToMeItemList.get(position).getToSharedInfo().getSeenDate() > 0){
				holder.binding.itemToMeSeenLayout.setVisibility(View.VISIBLE);
				holder.binding.itemToMeSeenDateTextView.setVisibility(View.VISIBLE);
				holder.binding.itemToMeSeenDateTextView.setText(ViewUtils2.formatDate(mToMeItemList.get(position).getToSharedInfo().getSeenDate()));
			}else{
				holder.binding.itemToMeSeenLayout.setVisibility(View.GONE);
				holder.binding.itemToMeSeenDateTextView.setVisibility(View.GONE);
			}

			// A null or empty message hides the message text layout.
			if(mToMeItemList.get(position).getToSharedInfo().getMessage() != null && mToMeItemList.get(position).getToSharedInfo().getMessage().length() > 0){
				holder.binding.itemToMeMessageTextLayout.setVisibility(View.VISIBLE);
				holder.binding.itemToMeMessageTextView.setText(mToMeItemList.get(position).getToSharedInfo().getMessage());
			}else{
				holder.binding.itemToMeMessageTextLayout.setVisibility(View.GONE);
			}

			if(mToMeItemList.get(position).getDeleteFlag().equals(ViewUtils.xorString(""))){
				holder.binding.itemDeletedLayout.setVisibility(View.VISIBLE);
				holder.binding.itemToMeMessageButtonImageView.setEnabled(false);
				holder.binding.itemDeletedTextView.setText(context.getString(R.string.common_0006));
			}else{
				if(mToMeItemList.get(position).getHiddenFlag().equals(ProfileItem.unscrambleText(""))){
					holder.binding.itemDeletedLayout.setVisibility(View.VISIBLE);
					holder.binding.itemToMeMessageButtonImageView.setEnabled(false);
					holder.binding.itemDeletedTextView.setText(context.getString(R.string.common_0012));
				}else{
					if(mToMeItemList.get(position).getHiddenFlag().equals(ViewUtils.xorString("")) || mToMeItemList.get(position).getDeleteFlag().equals(ProfileItem.unscrambleText(""))){
						holder.binding.itemDeletedLayout.setVisibility(View.GONE);
					}
				}
			}

			holder.binding.itemToMeLayout.setOnClickListener(new ToMeItemClickListener2(this, position));
			holder.binding.itemToMeMessageLayout.setOnClickListener(new ToMeItemActionClickListener(this, position));
			holder.binding.itemDeletedLayout.setOnClickListener(new ToMeItemStatusClickListener(this, position));
			// The select image mirrors the item's own isSelect flag.
			holder.binding.itemToMeSelectImageView.setSelected(mToMeItemList.get(position).isSelect);
			holder.binding.itemToMeSelectImageView.setOnClickListener(new SelectClickListener(this, holder, position));
			holder.binding.itemToMeMoreImageView.setOnClickListener(new ToMeItemClickListener(this, position));
			// Every branch here hides the message layout and clears the button's selected state;
			// only the open-share check below can show it again.
			if(mToMeItemList.get(position).getToSharedInfo().getSeenDate() > 0){
				holder.binding.itemToMeMessageButtonImageView.setSelected(false);
				holder.binding.itemToMeMessageLayout.setVisibility(View.GONE);
			}else{
				if(!mToMeItemList.get(position).getDeleteFlag().equals(ViewUtils.xorString(""))
						&& !mToMeItemList.get(position).getHiddenFlag().equals(ProfileItem.unscrambleText("")) && ViewUtils.xorString("").equals(mToMeItemList.get(position).getVideoStatusFlag())){
					holder.binding.itemToMeMessageButtonImageView.setSelected(false);
					holder.binding.itemToMeMessageLayout.setVisibility(View.GONE);
				}else{
					holder.binding.itemToMeMessageButtonImageView.setSelected(false);
					holder.binding.itemToMeMessageLayout.setVisibility(View.GONE);
				}
			}
			holder.binding.itemToMeMessageButtonImageView.setOnClickListener(new MessageButtonClickListener(this, holder, position));
			// One open-share key shows the message layout, another hides it, and any other value
			// leaves it hidden from above.
			if(ProfileItem.unscrambleText("").equals(mToMeItemList.get(position).getOpenShare())){
				holder.binding.itemToMeMessageLayout.setVisibility(View.VISIBLE);
			}else if(ViewUtils.xorString("").equals(mToMeItemList.get(position).getOpenShare())){
				holder.binding.itemToMeMessageLayout.setVisibility(View.GONE);
			}
			// Any app type other than MAIN uses the yellow progress colour.
			if(!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_MAIN)){
				holder.binding.toMeVideoProgressView.setProgressColorResId(R.color.common_sub_yellow);
			}else{
				holder.binding.toMeVideoProgressView.setProgressColorResId(R.color.common_main);
			}
			// The float cast before dividing avoids integer division: view time 30 over play time
			// 120 gives 0.25, times 100 is 25.
			holder.showReplayProgress((float) mToMeItemList.get(position).getViewTime() / mToMeItemList.get(position).getPlayTime() * 100);
			holder.binding.itemToMeTimeTextView.setText(ViewUtils2.formatTime(mToMeItemList.get(position).getPlayTime()));
			// Begin and end both zero means the share has no segment, so the repeat icon is
			// hidden.
			if(mToMeItemList.get(position).getToSharedInfo().getBegin() == 0 && mToMeItemList.get(position).getToSharedInfo().getEnd() == 0){
				holder.binding.itemToMeRepeatImageView.setVisibility(View.GONE);
			}else{
				holder.binding.itemToMeRepeatImageView.setVisibility(View.VISIBLE);
			}
			// A public flag equal to the key string hides the permission icon; any other value
			// picks its icon from getPublicFlagIcon.
			if(ProfileItem.unscrambleText("").equals(mToMeItemList.get(position).getPublicFlag())){
				holder.binding.itemToMePermissionImageView.setVisibility(View.GONE);
			}else{
				holder.binding.itemToMePermissionImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(mToMeItemList.get(position).getPublicFlag()));
				holder.binding.itemToMePermissionImageView.setVisibility(View.VISIBLE);
			}
			holder.binding.itemMessageTextScrollView.setOnTouchListener(new TouchInterceptListener(this));
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return mToMeItemList.size();
	}

	/**
	 * Only the removed row is notified; rows below move up without being rebound, so their
	 * listeners keep the positions they were built with.
	 */
	public void remove(int position){
		mToMeItemList.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * Empties the list without notifying the RecyclerView.
	 */
	public void clear(){
		mToMeItemList.clear();
	}
}
