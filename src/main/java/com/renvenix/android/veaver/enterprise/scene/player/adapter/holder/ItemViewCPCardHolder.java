/*
 * Binds a CP link card from a timeline card into a sticky-header list row. bindData casts the card
 * contents to CPLinkCardModel, then resets the row's selected state, background and bottom margin
 * from its position flags. It then hands the card fields to updateUI. updateUI fills the title,
 * paints a random color behind the thumbnail while Glide loads it, and attaches a
 * CpLinkClickListener that receives this holder together with the card's flags and indexes.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardCpTypePlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.CPLinkCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

import app.core.CpCardImageRequestListener;
import app.core.CpLinkClickListener;
import app.core.ViewUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * CP 링크 카드
 */
public class ItemViewCPCardHolder extends SectioningAdapter.ItemViewHolder {

    public Context mContext = null;
    public V2SimpleNextPlayerFragment mParentView;

    public ItemCardCpTypePlayBinding binding;

    /**
     * The binding's root becomes this holder's itemView, and the binding is kept so later binds
     * can reach the child views directly.
     */
    public ItemViewCPCardHolder(ItemCardCpTypePlayBinding binding, Context context, V2SimpleNextPlayerFragment parent) {
        super(binding.getRoot());
        mContext = context;
        mParentView = parent;
        this.binding = binding;
    }



    /**
     * Contents must be a CPLinkCardModel, otherwise the cast throws ClassCastException before any
     * view is touched. Rows are recycled, so every bind sets selection, background and margin
     * again rather than relying on defaults.
     */
    public void bindData(TimelineInfoResponseModel.Card models, boolean lastCardFlag, boolean isSelected, boolean isSelectAutoPlayBackground) {
        CPLinkCardModel cardModel = (CPLinkCardModel) models.getContents();
        binding.cardBoardTitleRelativeLayout.setBackground(null);
        // Both branches set the flag explicitly because a recycled row would otherwise keep the
        // previous card's selection.
        if(isSelected){
            binding.cardBoardTitleRelativeLayout.setSelected(true);
        }else{
            binding.cardBoardTitleRelativeLayout.setSelected(false);
        }

        // The last card of a section uses the bottom drawable and all others use the middle one.
        // Only a last card with autoplay background selected gets extra space below it.
        if(lastCardFlag){
            binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_bottom_pressed));
            if(isSelectAutoPlayBackground){
                // This cast holds only while cardBoardTitleLayout is the view attached directly to
                // the RecyclerView.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cardBoardTitleLayout.getLayoutParams();
                // The 17 dp is scaled by screen density and truncated to int, for example 51 px at
                // density 3.0.
                params.bottomMargin = (int) Utils.convertDpToPixel(17);
                binding.cardBoardTitleLayout.setLayoutParams(params);
            }else{
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cardBoardTitleLayout.getLayoutParams();
                // The margin is reset to zero so that a row previously bound as the last card with
                // autoplay background does not keep its extra 17 dp.
                params.bottomMargin = (int) Utils.convertDpToPixel(0);
                binding.cardBoardTitleLayout.setLayoutParams(params);
            }
        }else{
            binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_middle_pressed));
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cardBoardTitleLayout.getLayoutParams();
            params.bottomMargin = (int) Utils.convertDpToPixel(0);
            binding.cardBoardTitleLayout.setLayoutParams(params);
        }

        updateUI(cardModel.getThumbUrl(), cardModel.getName(), cardModel.getTimelineIdx(), cardModel.getVideoIdx(),
                cardModel.getUrl(), cardModel.getDeleteFlag(), cardModel.getAccessFlag());
    }

    private void updateUI(String imageUrl, String title, long timeline_idx, long video_idx,
                          String redirect_url, String delete_flag, String access_flag) {

        binding.cardCPTitleTextView.setText(title);
        // The random color shows behind the image until Glide finishes, or stays visible if the
        // load fails.
        int color = ViewUtils.getRandomBackgroundColor(mContext);
        binding.cardCPImageView.setBackgroundColor(color);
        // DiskCacheStrategy.ALL stores both the source and the transformed image on disk. The
        // listener receives this holder so it can act on the row when the request completes.
        Glide.with(mContext)
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new CpCardImageRequestListener(this))
                .into(binding.cardCPImageView);


        // A new listener is built on each bind so it captures the current card's flags and
        // indexes, not those of a card this row showed before.
        binding.cardCPCardView.setOnClickListener(new CpLinkClickListener(this, delete_flag, access_flag, timeline_idx, video_idx));
    }


}
