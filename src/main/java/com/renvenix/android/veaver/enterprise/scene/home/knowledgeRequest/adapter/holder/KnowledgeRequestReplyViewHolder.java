/*
 * Renders one reply row of a knowledge request: the author's nickname, the content, a formatted
 * registration date and a Glide-loaded thumbnail. The two public constructors differ only in which
 * listener they store, and both delegate to the private one that binds the layout from itemView.
 * bindData remembers the item and wires the thumbnail to a profile click listener. The menu icon
 * appears only for the author's own replies, and tapping it posts a MENU_CLICK event with the item
 * to the event bus.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.databinding.ItemListKnowledgeRequestReplyBinding;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

import app.core.AuthTokens;
import app.core.EventType;
import app.core.KnowledgeRequestItemEntry;
import app.core.KnowledgeRequestListAdapterListener;
import app.core.KnowledgeRequestProfileClickListener;
import app.core.ProfileSortListener;
import app.core.ViewUtils2;

public class KnowledgeRequestReplyViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public Fragment fragment;
    /**
     * isMore is fixed per holder. When false, bindData hides the more-replies button.
     */
    public boolean isMore;
    public ProfileSortListener listener;
    public KnowledgeRequestListAdapterListener moreListener;
    public ItemListKnowledgeRequestReplyBinding binding;
    public KnowledgeRequestItem mKnowledgeRequestItem;

    public KnowledgeRequestReplyViewHolder(Context context, View itemView, Fragment fragment, boolean isMore, ProfileSortListener listener) {
        this(context, itemView, fragment, isMore);
        this.listener = listener;
    }

    public KnowledgeRequestReplyViewHolder(Context context, View itemView, Fragment fragment, boolean isMore, KnowledgeRequestListAdapterListener moreListener) {
        this(context, itemView, fragment, isMore);
        this.moreListener = moreListener;
    }

    /**
     * Both public constructors run this first, so the binding exists before any listener is
     * stored.
     */
    private KnowledgeRequestReplyViewHolder(Context context, View itemView, Fragment fragment, boolean isMore) {
        super(itemView);
        this.context = context;
        this.fragment = fragment;
        this.isMore = isMore;
        this.binding = ItemListKnowledgeRequestReplyBinding.bind(itemView);
    }

    public void bindData(final KnowledgeRequestItem item) {
        // The current item is kept so other code holding this holder can reach the reply it shows.
        mKnowledgeRequestItem = item;

        binding.knowledgeRequestReplyNicknameTextView.setText(item.getUser().getNickname());
        binding.knowledgeRequestReplyContentTextView.setText(item.getContent());
        binding.knowledgeRequestReplyDateTextView.setText(ViewUtils2.formatDate(item.getRegDate()));
        Glide.with(context).load(item.getUser().getThumbnail()).into(binding.knowledgeRequestReplyThumbnailImageView);
        binding.knowledgeRequestReplyThumbnailImageView.setOnClickListener(new KnowledgeRequestProfileClickListener(this, item));

        // AuthTokens.getUserKey() must be non-null, since it is the receiver of equals. Both
        // branches set visibility because holders are recycled.
        if (AuthTokens.getUserKey().equals(item.getUser().getUserKey())) {
            binding.knowledgeRequestReplyListImageView.setVisibility(View.VISIBLE);
            binding.knowledgeRequestReplyListImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewUtils2.getEventBus().post(new KnowledgeRequestItemEntry(EventType.MENU_CLICK, item));
                }
            });
        } else {
            binding.knowledgeRequestReplyListImageView.setVisibility(View.GONE);
        }

        // This is never made visible here, so when isMore is true the button's state comes from
        // the layout.
        if (!isMore) {
            binding.requestListMoreReplyButtonTextView.setVisibility(View.GONE);
        }
    }
}
