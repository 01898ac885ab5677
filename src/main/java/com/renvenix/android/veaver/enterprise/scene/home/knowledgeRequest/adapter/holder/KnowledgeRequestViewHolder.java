/*
 * Binds one knowledge-request row and handles its two clickable views. bindData copies the
 * nickname, content, formatted date and author thumbnail from a KnowledgeRequestItem into the
 * data-bound views, sets two views' visibility from the item's flags, and keeps the item for later
 * clicks. One KnowledgeRequestClickListener5 bound to this holder is attached to both the more
 * icon and the thumbnail. onClick then either posts an event on the shared event bus or opens the
 * author's profile. bindData must run before any click, because onClick reads
 * mKnowledgeRequestItem.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.databinding.ItemListKnowledgeRequestBinding;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;

import app.core.AuthTokens;
import app.core.EventType;
import app.core.FragmentNavigator;
import app.core.KnowledgeRequestClickListener5;
import app.core.KnowledgeRequestItemEntry;
import app.core.ProfileSortListener;
import app.core.ViewUtils2;

public class KnowledgeRequestViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public Fragment fragment;
    public ProfileSortListener listener;
    public ItemListKnowledgeRequestBinding binding;
    public KnowledgeRequestItem mKnowledgeRequestItem;

    public KnowledgeRequestViewHolder(Context context, View itemView, Fragment fragment, ProfileSortListener listener) {
        super(itemView);
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
        this.binding = ItemListKnowledgeRequestBinding.bind(itemView);

        // A single listener instance serves both views; onClick below tells them apart by view id.
        KnowledgeRequestClickListener5 clickListener = new KnowledgeRequestClickListener5().bind(this);
        binding.knowledgeRequestMoreImageView.setOnClickListener(clickListener);
        binding.knowledgeRequestThumbnailImageView.setOnClickListener(clickListener);
    }

    public void bindData(KnowledgeRequestItem item) {
        mKnowledgeRequestItem = item;

        binding.knowledgeRequestNicknameTextView.setText(item.getUser().getNickname());
        binding.knowledgeRequestContentTextView.setText(item.getContent());
        binding.knowledgeRequestDateTextView.setText(ViewUtils2.formatDate(item.getRegDate()));
        // The solve badge shows only when solveFlag equals the string from
        // TutorialDataModel.decode. Because equals is called on the decoded string, a null
        // solveFlag hides the badge.
        binding.knowledgeRequestSolveImageView.setVisibility(TutorialDataModel.decode("").equals(item.getSolveFlag()) ? View.VISIBLE : View.GONE);
        binding.knowledgeRequestListMoreReplyTextView.setVisibility(item.isMoreReplyFlag() ? View.VISIBLE : View.GONE);
        Glide.with(context).load(item.getUser().getThumbnail()).into(binding.knowledgeRequestThumbnailImageView);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.KnowledgeRequestMore_imageView:
                // The signed-in key is compared with the row author's key. A match posts
                // MORE_CLICK and any other author posts OPTION_CLICK, each carrying the same item.
                if (AuthTokens.getUserKey().equals(mKnowledgeRequestItem.getUser().getUserKey())) {
                    ViewUtils2.getEventBus().post(new KnowledgeRequestItemEntry(EventType.MORE_CLICK, mKnowledgeRequestItem));
                } else {
                    ViewUtils2.getEventBus().post(new KnowledgeRequestItemEntry(EventType.OPTION_CLICK, mKnowledgeRequestItem));
                }
                break;
            case R.id.knowledgeRequestThumbnail_imageView:
                // The listener is optional; a null listener only skips the notification, and
                // navigation still happens.
                if (listener != null) {
                    listener.onProfileImageClicked();
                }
                // The author's key and nickname go into the Global singleton before navigating,
                // since ProfileFragment is created here without arguments.
                Global.getInstance().setCurrentUserKey(mKnowledgeRequestItem.getUser().getUserKey());
                Global.getInstance().setCurrentUserNickName(mKnowledgeRequestItem.getUser().getNickname());
                FragmentNavigator.navigate(fragment.getActivity(), 0, new ProfileFragment(), TutorialDataModel.decode(""));
                break;
        }
    }
}
