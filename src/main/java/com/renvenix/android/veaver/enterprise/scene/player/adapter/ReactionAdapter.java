package com.renvenix.android.veaver.enterprise.scene.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.layouts.DataBindingInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayCommentTimelineBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayCommentTimelineHeaderBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayLikeUserBinding;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLikeModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsTimeLineModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.ImageCardDetailActivity;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.core.AlertDialogHelper;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BitmapUtils;
import app.core.CryptoHelper;
import app.core.DownloadDirectory;
import app.core.ItemDetail;
import app.core.NameCodePair;
import app.core.ObjectMapperFactory;
import app.core.ViewUtils2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class ReactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ReactionReplyResponseModel mReactionReplyResponseModel;
    public String TAG = PinUserItem.decodeString("");
    public static final String REACTION_ARRANGE_RECENT = PinUserItem.decodeString("");
    public static final String REACTION_ARRANGE_TIMELINE = TutorialDataModel.decodeString("");
    public static final String REACTION_ARRANGE_LIKE = PinUserItem.decodeString("");
    public static final String REACTION_ARRANGE_REPLY = TutorialDataModel.decodeString("");

    private LayoutInflater mInflater;
    private String mViewType;
    private Context mContext;
    private List<ReactionModel> mReactionModelList = new ArrayList<>();
    private ReactionsTimeLineModel mReactionsTimeLineModel;
    private ReactionsLikeModel mReactionsLikeModel;
    private ReactionsLatestModel mReactionsLatestModel;
    private boolean isAddFlag = false;

    private Fragment mFragment;

    public ReactionAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    // 0: timeline section header, 1: comment item, 2: like item
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        if(mReactionModelList.get(position) instanceof ReactionTimeLineSection) {
            viewType = 0;
        } else if(TutorialDataModel.decodeString("").equals(mReactionModelList.get(position).getReactionType())){
            viewType = 2;
        } else {
            viewType = 1;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ReactionListHeaderHolder) {
            AppLog.errorUnconditional(TAG, PinUserItem.decodeString(""));

            ReactionListHeaderHolder h = (ReactionListHeaderHolder) holder;
            h.bindData((ReactionTimeLineSection)mReactionModelList.get(position), position);
        } else if(holder instanceof ReactionListItemHolder) {
            AppLog.errorUnconditional(TAG, TutorialDataModel.decodeString(""));

            ReactionListItemHolder h = (ReactionListItemHolder) holder;
            h.bindData(mReactionModelList.get(position), position);
        } else if(holder instanceof ReactionListLikeItemHolder) {
            AppLog.errorUnconditional(TAG, PinUserItem.decodeString(""));
            ReactionListLikeItemHolder h = (ReactionListLikeItemHolder) holder;
            h.bindData(mReactionModelList.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if(viewType == 0) {
            ItemPlayCommentTimelineHeaderBinding binding = ItemPlayCommentTimelineHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false);
            binding.setItem(this);
            holder = new ReactionListHeaderHolder(binding);
        } else if(viewType == 1){
            ItemPlayCommentTimelineBinding binding = ItemPlayCommentTimelineBinding.inflate(LayoutInflater.from(mContext), parent, false);
            binding.setItem(this);
            holder = new ReactionListItemHolder(binding, parent.getWidth());
        } else {
            ItemPlayLikeUserBinding binding = ItemPlayLikeUserBinding.inflate(LayoutInflater.from(mContext), parent, false);
            binding.setItem(this);
            holder = new ReactionListLikeItemHolder(binding);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        AppLog.errorUnconditional(TAG, TutorialDataModel.decodeString("") + mReactionModelList.size());
        return mReactionModelList.size();
    }

    public void setViewType(String viewType){
        this.mViewType = viewType;

        AppLog.errorUnconditional(TAG, TutorialDataModel.decodeString("") + viewType);

        setReactionList();
    }

    public void setReactionList() {
        if(!isAddFlag) {
            mReactionModelList.clear();
            notifyDataSetChanged();
        }

        if(mViewType.equals(PinUserItem.decodeString(""))) {
            if(mReactionsTimeLineModel == null || mReactionsTimeLineModel.getData().getList().size() == 0) {
                return;
            }

            for (ReactionsTimeLineModel.ReactionTimeSection list : mReactionsTimeLineModel.getData().getList()) {
                ReactionTimeLineSection item = new ReactionTimeLineSection();
                item.setLikeCount(list.getLikeCount());
                item.setCommentCount(list.getCommentCount());
                item.setReactionTime(list.getBegin());
                item.setBegin(list.getBegin());
                item.setEnd(list.getEnd());
                String time = ViewUtils2.formatTime((int) list.getBegin()) + TutorialDataModel.decodeString("") + ViewUtils2.formatTime((int) list.getEnd());
                if(list.getBegin() == list.getEnd()) {
                    time = ViewUtils2.formatTime((int)list.getBegin());
                }
                item.setReactionStrTime(time);
                mReactionModelList.add(item);
                if(list.getReactions().size() > 0) {
                    Collections.sort(list.getReactions(), comparatorDate);

                    for (ReactionModel item2 : list.getReactions()) {
                        mReactionModelList.add(item2);
                    }
                }
            }

        } else if(mViewType.equals(PinUserItem.decodeString(""))) {
            if(mReactionsLikeModel == null || mReactionsLikeModel.getData().getList().getLikeCount() == 0) {
                return;
            }
            long beginTime = mReactionsLikeModel.getData().getList().getBegin();
            long endTime = mReactionsLikeModel.getData().getList().getEnd();
            if(mReactionsLikeModel.getData().getList().getReactions().size() > 0) {
                for (ReactionModel item : mReactionsLikeModel.getData().getList().getReactions()) {
                    int r = (int)Math.floor(item.getReactionTime() / 5.0);
                    int secCount = r * 5;

                    String timeStr = "";
                    if(secCount == endTime) {
                        timeStr = ViewUtils2.formatTime((int) endTime);
                    } else if(secCount + 5 > endTime) {
                        timeStr = ViewUtils2.formatTime(secCount) + TutorialDataModel.decodeString("") + ViewUtils2.formatTime((int) endTime);
                    } else {
                        timeStr = ViewUtils2.formatTime(secCount) + PinUserItem.decodeString("") + ViewUtils2.formatTime(secCount+5);
                    }
                    item.setReactionStrTime(timeStr);

                    mReactionModelList.add(item);
                }
            }
        } else if(mViewType.equals(TutorialDataModel.decodeString(""))) {
            if(mReactionsLatestModel == null || mReactionsLatestModel.getData().getReactions().size() == 0) {
                return;
            }

            if(mReactionsLatestModel.getData().getReactions().size() > 0) {
                Collections.sort(mReactionsLatestModel.getData().getReactions(), comparatorDate);

                for (ReactionModel item : mReactionsLatestModel.getData().getReactions()) {
                    int r = (int)Math.floor(item.getReactionTime() / 5.0);
                    int secCount = r * 5;

                    String timeStr = "";
                    long end = mReactionsLatestModel.getData().getEnd() + 1;
                    if(secCount == end) {
                        timeStr = ViewUtils2.formatTime((int) end);
                    } else if(secCount + 5 > end) {
                        timeStr = ViewUtils2.formatTime(secCount) + PinUserItem.decodeString("") + ViewUtils2.formatTime((int) end);
                    } else {
                        timeStr = ViewUtils2.formatTime(secCount) + TutorialDataModel.decodeString("") + ViewUtils2.formatTime(secCount+5);
                    }
                    item.setReactionStrTime(timeStr);

                    if(!PinUserItem.decodeString("").equals(item.getReactionType())) {
                        mReactionModelList.add(item);
                    }
                }
            }
        } else if(mViewType.equals(TutorialDataModel.decodeString(""))) {
            if(mReactionReplyResponseModel == null || mReactionReplyResponseModel.getData().getNestedComments().size() == 0) {
                return;
            }

            int position = 0;
            for (ReactionModel item : mReactionReplyResponseModel.getData().getNestedComments()) {
                item.setReply(true);

                if(isAddFlag) {
                    mReactionModelList.add(position++, item);
                } else {
                    mReactionModelList.add(item);
                }
            }
        }

        AppLog.errorUnconditional(TAG, PinUserItem.decodeString("") + mReactionModelList.size());

        notifyDataSetChanged();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @EqualsAndHashCode(callSuper = false)
    @ToString(callSuper = false)
    @Getter
    @Setter
    public class ReactionTimeLineSection extends ReactionModel {
        private long likeCount;
        private long commentCount;
        private long begin;
        private long end;

        @Override
        public boolean canEqual(Object other) {
            return other instanceof ReactionTimeLineSection;
        }
    }

    private Comparator<ReactionModel> comparatorDate = new Comparator<ReactionModel>() {

        @Override
        public int compare(ReactionModel lhs, ReactionModel rhs) {
            return lhs.getRegDate() > rhs.getRegDate() ? 1 : (lhs.getRegDate() == rhs.getRegDate() ? 0 : -1);
        }
    };


    public class ReactionListHeaderHolder extends RecyclerView.ViewHolder {
        public ItemPlayCommentTimelineHeaderBinding binding;

        public ReactionListHeaderHolder(ItemPlayCommentTimelineHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final ReactionTimeLineSection section, int position) {
            LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams)binding.playCommentHeaderLayout.getLayoutParams();
            if(position == 0) {
                layoutParams.setMargins(ViewUtils2.dpToPx(0, mContext), ViewUtils2.dpToPx(20, mContext), ViewUtils2.dpToPx(0, mContext), ViewUtils2.dpToPx(20, mContext));
            } else {
                layoutParams.setMargins(ViewUtils2.dpToPx(0, mContext), ViewUtils2.dpToPx(0, mContext), ViewUtils2.dpToPx(0, mContext), ViewUtils2.dpToPx(20, mContext));
            }


            binding.playCommentHeaderTimeTextView.setText(section.getReactionStrTime());
            binding.playCommentHeaderTimeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mFragment != null && mFragment instanceof V2SimpleNextPlayerFragment) {
                        ((V2SimpleNextPlayerFragment) mFragment).moveBoardTimelineSeekTo(section.getBegin()*1000);
                    }
                }
            });
            if(section.getLikeCount() > 0) {
                binding.playCommentHeaderLikeCountTextView.setText(ViewUtils2.formatCount(section.getLikeCount()));
                binding.playCommentHeaderLikeImageView.setVisibility(View.VISIBLE);
                binding.playCommentHeaderLikeCountTextView.setVisibility(View.VISIBLE);
                binding.playCommentHeaderLikeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((V2SimpleNextPlayerFragment) mFragment).moveLike(section.getBegin(), section.getEnd());
                    }
                });
                binding.playCommentHeaderLikeCountTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((V2SimpleNextPlayerFragment) mFragment).moveLike(section.getBegin(), section.getEnd());
                    }
                });
            } else {
                binding.playCommentHeaderLikeImageView.setVisibility(View.GONE);
                binding.playCommentHeaderLikeCountTextView.setVisibility(View.GONE);
            }
            binding.playCommentHeaderCommentCountTextView.setText(ViewUtils2.formatCount(section.getCommentCount()));
        }
    }

    public class ReactionListItemHolder extends RecyclerView.ViewHolder {
        public ReactionModel mData;
        public ItemPlayCommentTimelineBinding binding;
        private int contentWidth;

        public ReactionListItemHolder(ItemPlayCommentTimelineBinding binding, int contentWidth) {
            super(binding.getRoot());
            this.binding = binding;

            this.contentWidth = contentWidth;
        }

        public void bindData(final ReactionModel item, int position) {
            binding.divider.setVisibility(View.GONE);

            if(position ==  0 && mViewType.equals(CryptoHelper.xorChars("")) && ProfileItem.unscrambleText("").equals(item.getMoreNestedComments())) {
                binding.playCommentHeaderMoreLayout.setVisibility(View.VISIBLE);
                binding.playCommentHeaderMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ReactionMoreFragment) mFragment).onMoreClick(item);
                    }
                });

            } else {
                binding.playCommentHeaderMoreLayout.setVisibility(View.GONE);
            }

            if(mViewType.equals(CryptoHelper.xorChars("")) || mViewType.equals(ProfileItem.unscrambleText(""))) {
                binding.playRecentTimeLayout.setVisibility(View.GONE);
            }


            if(!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !item.getThumbnail().contains(CryptoHelper.xorChars(""))) {
                Glide.with(mContext).load(item.getThumbnail()).into(binding.playCommentTimelineThumbnailImageView);
            }
            binding.playCommentTimelineThumbnailImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getUserKey() == null) {
                        ViewUtils2.showToast(mContext.getString(R.string.admin_exception_0001));
                    } else {
                        if(mFragment instanceof V2SimpleNextPlayerFragment) {
                            ((V2SimpleNextPlayerFragment) mFragment).confirmOtherProfile(item.getUserKey());
                        } else if(mFragment instanceof ReactionMoreFragment) {
                            ((ReactionMoreFragment) mFragment).confirmOtherProfile(item.getUserKey());
                        }
                    }
                }
            });

            final String userName = item.getNickname() + (item.getPosition() == null ? "" : (ProfileItem.unscrambleText("") + item.getPosition())) +
                    (item.getDepartment() == null ? "" : (CryptoHelper.xorChars("") + item.getDepartment()));
            binding.playCommentTimelineNameTextView.setText(userName);
            binding.playCommentTimelineDateTextView.setText(ViewUtils2.formatDate(item.getRegDate()));
            if(item.getComment() == null) {
                binding.playCommentTimelineContentTextView.setVisibility(View.GONE);
            } else {
                binding.playCommentTimelineContentTextView.setVisibility(View.VISIBLE);
                binding.playCommentTimelineContentTextView.setText(item.getComment());
            }
            binding.playCommentTimelineMoreImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if(mFragment instanceof V2SimpleNextPlayerFragment) {
                            ((V2SimpleNextPlayerFragment) mFragment).showReactionBottomPopUp(item);
                        } else if(mFragment instanceof ReactionMoreFragment) {
                            ((ReactionMoreFragment) mFragment).showReactionBottomPopUp(item);
                        }
                }
            });

            if(mViewType.equals(ProfileItem.unscrambleText(""))) {
                if(position == mReactionModelList.size()-1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
                binding.playCommentTimelineReplyTextView.setVisibility(View.GONE);
                binding.playCommentTimelineReplyViewTextView.setVisibility(View.GONE);
            } else {
                binding.playCommentTimelineReplyTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((V2SimpleNextPlayerFragment) mFragment).moveReactionReply(item.getReactionId(), true, false);
                    }
                });
                binding.playCommentTimelineReplyViewTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((V2SimpleNextPlayerFragment)mFragment).moveReactionReply(item.getReactionId(), false, false);
                    }
                });

                if(item.getNestedCommentCount() > 0) {
                    binding.playCommentTimelineReplyViewTextView.setVisibility(View.VISIBLE);
                    binding.playCommentTimelineReplyViewTextView.setText(String.format(mContext.getString(R.string.play_reply_view), item.getNestedCommentCount()));
                } else {
                    binding.playCommentTimelineReplyViewTextView.setVisibility(View.GONE);
                }
            }

            if(CryptoHelper.xorChars("").equals(item.getReactionType())) {
                binding.playCommentTimelineImageImageView.setVisibility(View.VISIBLE);
                binding.playCommentTimelineContentTextView.setVisibility(View.GONE);
                binding.playCommentTimelineFileLayout.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(item.getPath())
                        .asBitmap()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                if (contentWidth <= 0) {

                                    AppLog.errorTagged(CryptoHelper.xorChars(""), ProfileItem.unscrambleText(""));
                                    return;
                                }

                                ViewGroup.LayoutParams lp = binding.playCommentTimelineImageImageView.getLayoutParams();

                                int reW = bitmap.getWidth();
                                int reH = bitmap.getHeight();

                                int maxRequestImageWidthPx = ViewUtils2.dpToPx(220, mContext);
                                int maxRequestImageHeightPx = ViewUtils2.dpToPx(220, mContext);

                                Bitmap bmp = null;
                                if(reW < reH) {
                                    lp.width = (maxRequestImageHeightPx * reW / reH);
                                    lp.height = maxRequestImageHeightPx;

                                    bmp = BitmapUtils.scaleBitmap(bitmap, lp.width, lp.height);
                                } else if(reW > reH) {
                                    lp.width = maxRequestImageWidthPx;
                                    lp.height = (maxRequestImageWidthPx * reH / reW);

                                    bmp = BitmapUtils.scaleBitmap(bitmap, lp.width, lp.height);
                                } else {
                                    lp.width = maxRequestImageWidthPx;
                                    lp.height = maxRequestImageHeightPx;

                                    bmp = BitmapUtils.scaleBitmap(bitmap, lp.width, lp.height);
                                }

                                binding.playCommentTimelineImageImageView.requestLayout();
                                binding.playCommentTimelineImageImageView.setLayoutParams(lp);
                                binding.playCommentTimelineImageImageView.setImageBitmap(bmp);
                            }
                        });

                binding.playCommentTimelineImageImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent imageIntent = new Intent(mContext, ImageCardDetailActivity.class);
                        ItemDetail itemDetail = new ItemDetail();
                        NameCodePair nameCodePair = new NameCodePair();
                        nameCodePair.setName(item.getPath());
                        itemDetail.getItems().add(nameCodePair);
                        imageIntent.putExtra(DataBindingInfo.F(""), itemDetail);
                        imageIntent.putExtra(AlertDialogHelper.decrypt(""), userName);

                        mContext.startActivity(imageIntent);
                    }
                });

            } else {
                binding.playCommentTimelineImageImageView.setVisibility(View.GONE);
            }

            if(ProfileItem.unscrambleText("").equals(item.getReactionType())) {
                binding.playCommentTimelineFileLayout.setVisibility(View.VISIBLE);
                binding.playCommentTimelineImageImageView.setVisibility(View.GONE);
                binding.playCommentTimelineContentTextView.setVisibility(View.GONE);

                binding.playCommentTimelineMeFileNameTextView.setText(item.getFileName());
                binding.playCommentTimelineFileSizeTextView.setText(ViewUtils2.formatFileSize(item.getFileSize()));

                final String filePath = DownloadDirectory.path + File.separator + item.getFileName();
                try {
                    if(!isInsideDownloadDirectory(filePath)) {
                        binding.playCommentTimelineFileLayout.setOnClickListener(null);
                        return;
                    }
                    File f = new File(filePath);
                    if(f.exists() && f.length() > 0) {
                        binding.playCommentTimelineFileStateTextView.setText(mContext.getString(R.string.chatting_file_open_file));

                        binding.playCommentTimelineFileViewImageView.setVisibility(View.VISIBLE);
                        binding.playCommentTimelineFileDownloadImageView.setVisibility(View.GONE);

                        binding.playCommentTimelineFileLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mFragment instanceof V2SimpleNextPlayerFragment) {
                                    ((V2SimpleNextPlayerFragment) mFragment).startFileViewerIntent(filePath);
                                } else if(mFragment instanceof ReactionMoreFragment) {
                                    ((ReactionMoreFragment) mFragment).startFileViewerIntent(filePath);
                                }
                            }
                        });
                    } else {
                        binding.playCommentTimelineFileStateTextView.setText(mContext.getString(R.string.chatting_file_download));

                        binding.playCommentTimelineFileViewImageView.setVisibility(View.GONE);
                        binding.playCommentTimelineFileDownloadImageView.setVisibility(View.VISIBLE);
                        binding.playCommentTimelineFileLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mData = item;
                                new DownloadFileFromURL().execute(filePath, item.getPath(), item.getFileSize() + "");
                            }
                        });
                    }
                }catch(Exception e) {}

            } else {
                binding.playCommentTimelineFileLayout.setVisibility(View.GONE);
            }
        }

        public class DownloadFileFromURL extends AsyncTask<String, String, String> {
            String path;

            /**
             * Shows the downloading state before the background download starts.
             */
            @Override
            public void onPreExecute() {
                super.onPreExecute();

                binding.playCommentTimelineFileStateTextView.setText(mContext.getString(R.string.chatting_file_downloading));

                binding.playCommentTimelineFileDownloadImageView.setVisibility(View.GONE);
                binding.playCommentTimelineFileUploadingImageView.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.rotate_anim);
                binding.playCommentTimelineFileUploadingImageView.setAnimation(animation);
            }

            /**
             * Downloading file in background thread
             * */
            @Override
            public String doInBackground(String... f_url) {
                int count;
                path = f_url[0];
                try {
                    URL url = new URL(f_url[1]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // input stream to read file - buffer sized to the file length
                    InputStream input = new BufferedInputStream(url.openStream(), Integer.parseInt(f_url[2]));

                    // Output stream to write file
                    OutputStream output = new FileOutputStream(path);

                    byte data[] = new byte[1024];

                    while ((count = input.read(data)) != -1) {
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                } catch (Exception e) {
                    File f = new File(path);
                    if(f.exists()) {
                        f.delete();
                    }
                    e.printStackTrace();
                    return null;
                }

                return path;
            }

            @Override
            public void onProgressUpdate(String... progress) {
            }

            /**
             * Shows the open-file state once the file is downloaded, and the download state again when it failed.
             * **/
            @Override
            public void onPostExecute(final String file_url) {
                if (file_url == null) {
                    binding.playCommentTimelineFileStateTextView.setText(mContext.getString(R.string.chatting_file_download));
                    binding.playCommentTimelineFileDownloadImageView.setVisibility(View.VISIBLE);
                    binding.playCommentTimelineFileUploadingImageView.setVisibility(View.GONE);
                    return;
                }
                binding.playCommentTimelineFileStateTextView.setText(mContext.getString(R.string.chatting_file_open_file));

                binding.playCommentTimelineFileViewImageView.setVisibility(View.VISIBLE);
                binding.playCommentTimelineFileDownloadImageView.setVisibility(View.GONE);
                binding.playCommentTimelineFileUploadingImageView.setVisibility(View.GONE);

                binding.playCommentTimelineFileLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mFragment instanceof V2SimpleNextPlayerFragment) {
                            ((V2SimpleNextPlayerFragment) mFragment).startFileViewerIntent(file_url);
                        } else if(mFragment instanceof ReactionMoreFragment) {
                            ((ReactionMoreFragment) mFragment).startFileViewerIntent(file_url);
                        }
                    }
                });


            }
        }
    }

    public class ReactionListLikeItemHolder extends RecyclerView.ViewHolder {
        public ItemPlayLikeUserBinding binding;

        public ReactionListLikeItemHolder(ItemPlayLikeUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final ReactionModel item, int position) {
            if(!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !item.getThumbnail().contains(AlbumFileModel.decryptString(""))) {
                Glide.with(mContext).load(item.getThumbnail()).into(binding.playLikeThumbnailImageView);
            }
            binding.playLikeThumbnailImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getUserKey() == null) {
                        ViewUtils2.showToast(mContext.getString(R.string.admin_exception_0001));
                    } else {
                        ((V2SimpleNextPlayerFragment)mFragment).confirmOtherProfile(item.getUserKey());
                    }
                }
            });

            String name = item.getNickname() + (item.getPosition() == null ? "" : (ObjectMapperFactory.decodeXor("") + item.getPosition())) + (item.getDepartment() == null ? "" : (AlbumFileModel.decryptString("") + item.getDepartment()));
            binding.playLikeNameTextView.setText(name);
            binding.playLikeDateTextView.setText(ViewUtils2.formatDate(item.getRegDate()));
            binding.playLikeTimeTextView.setText(item.getReactionStrTime());

            if(item.getUserKey() != null && item.getUserKey().equals(AuthTokens.getDecryptedL())) {
                binding.playLikeDeleteTextView.setVisibility(View.VISIBLE);
            } else {
                binding.playLikeDeleteTextView.setVisibility(View.GONE);
            }

            if(mFragment  instanceof V2SimpleNextPlayerFragment) {
                binding.playLikeDeleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((V2SimpleNextPlayerFragment)mFragment).requestLikeReactionsDelete(item.getReactionId());
                        removeLikeReastion(item.getReactionId());
                    }
                });
            }
        }
    }

    public void setReactionsLikeModel(ReactionsLikeModel ReactionsLikeModel) {
        this.mReactionsLikeModel = ReactionsLikeModel;
    }

    public void setReactionsLatestModel(ReactionsLatestModel ReactionsLatestModel) {
        this.mReactionsLatestModel = ReactionsLatestModel;
    }

    public void setReactionReplyResponseModel(ReactionReplyResponseModel reactionReplyResponseModel, boolean isAddFlag) {
        this.mReactionReplyResponseModel = reactionReplyResponseModel;
        this.isAddFlag = isAddFlag;
    }

    public void clearFirstReply() {
        if(mReactionModelList.size() == 1) {
            mReactionModelList.remove(0);
            mReactionReplyResponseModel.getData().setNestedComment(null);
        }
        this.notifyDataSetChanged();
    }

    public int getMovePosition(String reactionId) {
        int position = -1;
        if(mReactionModelList.size() > 0) {
            for(int i = 0; i < mReactionModelList.size(); i++) {
                if(mReactionModelList.get(i).getReactionId() != null && mReactionModelList.get(i).getReactionId().equals(reactionId)) {
                    position = i;
                }
            }
        }

        return position;
    }

    public int getMovePosition(long begin) {
        if(mReactionModelList.size() > 0) {
            for(int i = 0; i < mReactionModelList.size(); i++) {
                if(mReactionModelList.get(i) instanceof ReactionTimeLineSection) {
                    if(((ReactionTimeLineSection)mReactionModelList.get(i)).getBegin() == begin) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    public void removeLikeReastion(String reactionId) {
        Iterator<ReactionModel> it = mReactionModelList.iterator();

        while(it.hasNext()){
            ReactionModel model = it.next();
            if(model.getReactionId().equals(reactionId)) {
                it.remove();
            }
        }

        this.notifyDataSetChanged();
    }

    public void editReply(String reactionId, String newComment) {
        if(mReactionModelList != null && mReactionModelList.size() != 0) {
            int moveToLine = -1;
            for(int i = 0; i < mReactionModelList.size(); i++) {
                if(reactionId.equals(mReactionModelList.get(i).getReactionId())) {
                    mReactionModelList.get(i).setComment(newComment);
                    moveToLine = i;
                }
            }

            if(moveToLine > -1) {
                notifyItemChanged(moveToLine);
            }
        }
    }

    private static boolean isInsideDownloadDirectory(String filePath) throws IOException {
        String basePath = new File(DownloadDirectory.path + File.separator).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = new File(filePath).getCanonicalPath();
        return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
    }

    public void setV2SimpleNextPlayerFragment(V2SimpleNextPlayerFragment v2SimpleNextPlayerFragment) {
        mFragment = v2SimpleNextPlayerFragment;
    }

    public void setReactionMoreFragment(ReactionMoreFragment reactionMoreFragment) {
        mFragment = reactionMoreFragment;
    }
}
