/*
 * Shows one pager card for an item from another user: the sender's nickname and picture, the
 * item's title and tag and its thumbnail. Tapping the card opens the player for the item's
 * timeline and video. The static create factory stores all ten values in the argument bundle, and
 * onCreateView copies them into fields before inflating and binding. The click listener reads
 * those fields when tapped.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayToMeBinding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

public class FragmentPlayToMePager extends BaseFragment {

    private String nickname;
    private String name;
    private String tag;
    private int priority;
    private String userThumbnail;
    private String thumbnail;
    private String hiddenFlag;
    private String deleteFlag;
    private long timelineIdx;
    private long videoIdx;

    /**
     * Always build the fragment through this factory: the framework re-creates fragments with the
     * no-argument constructor and keeps only the argument bundle. The keys here must match those
     * read in onCreateView.
     */
    public static FragmentPlayToMePager create(String nickname, String name, String tag, int priority,
                                               String userThumbnail, String thumbnail, String hiddenFlag,
                                               String deleteFlag, long timelineIdx, long videoIdx) {
        FragmentPlayToMePager fragment = new FragmentPlayToMePager();
        Bundle args = new Bundle();
        args.putString("nickname", nickname);
        args.putString("name", name);
        args.putString("tag", tag);
        args.putInt("priority", priority);
        args.putString("userThumbnail", userThumbnail);
        args.putString("thumbnail", thumbnail);
        args.putString("hiddenFlag", hiddenFlag);
        args.putString("deleteFlag", deleteFlag);
        args.putLong("timelineIdx", timelineIdx);
        args.putLong("videoIdx", videoIdx);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments every field stays at its default, null for strings and zero for
        // numbers, and the views are bound with those values.
        if (args != null) {
            nickname = args.getString("nickname");
            name = args.getString("name");
            tag = args.getString("tag");
            priority = args.getInt("priority");
            userThumbnail = args.getString("userThumbnail");
            thumbnail = args.getString("thumbnail");
            hiddenFlag = args.getString("hiddenFlag");
            deleteFlag = args.getString("deleteFlag");
            timelineIdx = args.getLong("timelineIdx");
            videoIdx = args.getLong("videoIdx");
        }
        ItemPlayToMeBinding binding = ItemPlayToMeBinding.inflate(inflater, container, false);

        binding.playToMeUserNameTextView.setText(nickname);
        binding.playToMeTitleTextView.setText(name);
        binding.playToMeTagTextView.setText(tag);
        // Two separate Glide requests, one per image view, both center-cropped and cached on disk
        // after transformation, so each image loads or fails on its own.
        Glide.with(getContext()).load(thumbnail).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(binding.playToMeThumbnailImageView);
        Glide.with(getContext()).load(userThumbnail).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(binding.playToMeUserThumbnailImageView);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playing needs both deleteFlag and hiddenFlag to equal the decoded value. Calling
                // equals on the decoded value keeps a null flag from throwing; it just skips the
                // tap.
                if (ToMeItemMapper.decodeString("").equals(deleteFlag) && ToMeItemMapper.decodeString("").equals(hiddenFlag)) {
                    Intent intent = new Intent(getContext(), V2SimpleNextPlayerActivity.class);
                    // CLEAR_TOP reuses a player already in the task by closing everything above
                    // it, rather than pushing a second player.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The timeline and video indexes go as long extras under keys from the same
                    // decode call, which the player has to read back with matching keys.
                    intent.putExtra(ToMeItemMapper.decodeString(""), timelineIdx);
                    intent.putExtra(ToMeItemMapper.decodeString(""), videoIdx);
                    startActivity(intent);
                }
            }
        });

        return binding.getRoot();
    }
}
