/*
 * Shows one pager card for a playlist item (title, tag, a seen/shared count and a thumbnail) and
 * opens the player for its timeline and video when tapped. The static create factory packs all ten
 * values into the fragment's argument bundle. onCreateView reads them back into fields before
 * binding, so the values survive when the framework re-creates the fragment. The click listener
 * reads the same fields later, so it sees whatever onCreateView last loaded.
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
import com.renvenix.android.veaver.enterprise.databinding.ItemPlayByMeBinding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

public class FragmentPlayByMePager extends BaseFragment {

    private String seenUserCount;
    private String sharedUserCount;
    private String name;
    private String tag;
    private int priority;
    private String thumbnail;
    private String hiddenFlag;
    private String deleteFlag;
    private long timelineIdx;
    private long videoIdx;

    /**
     * Use this factory rather than the constructor. The framework re-creates fragments with the
     * no-argument constructor and restores only the argument bundle, so values passed any other
     * way would be lost. Every key written here must match the key read in onCreateView.
     */
    public static FragmentPlayByMePager create(String seenUserCount, String sharedUserCount, String name, String tag,
                                               int priority, String thumbnail, String hiddenFlag, String deleteFlag,
                                               long timelineIdx, long videoIdx) {
        FragmentPlayByMePager fragment = new FragmentPlayByMePager();
        Bundle args = new Bundle();
        args.putString("seenUserCount", seenUserCount);
        args.putString("sharedUserCount", sharedUserCount);
        args.putString("name", name);
        args.putString("tag", tag);
        args.putInt("priority", priority);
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
        ItemPlayByMeBinding binding = ItemPlayByMeBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        // Without arguments the fields keep their Java defaults: null strings, and zero for
        // priority and both indexes.
        if (args != null) {
            seenUserCount = args.getString("seenUserCount");
            sharedUserCount = args.getString("sharedUserCount");
            name = args.getString("name");
            tag = args.getString("tag");
            priority = args.getInt("priority");
            thumbnail = args.getString("thumbnail");
            hiddenFlag = args.getString("hiddenFlag");
            deleteFlag = args.getString("deleteFlag");
            timelineIdx = args.getLong("timelineIdx");
            videoIdx = args.getLong("videoIdx");
        }

        binding.playByMeTitleTextView.setText(name);
        binding.playByMeTagTextView.setText(tag);
        // String concatenation turns a null count into the text "null". For example, seen "3" and
        // shared "10" show "3/10", but seen "3" and shared null show "3/null".
        binding.playByMeCountTextView.setText(seenUserCount + "/" + sharedUserCount);
        // Glide ties the load to this fragment's context. RESULT caches the center-cropped image
        // on disk, so showing the card again need not decode and crop the source a second time.
        Glide.with(getContext()).load(thumbnail).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(binding.playByMeThumbnailImageView);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap plays only when both deleteFlag and hiddenFlag equal the value from the
                // mapper's decode call. Because equals is called on that value and not on the
                // flags, a null flag fails the check instead of throwing.
                if (ByMeItemMapper.decodeXorString("").equals(deleteFlag) && ByMeItemMapper.decodeXorString("").equals(hiddenFlag)) {
                    Intent intent = new Intent(getContext(), V2SimpleNextPlayerActivity.class);
                    // CLEAR_TOP makes an existing player instance in the task come to the front,
                    // with the activities above it closed, instead of stacking another player.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Both indexes are put as long extras under keys from the same decode call, so
                    // the player must read them under those keys as longs.
                    intent.putExtra(ByMeItemMapper.decodeXorString(""), timelineIdx);
                    intent.putExtra(ByMeItemMapper.decodeXorString(""), videoIdx);
                    startActivity(intent);
                }
            }
        });

        return binding.getRoot();
    }
}
