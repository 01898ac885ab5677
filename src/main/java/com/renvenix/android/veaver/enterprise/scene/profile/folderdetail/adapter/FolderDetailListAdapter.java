package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DynamicUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemFolderListBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AppLog;
import app.core.ViewAnimations;
import app.core.DoubleBackExitHelper;
import app.core.ItemMoveListener;
import app.core.ItemRange;
import app.core.ViewUtils;
import app.core.ViewUtils2;
import app.core.TimelineFilter;
import app.core.ItemDragListener;
import app.core.StringDecoder3;
import app.core.FragmentNavigator;

public class FolderDetailListAdapter extends RecyclerView.Adapter<FolderDetailListAdapter.FolderDetailListHolder> implements ItemMoveListener {
	
	private Context context;
	private LayoutInflater inflater;
	private FolderDetailContract.Presenter presenter;
	private Fragment fragment;
	

	public ItemDragListener mOnStartDragListener;
	
	private List<FolderDetailItem> folderDetailItemList = new ArrayList<>();
	private FolderDetailListAdapterListener listener;
	private boolean isSelectMode;
	private long folderIdx;
	
	public interface FolderDetailListAdapterListener {
		public void contentsMoreButtonClicked(int position);
		public void selectedItem(int size, List<Long> timelinePinIdxs, List<Long> timelineIdxs);
	}
	
	public FolderDetailListAdapter(Context context, FolderDetailContract.Presenter presenter, Fragment fragment, ItemDragListener dragListener) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.presenter = presenter;
		this.fragment = fragment;
		this.mOnStartDragListener = dragListener;
	}
	
	public void addAll(List<FolderDetailItem> list, long folderIdx) {
		folderDetailItemList.addAll(list);
		this.folderIdx = folderIdx;
		notifyDataSetChanged();
	}

	public class FolderDetailListHolder extends AbstractDraggableItemViewHolder {
		public ItemFolderListBinding binding;
		
		public FolderDetailListHolder(ItemFolderListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	public void getTimelineAllowResultCode(int resultCode, int position, boolean isMoreClick) {
		if (resultCode == 4001) {
			ViewUtils2.showToast(context.getResources().getString(R.string.empty_0024));
		} else {
			if (resultCode == 0) {
				if (isMoreClick) {
					if (folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(PinUserItem.decodeString(""))) {
						listener.contentsMoreButtonClicked(position);
					}
				} else {
					
					Intent intent = new Intent(context, V2SimpleNextPlayerActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					intent.putExtra(TimelineFilter.transformChars(""), folderDetailItemList.get(position).getTimeline().getTimelineIdx());
					intent.putExtra(PinUserItem.decodeString(""), folderDetailItemList.get(position).getTimeline().getVideoIdx());
					intent.putExtra(TimelineFilter.transformChars(""), folderDetailItemList.get(position).getTimeline().getName());

					intent.putExtra(PinUserItem.decodeString(""), folderDetailItemList.get(position).getBegin());
					intent.putExtra(TimelineFilter.transformChars(""), folderDetailItemList.get(position).getEnd());

					intent.putExtra(PinUserItem.decodeString(""), false);
					context.startActivity(intent);
				}			
			} else if (resultCode == 2001) {
				ViewUtils2.showToast(context.getResources().getString(R.string.common_0013));
			} else if (resultCode == 2011) {
				ViewUtils2.showToast(context.getString(R.string.common_0014));
			}
		}
	}

	@Override
	public FolderDetailListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemFolderListBinding binding = ItemFolderListBinding.inflate(inflater, parent, false);
		binding.setItem(this);
		binding.preparingLayout.setFolderDetailItem(this);
		return new FolderDetailListHolder(binding);
	}

	@Override
	public void onBindViewHolder(final FolderDetailListHolder holder, final int position) {
		try {
			RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
			if(position == 0){
				p.setMargins(0, ViewUtils2.dpToPx(16.0F, context), 0, 0);
				holder.itemView.setLayoutParams(p);
			} else {
				p.setMargins(0, 0, 0, 0);
				holder.itemView.setLayoutParams(p);
			}

			if (isSelectMode) {
				holder.binding.itemFolderUserNameTextView.setEnabled(false);
				holder.binding.itemFolderReceiveUserLayout.setEnabled(false);
				holder.binding.itemFolderLayout.setEnabled(false);
				holder.binding.itemFolderMessageButtonImageView.setEnabled(false);

				holder.binding.itemFolderSelectImageView.setVisibility(View.VISIBLE);
				holder.binding.itemFolderMoreImageView.setVisibility(View.GONE);
				holder.binding.itemFolderMessageButtonImageView.setVisibility(View.GONE);
			} else {
				holder.binding.itemFolderUserNameTextView.setEnabled(true);
				holder.binding.itemFolderReceiveUserLayout.setEnabled(true);
				holder.binding.itemFolderLayout.setEnabled(true);
				holder.binding.itemFolderMoreImageView.setEnabled(true);
				holder.binding.itemFolderMessageButtonImageView.setEnabled(true);

				holder.binding.itemFolderSelectImageView.setVisibility(View.GONE);
				holder.binding.itemFolderMoreImageView.setVisibility(View.VISIBLE);
				holder.binding.itemFolderMessageButtonImageView.setVisibility(View.VISIBLE);
			}

			if (!TimelineFilter.transformChars("").equals(folderDetailItemList.get(position).getTimeline().getVideoStatusFlag())) {
				holder.binding.preparingLayout.layoutPreparing.setVisibility(View.VISIBLE);
				holder.binding.itemFolderMessageButtonImageView.setEnabled(false);

				holder.binding.preparingLayout.layoutPreparing.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ViewUtils2.showToast(R.string.etc_exception_0005);
					}
				});
			} else {
				holder.binding.preparingLayout.layoutPreparing.setVisibility(View.GONE);
				holder.binding.itemFolderMessageButtonImageView.setEnabled(true);
			}

			holder.binding.itemFolderTitleTextView.setText(folderDetailItemList.get(position).getTimeline().getName());
					holder.binding.itemFolderUserNameTextView.setText(String.format(PinUserItem.decodeString(""),
							folderDetailItemList.get(position).getUser().getNickname(),
							folderDetailItemList.get(position).getUser().getPosition() == null ? "" : TimelineFilter.transformChars("") + folderDetailItemList.get(position).getUser().getPosition(),
							folderDetailItemList.get(position).getUser().getDepartment() == null ? "" : PinUserItem.decodeString("") + folderDetailItemList.get(position).getUser().getDepartment()));

					holder.binding.itemFolderNameTextView.setText(folderDetailItemList.get(position).getUser().getNickname());
					holder.binding.itemFolderPositionTextView.setText((folderDetailItemList.get(position).getUser().getPosition() == null ? "" : folderDetailItemList.get(position).getUser().getPosition()) + (folderDetailItemList.get(position).getUser().getDepartment() == null ? "" : TimelineFilter.transformChars("") + folderDetailItemList.get(position).getUser().getDepartment()));

					holder.binding.itemFolderDateTextView.setText(ViewUtils2.formatDate(folderDetailItemList.get(position).getRegDate()));

					if (folderDetailItemList.get(position).getMessage() != null && !folderDetailItemList.get(position).getMessage().equals("")) {
						holder.binding.itemFolderMessageTextView.setText(folderDetailItemList.get(position).getMessage());
						holder.binding.itemFolderMessageTextView.setVisibility(View.VISIBLE);
						holder.binding.itemFolderMessageTextLayout.setVisibility(View.VISIBLE);
					} else {
						holder.binding.itemFolderMessageTextView.setVisibility(View.GONE);
						holder.binding.itemFolderMessageTextLayout.setVisibility(View.GONE);
					}
					holder.binding.itemFolderBackImageImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
					if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) ||
							!folderDetailItemList.get(position).getTimeline().getThumbnail().contains(PinUserItem.decodeString(""))) {
						Glide.with(context).load(folderDetailItemList.get(position).getTimeline().getThumbnail()).into(new ViewTarget<ImageView, GlideDrawable>(holder.binding.itemFolderBackImageImageView) {
							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
								holder.binding.itemFolderBackImageImageView.setImageDrawable(resource);
								holder.binding.itemFolderBackImageImageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
							}
						});
					}

					if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) ||
							!folderDetailItemList.get(position).getUser().getThumbnail().contains(TimelineFilter.transformChars(""))) {
						Glide.with(context).load(folderDetailItemList.get(position).getUser().getThumbnail()).into(new ViewTarget<ImageView, GlideDrawable>(holder.binding.itemFolderThumbnailImageView) {
							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
								holder.binding.itemFolderThumbnailImageView.setImageDrawable(resource);
							}
						});
					}

			holder.binding.itemFolderReceiveUserLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(folderDetailItemList.get(position).getUser().getUserKey() == null) {
						ViewUtils2.showToast(context.getString(R.string.admin_exception_0001));
					} else if(ByMeItemMapper.decodeXorString("").equals(folderDetailItemList.get(position).getUser().getDeleteFlag())) {
						ViewUtils2.showToast(context.getString(R.string.withdrawn_user));
					} else {
						Global.getInstance().setCurrentUserKey(folderDetailItemList.get(position).getUser().getUserKey());
						FragmentNavigator.navigate(fragment.getActivity(), R.id.folderDetailtemUser_imageView, new ProfileFragment(), VideoCategoryResponseModel.decodeTag(""));
					}

				}
			});

					if (folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(PinUserItem.decodeString(""))) {
				holder.binding.itemDeletedLayout.setVisibility(View.VISIBLE);
				holder.binding.itemFolderMessageButtonImageView.setEnabled(false);
				holder.binding.itemDeletedTextView.setText(context.getString(R.string.common_0006));
			} else if (folderDetailItemList.get(position).getTimeline().getHiddenFlag().equals(TimelineFilter.transformChars(""))) {
				holder.binding.itemDeletedLayout.setVisibility(View.VISIBLE);
				holder.binding.itemFolderMessageButtonImageView.setEnabled(false);
				holder.binding.itemDeletedTextView.setText(context.getString(R.string.common_0012));
			} else if (folderDetailItemList.get(position).getTimeline().getHiddenFlag().equals(PinUserItem.decodeString(""))
					|| folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(TimelineFilter.transformChars(""))){
				holder.binding.itemDeletedLayout.setVisibility(View.GONE);
			}				

			holder.binding.itemFolderSelectImageView.setSelected(folderDetailItemList.get(position).isSelect());
			holder.binding.itemFolderSelectImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.binding.itemFolderSelectImageView.setSelected(!holder.binding.itemFolderSelectImageView.isSelected());
					folderDetailItemList.get(position).setSelect(holder.binding.itemFolderSelectImageView.isSelected());
					int selectSize = 0;
					List<Long> timelinePinIdxs = new ArrayList<>();
					List<Long> timelineIdxs = new ArrayList<>();
					for (int i = 0; i < folderDetailItemList.size(); i++) {
						if(folderDetailItemList.get(i).isSelect()) {
							selectSize++;
							timelinePinIdxs.add(folderDetailItemList.get(i).getIdx());
							timelineIdxs.add(folderDetailItemList.get(i).getTimeline().getTimelineIdx());
						}
					}
					listener.selectedItem(selectSize, timelinePinIdxs, timelineIdxs);
				}
			});

			holder.binding.itemFolderLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(AssignedItemMapper.decodeXorString("")) &&
							folderDetailItemList.get(position).getTimeline().getHiddenFlag().equals(DynamicUtil.F("")) &&
							AssignedItemMapper.decodeXorString("").equals(folderDetailItemList.get(position).getTimeline().getVideoStatusFlag())) {

						AppLog.error(DynamicUtil.F("") + folderDetailItemList.get(position).getBegin());
						AppLog.error(AssignedItemMapper.decodeXorString("") + folderDetailItemList.get(position).getEnd());

						presenter.requestTimelineAllow(folderDetailItemList.get(position).getTimeline().getTimelineIdx(), position, false);
					}
				}
			});

					holder.binding.itemFolderMessageLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(StringDecoder3.decode("")) &&
									folderDetailItemList.get(position).getTimeline().getHiddenFlag().equals(DoubleBackExitHelper.decodeXor("")) &&
									StringDecoder3.decode("").equals(folderDetailItemList.get(position).getTimeline().getVideoStatusFlag())) {

								AppLog.error(DoubleBackExitHelper.decodeXor("") + folderDetailItemList.get(position).getBegin());
								AppLog.error(StringDecoder3.decode("") + folderDetailItemList.get(position).getEnd());

								presenter.requestTimelineAllow(folderDetailItemList.get(position).getTimeline().getTimelineIdx(), position, false);
							}
						}
					});

					holder.binding.itemDeletedLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(RecentItem.decodeValue(""))) {
								ViewUtils2.showToast(context.getString(R.string.common_0013));
							} else if (folderDetailItemList.get(position).getTimeline().getHiddenFlag().equals(ItemRange.xorDecode(""))) {
								ViewUtils2.showToast(context.getString(R.string.common_0014));
							}
						}
					});

					holder.binding.itemFolderMoreImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							presenter.requestTimelineAllow(folderDetailItemList.get(position).getTimeline().getTimelineIdx(), position, true);
						}
					});

					if (!folderDetailItemList.get(position).getTimeline().getDeleteFlag().equals(PinUserItem.decodeString("")) &&
							!folderDetailItemList.get(position).getTimeline().getHiddenFlag().equals(TimelineFilter.transformChars("")) &&
							PinUserItem.decodeString("").equals(folderDetailItemList.get(position).getTimeline().getVideoStatusFlag())) {
				holder.binding.itemFolderMessageButtonImageView.setSelected(false);
				holder.binding.itemFolderMessageLayout.setVisibility(View.GONE);
			} else {
				holder.binding.itemFolderMessageButtonImageView.setSelected(false);
				holder.binding.itemFolderMessageLayout.setVisibility(View.GONE);
			}

					holder.binding.itemFolderMessageButtonImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!isSelectMode) {
								if (holder.binding.itemFolderMessageButtonImageView.isSelected()) {
									ViewAnimations.animateViewSizeWithListeners(holder.binding.itemFolderMessageLayout, 300, ViewUtils2.dpToPx(0.0F, context), ViewUtils2.dpToPx(0.0F, context));
									folderDetailItemList.get(position).setOpenShare(FolderDetailItem.decodeOpenShare(""));
									holder.binding.itemFolderMessageButtonImageView.setSelected(false);
								} else {
									ViewAnimations.animateViewSize(holder.binding.itemFolderMessageLayout, 300, holder.binding.itemFolderLayout.getWidth(), holder.binding.itemFolderLayout.getHeight());
									folderDetailItemList.get(position).setOpenShare(ProfileItemMapper.unscrambleText(""));
									holder.binding.itemFolderMessageButtonImageView.setSelected(true);
								}
							}
						}
					});

					if(TimelineFilter.transformChars("").equals(folderDetailItemList.get(position).getOpenShare())){
						holder.binding.itemFolderMessageLayout.setVisibility(View.VISIBLE);
					} else if(PinUserItem.decodeString("").equals(folderDetailItemList.get(position).getOpenShare())){
						holder.binding.itemFolderMessageLayout.setVisibility(View.GONE);
					}

					if (folderDetailItemList.get(position).getBegin() == 0L && folderDetailItemList.get(position).getEnd() == 0L) {
				holder.binding.itemFolderPinImageView.setVisibility(View.GONE);
			} else {
				holder.binding.itemFolderPinImageView.setVisibility(View.VISIBLE);
			}				

			if (TimelineFilter.transformChars("").equals(folderDetailItemList.get(position).getTimeline().getPublicFlag())) {
				holder.binding.itemFolderPermissionImageView.setVisibility(View.GONE);
			} else {
				holder.binding.itemFolderPermissionImageView.setVisibility(View.VISIBLE);
				holder.binding.itemFolderPermissionImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(folderDetailItemList.get(position).getTimeline().getPublicFlag()));
			}

			holder.binding.itemFolderLevelImageView.setImageDrawable(ViewUtils2.getLevelDrawable(folderDetailItemList.get(position).getUser().getVeaverIndiceInfo().getLevel()));
			holder.binding.itemFolderTimeTextView.setText(ViewUtils2.formatTime(folderDetailItemList.get(position).getTimeline().getPlayTime()));

			holder.binding.itemFolderLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						mOnStartDragListener.onStartDrag(holder);
					}

					return false;
				}
			});

			// keep the parent list from taking over scrolling of the message text
			holder.binding.itemMessageTextScrollView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
					return false;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearList() {
		folderDetailItemList.clear();
	}

	@Override
	public long getItemId(int position) {
		return folderDetailItemList.get(position).getTimeline().getTimelineIdx();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getItemCount() {
		return folderDetailItemList.size();
	}

	public void setFolderDetailListAdapterListener(FolderDetailListAdapterListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemMoveDone(RecyclerView view, RecyclerView.ViewHolder viewHolder) {
		presenter.moveFolderDetailItem(folderDetailItemList, 0, 0, folderIdx);
		AppLog.errorTagged(PinUserItem.decodeString(""), TimelineFilter.transformChars(""));
		mOnStartDragListener.onStopDrag();
		notifyDataSetChanged();
	}

	
	public FolderDetailItem getItem(int position){
		return folderDetailItemList.get(position);
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		Collections.swap(folderDetailItemList, fromPosition, toPosition);
		notifyItemMoved(fromPosition, toPosition);
	}

	public void setFolderDetailItemList(List<FolderDetailItem> list, long folderIdx) {
		folderDetailItemList = list;

		this.folderIdx = folderIdx;
		notifyDataSetChanged();
	}
	
	public void changeSelectMode(boolean isSelectMode) {
		this.isSelectMode = isSelectMode;
		if (!isSelectMode) {
			for (int i = 0; i < folderDetailItemList.size(); i++) {
				folderDetailItemList.get(i).setSelect(false);
			}
		}
		notifyDataSetChanged();
	}
}
