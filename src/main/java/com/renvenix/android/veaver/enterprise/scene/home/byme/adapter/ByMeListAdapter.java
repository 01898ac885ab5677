/*
 * Shows a list of ByMeItem entries in a RecyclerView, one card per entry, inflated through
 * ItemHomeByMeBinding. The adapter owns the backing list. setByMeItemList, addAll, remove and
 * clear change it; all but clear notify the view. onBindViewHolder turns one item's flags, counts,
 * play time and shared users into margins, overlays, text and up to five thumbnails. It also
 * attaches click-listener objects that receive this adapter and the bound position.
 * changeSelectMode switches every row between normal and selection layout.
 * getTimelineAllowResultCode maps a result code to a toast, a SelectionListener callback or a
 * player launch for the item at a position.
 */
package com.renvenix.android.veaver.enterprise.scene.home.byme.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeByMeBinding;
import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

import java.util.ArrayList;
import java.util.List;

import app.core.ByMeDeleteClickListener;
import app.core.ByMeErrorClickListener;
import app.core.ByMeItemClickListener;
import app.core.ByMeItemClickListener2;
import app.core.ByMeItemSelectListener;
import app.core.ByMeLayoutClickListener;
import app.core.ByMePresenter;
import app.core.ByMeReactionClickListener;
import app.core.ByMeShareClickListener;
import app.core.ListTouchInterceptListener;
import app.core.ReactionImageTarget2;
import app.core.QuizVoteGroupBuilder;
import app.core.SelectionListener;
import app.core.ViewUtils;
import app.core.ViewUtils2;

public class ByMeListAdapter extends RecyclerView.Adapter<ByMeListAdapter.ReactionListHolder> {
	/**
	 * Created once in the constructor and reused for every row that onCreateViewHolder inflates.
	 */
	private LayoutInflater inflater;
	/**
	 * Used for dp conversion, Glide loads, string lookups and starting the player activity, so it
	 * must stay valid while rows are bound.
	 */
	public Context context;

	public ByMePresenter presenter;
	private Fragment fragment;

	/**
	 * Starts empty, so getItemCount returns 0 before any data arrives. The setters copy entries
	 * into this list instead of keeping the caller's list object.
	 */
	public List<ByMeItem> mByMeItemList = new ArrayList<ByMeItem>();

	/**
	 * Read at every bind. Change it through changeSelectMode so that rows already on screen are
	 * rebound.
	 */
	public boolean isSelectMode;

	/**
	 * May be null until setByMeListAdapterListener is called; getTimelineAllowResultCode checks it
	 * before use.
	 */
	public SelectionListener listener;

	/**
	 * The activity argument is not kept; only the context, presenter and fragment are stored.
	 */
	public ByMeListAdapter(Context context, Activity activity, ByMePresenter presenter, Fragment fragment) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.presenter = presenter;
		this.fragment = fragment;
	}

	@Override
	public ReactionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		ItemHomeByMeBinding viewBinding = ItemHomeByMeBinding.inflate(inflater, parent, false);
		// The adapter is handed to the layout as its item and as the preparing layout's byMeItem.
		// Per-position data is filled in later by onBindViewHolder, because holders are reused.
		viewBinding.setItem(this);
		viewBinding.preparingLayout.setByMeItem(this);

		return new ReactionListHolder(viewBinding);

	}

	/**
	 * Leaving select mode clears every item's selection flag, so the next time select mode is
	 * entered nothing is preselected. Entering select mode keeps the existing flags. A full
	 * refresh is needed because every visible row's enabled state and icon visibility depend on
	 * the mode.
	 */
	public void changeSelectMode(boolean isSelectMode) {
		this.isSelectMode = isSelectMode;
		if (!isSelectMode) {
			for (int i = 0; i < mByMeItemList.size(); i++) {
				mByMeItemList.get(i).setSelect(false);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces the contents by copying, so later changes to the caller's list object do not reach
	 * the adapter, though the item objects themselves are shared.
	 */
	public void setByMeItemList(List<ByMeItem> itemList) {
		this.mByMeItemList.clear();
		this.mByMeItemList.addAll(itemList);

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mByMeItemList.size();
	}

	@Override
	public void onBindViewHolder(final ReactionListHolder holder, final int position) {
		// Any exception in the body, such as a null flag or shared info, is printed by the catch
		// below. The row then keeps whatever part was already bound.
		try{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.itemCardView.getLayoutParams();
				// The holder may be recycled from another position, so the margins are reset and
				// set again on every bind. The params object is changed in place.
				params.setMargins(0, 0, 0, 0);

				if (position == 0) {
					params.setMargins(ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context));
				} else {
					params.setMargins(ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context));
				}

				// The last row gets a 30dp bottom margin. With a single item, position 0 is also
				// the last, so this overrides the 16dp top set just above with 5dp.
				if (mByMeItemList.size() > 0 && position == (mByMeItemList.size() - 1)) {
					params.setMargins(ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(5f, context), ViewUtils2.dpToPx(16f, context), ViewUtils2.dpToPx(30f, context));
				}

				// In select mode the row body, more button, message button and count text are
				// disabled and the selection image shows. The more image becomes INVISIBLE and
				// keeps its space, while the message button becomes GONE.
				if (isSelectMode) {
					holder.binding.itemByMeLayout.setEnabled(false);
					holder.binding.itemByMeMoreImageView.setEnabled(false);
					holder.binding.itemByMeMessageButtonImageView.setEnabled(false);
					holder.binding.itemByMeConfirmUserCountTextView.setEnabled(false);

					holder.binding.itemByMeSelectImageView.setVisibility(View.VISIBLE);
					holder.binding.itemByMeMessageButtonImageView.setVisibility(View.GONE);
					holder.binding.itemByMeMoreImageView.setVisibility(View.INVISIBLE);
				} else {
					holder.binding.itemByMeLayout.setEnabled(true);
					holder.binding.itemByMeMoreImageView.setEnabled(true);
					holder.binding.itemByMeMessageButtonImageView.setEnabled(true);
					holder.binding.itemByMeConfirmUserCountTextView.setEnabled(true);

					holder.binding.itemByMeSelectImageView.setVisibility(View.GONE);
					holder.binding.itemByMeMessageButtonImageView.setVisibility(View.VISIBLE);
					holder.binding.itemByMeMoreImageView.setVisibility(View.VISIBLE);

				}

				// The decoded value is the receiver of equals, so a null status flag counts as a
				// mismatch and shows the preparing overlay instead of throwing.
				if (Department.decodeString("").equals(mByMeItemList.get(position).getVideoStatusFlag())) {
					holder.binding.preparingLayout.layoutPreparing.setVisibility(View.GONE);
				} else {
					holder.binding.preparingLayout.layoutPreparing.setVisibility(View.VISIBLE);
					// 컨텐츠 영역에 대하여, ByMeErrorClickListener 설정.
					holder.binding.preparingLayout.layoutPreparing.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(new ByMeErrorClickListener(ByMeListAdapter.this));
				}

				holder.binding.itemByMeTitleTextView.setText(mByMeItemList.get(position).getName());
				// A random background colour is set before the Glide load, so the image view shows
				// a colour until the thumbnail arrives in ReactionImageTarget2.
				holder.binding.itemByMeBackImageImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
				Glide.with(context).load(mByMeItemList.get(position).getThumbnail()).into(new ReactionImageTarget2(ByMeListAdapter.this, holder.binding.itemByMeBackImageImageView, holder));

				// The counts are concatenated with "" to make them strings; passing an int to
				// setText would treat it as a resource id.
				holder.binding.itemByMeConfirmUserCountTextView.setText(mByMeItemList.get(position).getBySharedInfo().getSeenUserCount() + "");
				holder.binding.itemByMeConfirmUserTotalCountTextView.setText(mByMeItemList.get(position).getBySharedInfo().getSharedUserCount() + "");

				// The message area shows only for a non-null, non-empty message; otherwise it is
				// removed from layout.
				if (mByMeItemList.get(position).getBySharedInfo().getMessage() != null && mByMeItemList.get(position).getBySharedInfo().getMessage().length() > 0) {
					holder.binding.itemByMeMessageTextLayout.setVisibility(View.VISIBLE);
					holder.binding.itemByMeMessageTextView.setText(mByMeItemList.get(position).getBySharedInfo().getMessage());
				} else {
					holder.binding.itemByMeMessageTextLayout.setVisibility(View.GONE);
				}

				// The delete flag is checked first, so a row that matches both overlay conditions
				// shows the common_0006 text rather than common_0012.
				if (mByMeItemList.get(position).getDeleteFlag().equals(QuizVoteGroupBuilder.decodeString(""))) {
					holder.binding.itemDeletedLayout.setVisibility(View.VISIBLE);
					holder.binding.itemDeletedTextView.setText(context.getString(R.string.common_0006));
				} else {
					if (mByMeItemList.get(position).getHiddenFlag().equals(Department.decodeString(""))) {
						holder.binding.itemDeletedLayout.setVisibility(View.VISIBLE);
						holder.binding.itemDeletedTextView.setText(context.getString(R.string.common_0012));
					} else {
						if (mByMeItemList.get(position).getHiddenFlag().equals(QuizVoteGroupBuilder.decodeString("")) ||
								mByMeItemList.get(position).getDeleteFlag().equals(Department.decodeString(""))) {
							holder.binding.itemDeletedLayout.setVisibility(View.GONE);
						}
					}
				}

				// Each listener captures the position at bind time. remove() therefore notifies
				// the range after the removed row, so those rows rebind with their new positions.
				holder.binding.itemByMeLayout.setOnClickListener(new ByMeLayoutClickListener(ByMeListAdapter.this, position));
				holder.binding.itemByMeMessageLayout.setOnClickListener(new ByMeDeleteClickListener(ByMeListAdapter.this, position));
				holder.binding.itemDeletedLayout.setOnClickListener(new ByMeItemClickListener(ByMeListAdapter.this, position));
				holder.binding.itemByMeConfirmLayout.setOnClickListener(new ByMeShareClickListener(ByMeListAdapter.this, position));

				// The selection image mirrors the item's isSelect flag. The select listener also
				// receives the holder, so it can work on this row's views.
				holder.binding.itemByMeSelectImageView.setSelected(mByMeItemList.get(position).isSelect);
				holder.binding.itemByMeSelectImageView.setOnClickListener(new ByMeItemSelectListener(ByMeListAdapter.this, holder, position));
				holder.binding.itemByMeMoreImageView.setOnClickListener(new ByMeItemClickListener2(ByMeListAdapter.this, position));

				if (mByMeItemList.get(position).getDeleteFlag().equals(QuizVoteGroupBuilder.decodeString("")) ||
						mByMeItemList.get(position).getHiddenFlag().equals(Department.decodeString("")) ||
						!QuizVoteGroupBuilder.decodeString("").equals(mByMeItemList.get(position).getVideoStatusFlag())) {
					holder.binding.itemByMeMessageButtonImageView.setSelected(false);
					holder.binding.itemByMeMessageLayout.setVisibility(View.GONE);
				} else {
					holder.binding.itemByMeMessageButtonImageView.setSelected(false);
					holder.binding.itemByMeMessageLayout.setVisibility(View.GONE);
				}

				// The message button's listener is set on every bind, whatever the flag checks
				// above decided.
				holder.binding.itemByMeMessageButtonImageView.setOnClickListener(new ByMeReactionClickListener(ByMeListAdapter.this, holder, position));

				// The openShare flag decides the message layout's final visibility. A value
				// matching neither decoded string leaves the visibility set in the block above.
				if (Department.decodeString("").equals(mByMeItemList.get(position).getOpenShare())) {
					holder.binding.itemByMeMessageLayout.setVisibility(View.VISIBLE);
				} else if (QuizVoteGroupBuilder.decodeString("").equals(mByMeItemList.get(position).getOpenShare())) {
					holder.binding.itemByMeMessageLayout.setVisibility(View.GONE);
				}

				holder.binding.itemByMeSendDateTextView.setText(ViewUtils2.formatDate(mByMeItemList.get(position).getBySharedInfo().getSharedDate()));

				// Play time is split with 3600 and 60 into three parts: 3725 gives 1, 2 and 5 and
				// uses the first format. 125 has no 3600 part, so only 2 and 5 go to the second
				// format.
				if (mByMeItemList.get(position).getPlayTime() / 3600 > 0) {
					holder.binding.itemByMeTimeTextView.setText(String.format(Department.decodeString(""), mByMeItemList.get(position).getPlayTime() / 3600, (mByMeItemList.get(position).getPlayTime() % 3600) / 60, (mByMeItemList.get(position).getPlayTime() % 3600) % 60));
				} else {
					holder.binding.itemByMeTimeTextView.setText(String.format(QuizVoteGroupBuilder.decodeString(""), (mByMeItemList.get(position).getPlayTime() % 3600) / 60, (mByMeItemList.get(position).getPlayTime() % 3600) % 60));
				}

				// The repeat icon shows whenever the shared info has a nonzero begin or end. Both
				// being 0 hides it.
				if (mByMeItemList.get(position).getBySharedInfo().getBegin() == 0 && mByMeItemList.get(position).getBySharedInfo().getEnd() == 0) {
					holder.binding.itemByMeRepeatImageView.setVisibility(View.GONE);
				} else {
					holder.binding.itemByMeRepeatImageView.setVisibility(View.VISIBLE);
				}

				// One publicFlag value hides the permission icon; any other value shows the icon
				// that ViewUtils2 picks for that flag.
				if (Department.decodeString("").equals(mByMeItemList.get(position).getPublicFlag())) {
					holder.binding.itemByMePermissionImageView.setVisibility(View.GONE);
				} else {
					holder.binding.itemByMePermissionImageView.setVisibility(View.VISIBLE);
					holder.binding.itemByMePermissionImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(mByMeItemList.get(position).getPublicFlag()));
				}

				// The message scroll view gets a touch listener built from this adapter, set again
				// on each bind like the click listeners.
				holder.binding.itemMessageTextScrollView.setOnTouchListener(new ListTouchInterceptListener(this));
				// All five thumbnail slots are hidden first because the holder may be reused. The
				// switch then shows as many slots as there are share users, up to five.
				holder.binding.itemByMeThumbnail1ImageView.setVisibility(View.GONE);
				holder.binding.itemByMeThumbnail2ImageView.setVisibility(View.GONE);
				holder.binding.itemByMeThumbnail3ImageView.setVisibility(View.GONE);
				holder.binding.itemByMeThumbnail4ImageView.setVisibility(View.GONE);
				holder.binding.itemByMeThumbnail5ImageView.setVisibility(View.GONE);

				switch (mByMeItemList.get(position).getBySharedInfo().getShareUsers().size()) {
					case 0:
						break;
					case 1://image 1
						// In the APP_TYPE_KIDO app type, a thumbnail URL containing the decoded
						// marker is not loaded. The slot still becomes visible, but no new image
						// is loaded into it.
						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							// DiskCacheStrategy.ALL makes Glide keep both the fetched source and
							// the resized result on disk, so rebinding the same user avatar avoids
							// a network fetch.
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail1ImageView);
						}
						holder.binding.itemByMeThumbnail1ImageView.setVisibility(View.VISIBLE);
						break;
					case 2://image 2 : 1,2
						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail1ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail2ImageView);
						}

						holder.binding.itemByMeThumbnail1ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail2ImageView.setVisibility(View.VISIBLE);
						break;
					case 3://image 3 : 1,2,3
						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail1ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail2ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(2).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(2).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail3ImageView);
						}

						holder.binding.itemByMeThumbnail1ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail2ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail3ImageView.setVisibility(View.VISIBLE);
						break;
					case 4://image 4 : 1,2,3,4
						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail1ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail2ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(2).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(2).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail3ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(3).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(3).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail4ImageView);
						}

						holder.binding.itemByMeThumbnail1ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail2ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail3ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail4ImageView.setVisibility(View.VISIBLE);
						break;
					// Five or more users fall here, and only indices 0 to 4 are shown. For
					// example, seven users fill the five slots from the first five entries.
					default:
						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(0).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail1ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(1).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail2ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(2).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(2).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail3ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(3).getThumbnail().contains(Department.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(3).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail4ImageView);
						}

						if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(4).getThumbnail().contains(QuizVoteGroupBuilder.decodeString(""))) {
							Glide.with(context).load(mByMeItemList.get(position).getBySharedInfo().getShareUsers().get(4).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.itemByMeThumbnail5ImageView);
						}

						holder.binding.itemByMeThumbnail1ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail2ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail3ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail4ImageView.setVisibility(View.VISIBLE);
						holder.binding.itemByMeThumbnail5ImageView.setVisibility(View.VISIBLE);
						break;
				}
			}catch(Exception e){
				e.printStackTrace();
		}
	}

	/**
	 * Codes 4001, 2001 and 2011 each show a toast with a different string. Code 0 either forwards
	 * a more-click to the listener or starts the player. Any other code does nothing. The position
	 * must still index the current list when code 0 arrives.
	 */
	public void getTimelineAllowResultCode(int resultCode, int position, boolean isMoreClick) {
		if (resultCode == 4001) {
			ViewUtils2.showToast(context.getResources().getString(R.string.empty_0024));
		}
		else if (resultCode == 0) {
			// A more-click with no listener set is silently dropped.
			if (isMoreClick) {
				if (listener != null) {
					listener.onByMeItemUserMoreImageViewClicked(position);
				}
			} else {
				Intent intent = new Intent(context, V2SimpleNextPlayerActivity.class);

				// With CLEAR_TOP, a player activity already in the task is brought forward and the
				// activities above it are closed, instead of another player being stacked on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The timeline index, video index, name, begin, end and a false boolean go under
				// decoded keys. The player must read them under the same keys.
				intent.putExtra(Department.decodeString(""), mByMeItemList.get(position).getTimelineIdx());
				intent.putExtra(QuizVoteGroupBuilder.decodeString(""), mByMeItemList.get(position).getVideoIdx());
				intent.putExtra(Department.decodeString(""), mByMeItemList.get(position).getName());
				intent.putExtra(QuizVoteGroupBuilder.decodeString(""), mByMeItemList.get(position).getBySharedInfo().getBegin());
				intent.putExtra(Department.decodeString(""), mByMeItemList.get(position).getBySharedInfo().getEnd());
				intent.putExtra(QuizVoteGroupBuilder.decodeString(""), false);
				context.startActivity(intent);

			}
		}else if (resultCode == 2001) {
			ViewUtils2.showToast(context.getResources().getString(R.string.common_0013));
		} else if (resultCode == 2011) {
			ViewUtils2.showToast(context.getString(R.string.common_0014));
		}
	}

	/**
	 * Replaces any earlier listener; passing null makes more-clicks in getTimelineAllowResultCode
	 * do nothing.
	 */
	public void setByMeListAdapterListener(SelectionListener listener) {
		this.listener = listener;
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside the list. Example: with 5 items,
	 * remove(1) leaves 4 and refreshes range (1, 3), so rows 1 to 3 rebind and their listeners get
	 * the shifted positions.
	 */
	public void remove(int position) {
		mByMeItemList.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, mByMeItemList.size() - position);
	}

	/**
	 * Does not notify the RecyclerView. Rows stay on screen until a notify follows, for example
	 * the one addAll sends.
	 */
	public void clear() {
		mByMeItemList.clear();
	}

	/**
	 * Appends after the current entries rather than replacing them, then refreshes every row.
	 */
	public void addAll(List<ByMeItem> byMeItems) {
		mByMeItemList.addAll(byMeItems);
		notifyDataSetChanged();
	}

	/**
	 * Returns the live entry, not a copy, and throws for a position outside the list.
	 */
	public ByMeItem getItem(int position) {
		return mByMeItemList.get(position);
	}

	/**
	 * Keeps the generated binding, so onBindViewHolder reaches each child view as a field without
	 * looking views up again.
	 */
	public class ReactionListHolder extends RecyclerView.ViewHolder {
		public ItemHomeByMeBinding binding;

		public ReactionListHolder(ItemHomeByMeBinding itemView) {
			super(itemView.getRoot());
			binding = itemView;
		}
	}
}
