/*
 * Shows local image files as thumbnails with selection badges. Each FilterState supplies the file
 * path through getTitle and the selected flag through isEnabled. setAlbumImageList replaces the
 * items, onBindViewHolder draws each one from its state, and taps go to AlbumCheckClickListener
 * with the bound position. In single-select mode, checkItemSelected leaves only the tapped item
 * selected and reports its path to the ItemSelectListener. Otherwise each selected badge shows the
 * item's getCount number, and getSelectedImagePathList returns the selected paths sorted by
 * ItemComparator.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AlbumImageLoadListener2;
import app.core.AlbumCheckClickListener;
import app.core.FilterState;
import app.core.ItemComparator;
import app.core.ItemSelectListener;
import app.core.OnItemCheckedListener;
import app.core.ViewUtils;

public class AddAlbumAdapter extends RecyclerView.Adapter<AddAlbumAdapter.AlbumImageHolder> {
    private LayoutInflater inflater;
    public Context context;
    private ItemSelectListener listener;

    private ArrayList<FilterState> addAlbumItemList = new ArrayList<>();

    /**
     * Chosen by the three-argument constructor; it switches both badge drawing and tap handling.
     */
    public  boolean           mSingleSelected = false;
    public  OnItemCheckedListener mOnItemCheckedListener = null;

    public AddAlbumAdapter(Context context, ItemSelectListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    public AddAlbumAdapter(Context context, ItemSelectListener listener, boolean singleSelectedMode) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
        this.mSingleSelected = singleSelectedMode;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.mOnItemCheckedListener = listener;
    }

    @Override
    public void onBindViewHolder(AlbumImageHolder holder, int position) {
        // A random colour fills the cell until Glide draws the image over it.
        holder.makerCameraRollImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(this.context));
        // The path from getTitle is loaded as a file URI, and the RESULT strategy caches the
        // center-cropped output rather than the source.
        Glide.with(this.context)
                .load(Uri.fromFile(new File(addAlbumItemList.get(position).getTitle())))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .listener(new AlbumImageLoadListener2(this, holder))
                .into(holder.makerCameraRollImageView);

        holder.makerCameraNumberTextView.setVisibility(View.VISIBLE);
        // A selected item in single mode gets an empty badge with a check drawable chosen by app
        // type. A selected item in multi mode gets its getCount value formatted into the badge. An
        // unselected item gets an empty default badge, and its overlay is hidden.
        if(addAlbumItemList.get(position).isEnabled()) {
            if(this.mSingleSelected) {
                holder.makerCameraNumberTextView.setText("");
                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    holder.makerCameraNumberTextView.setBackgroundResource(R.drawable.cont_btn_check_s);
                } else {
                    holder.makerCameraNumberTextView.setBackgroundResource(R.drawable.list_check_sel);
                }
                holder.librarySelectedImageVIew.setVisibility(View.VISIBLE);
            } else {
                holder.makerCameraNumberTextView.setText(String.format(ProfileItem.decode(""), addAlbumItemList.get(position).getCount()));
                holder.makerCameraNumberTextView.setBackgroundResource(R.drawable.shape_maker_image_number_select);
                holder.librarySelectedImageVIew.setVisibility(View.VISIBLE);
            }
        }
        else {
            holder.makerCameraNumberTextView.setText("");
            holder.makerCameraNumberTextView.setBackgroundResource(R.drawable.shape_maker_image_number_default);
            holder.librarySelectedImageVIew.setVisibility(View.GONE);
        }

        // A new listener is created on every bind, carrying that bind's position.
        holder.itemView.setOnClickListener(
            new AlbumCheckClickListener(this, position)
        );
    }

    /**
     * In single mode, every item is cleared first, so the toggle always ends selected. For
     * example, tapping item 2 while item 0 is selected leaves only item 2 selected. Outside single
     * mode, the method changes no state and only redraws.
     */
    public final void checkItemSelected(int position) {
        FilterState selectedItem = addAlbumItemList.get(position);

        // Set the enabled state.
        if (this.mSingleSelected) {
            for(int i = 0; i < addAlbumItemList.size(); i = i + 1) {
                addAlbumItemList.get(i).setEnabled(false);
            }
            addAlbumItemList.get(position).setEnabled(!addAlbumItemList.get(position).isEnabled());
        }

        notifyDataSetChanged();

        if (this.mSingleSelected) {
            listener.onSelectedItem(addAlbumItemList.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return addAlbumItemList.size();
    }

    public class AlbumImageHolder extends RecyclerView.ViewHolder {
        public ImageView makerCameraRollImageView;
        public TextView makerCameraNumberTextView, makerCameraRollTextView;
        public  ImageView librarySelectedImageVIew;
        public LinearLayout layoutPreparingThumbnail;
        public RelativeLayout prepareVideoLayout;

        public AlbumImageHolder(View itemView) {
            super(itemView);
            makerCameraRollImageView = (ImageView)itemView.findViewById(R.id.maker_camera_roll_imageView);
            makerCameraNumberTextView = (TextView)itemView.findViewById(R.id.maker_camera_number_textView);
            librarySelectedImageVIew = (ImageView)itemView.findViewById(R.id.library_selected_imageVIew);
            makerCameraRollTextView = (TextView)itemView.findViewById(R.id.maker_camera_roll_textView);
            prepareVideoLayout = (RelativeLayout)itemView.findViewById(R.id.prepareVideo_layout);
            layoutPreparingThumbnail = (LinearLayout)itemView.findViewById(R.id.layout_preparing_thumbnail);
        }
    }

    /**
     * In single mode, the caller's first item is marked selected so the list opens with a
     * selection. The items are then copied into this adapter's own list.
     */
    public void setAlbumImageList(ArrayList<FilterState> items) {
        if (this.mSingleSelected) {
            if (items.size() > 0) {
                items.get(0).setEnabled(true);
            }
        }
        this.addAlbumItemList.clear();
        this.addAlbumItemList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public AlbumImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_camera_roll, parent, false);

        return new AddAlbumAdapter.AlbumImageHolder(view);
    }

    public FilterState getItem(int index) {
        return addAlbumItemList.get(index);
    }

    /**
     * Collects the selected items, sorts them with ItemComparator, and maps them to their paths;
     * with nothing selected, it returns an empty list.
     */
    public ArrayList<String> getSelectedImagePathList() {
        ArrayList<String> items = new ArrayList<>();
        List<FilterState> itemAry = new ArrayList<>();

        for(int i = 0; i < addAlbumItemList.size(); i = i + 1) {
            if (addAlbumItemList.get(i).isEnabled()) {
                itemAry.add(addAlbumItemList.get(i));
            }
        }

        Collections.sort(itemAry, new ItemComparator());

        for(int i = 0; i < itemAry.size(); i = i + 1) {
            items.add(itemAry.get(i).getTitle());
        }

        return items;
    }
}
