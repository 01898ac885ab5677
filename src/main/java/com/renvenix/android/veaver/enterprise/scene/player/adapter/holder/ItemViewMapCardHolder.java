/*
 * Binds a map card row. bindData resets the selected state, background and margins, then shows the
 * card's name and description. It builds an image source string by interleaving the latitude and
 * longitude, each three times, with decoded text pieces, loads that string with Glide, and
 * attaches MapCardClickListener. moveMapDetail opens MapDetailActivity with the coordinates, name
 * and description as extras, reading the mCard set by the last bind that reached it.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardMapPlayBinding;
import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.MapCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.card.map.MapDetailActivity;

import app.core.FragmentStackManager;
import app.core.MapCardClickListener;
import app.core.ViewUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Map 카드
 */
public class ItemViewMapCardHolder extends SectioningAdapter.ItemViewHolder{

	private Context mContext = null;
	  
    private ItemCardMapPlayBinding binding;
    /**
     * This field is kept so that moveMapDetail, which runs later from a click, can read the bound
     * card's data.
     */
    private MapCardModel mCard;
    public ItemViewMapCardHolder(ItemCardMapPlayBinding binding, Context context) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
    }

    /**
     * The whole bind, including the contents cast, sits inside the try, so any failure silently
     * stops binding. In that case mCard and the previous click listener may still belong to an
     * earlier card.
     */
    public void bindData(TimelineInfoResponseModel.Card model, boolean lastCardFlag, boolean isSelected, boolean isSelectAutoPlayBackground) {
        try {
            binding.cardBoardTitleRelativeLayout.setBackground(null);
            if(isSelected){
                binding.cardBoardTitleRelativeLayout.setSelected(true);
            }else{
                binding.cardBoardTitleRelativeLayout.setSelected(false);
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cardBoardTitleLayout.getLayoutParams();
            // The cast requires cardMarginLayout's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams marginParam = (RelativeLayout.LayoutParams) binding.cardMarginLayout.getLayoutParams();

            // The margins go to the title layout and cardMarginLayout in that order. A last card
            // with autoplay background gets 26/26 dp, a last card without it gets 0/26 dp, and any
            // other card gets 0/13 dp.
            if(lastCardFlag){
                binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_bottom_pressed));
                if(isSelectAutoPlayBackground){
                    params.bottomMargin = (int) Utils.convertDpToPixel(26);
                    binding.cardBoardTitleLayout.setLayoutParams(params);
                    marginParam.bottomMargin = (int) Utils.convertDpToPixel(26);
                    binding.cardMarginLayout.setLayoutParams(marginParam);
                }else{
                    params.bottomMargin = (int) Utils.convertDpToPixel(0);
                    binding.cardBoardTitleLayout.setLayoutParams(params);
                    marginParam.bottomMargin = (int) Utils.convertDpToPixel(26);
                    binding.cardMarginLayout.setLayoutParams(marginParam);
                }
            }else{
                binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_middle_pressed));
                params.bottomMargin = (int) Utils.convertDpToPixel(0);
                binding.cardBoardTitleLayout.setLayoutParams(params);
                marginParam.bottomMargin = (int) Utils.convertDpToPixel(13);
                binding.cardMarginLayout.setLayoutParams(marginParam);
            }

            mCard = (MapCardModel) model.getContents();
            binding.cardMapTitleTextView.setText(mCard.getName());
            binding.cardMapSubTextTextView.setText(mCard.getDescription());

            StringBuilder sb = new StringBuilder();
            // The latitude and longitude are appended as numbers in their default string form,
            // with decoded pieces before, between and after each pair.
            sb.append(Department.decode("")).append(mCard.getLatitude()).append(FragmentStackManager.xorDecode("")).append(mCard.getLongitude()).append(Department.decode(""))
                    .append(mCard.getLatitude()).append(FragmentStackManager.xorDecode(""))
                    .append(mCard.getLongitude()).append(Department.decode("")).append(mCard.getLatitude())
                    .append(FragmentStackManager.xorDecode("")).append(mCard.getLongitude()).append( Department.decode(""));
            String mapSrc = sb.toString();

            binding.cardMapImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));

            // No disk cache strategy is set, so Glide's default caching applies to this image.
            Glide.with(mContext)
                    .load(mapSrc)
                    .centerCrop()
                    .into(binding.cardMapImageView);

            // The listener receives the holder, which gives it access to moveMapDetail.
            binding.cardMapTouchAreaLayout.setOnClickListener(new MapCardClickListener(this));

        } catch (Exception e) {
        }
    }

    /**
     * mCard must already be set by bindData, otherwise this throws NullPointerException. The extra
     * keys come from the same decode helpers, so MapDetailActivity must read them under matching
     * keys.
     */
    public final void moveMapDetail() {
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        intent.putExtra(FragmentStackManager.xorDecode(""), mCard.getLatitude());
        intent.putExtra(Department.decode(""), mCard.getLongitude());
        intent.putExtra(FragmentStackManager.xorDecode(""), mCard.getName());
        intent.putExtra(Department.decode(""), mCard.getDescription());
        // mContext must be able to start activities without FLAG_ACTIVITY_NEW_TASK, as an Activity
        // context can.
        mContext.startActivity(intent);
    }

}
