/*
 * RecyclerView holder for one camera-roll grid cell: newInstance inflates the item layout, and
 * bind loads a local file as a centre-cropped thumbnail with Glide and shows or hides the
 * selection marker.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.holder;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;

import java.io.File;

import app.core.ViewUtils;

public class AlbumImageHolder extends RecyclerView.ViewHolder {
    private Context mContext = null;

    public ImageView mIvThumb = null;
    public ImageView mIvSelected = null;

    public static AlbumImageHolder newInstance(Context context) {
        // Inflated with a null parent, so the root's XML layout params are not applied here.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_camera_roll, null);
        return new AlbumImageHolder(v, context);
    }

    public AlbumImageHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;

        mIvThumb = (ImageView) itemView.findViewById(R.id.maker_camera_roll_imageView);
        mIvSelected = (ImageView) itemView.findViewById(R.id.library_selected_imageVIew);
    }

    public void bind(String path, boolean selected) {
        // A random colour shows behind the thumbnail until Glide finishes; a new one is picked on
        // every bind.
        mIvThumb.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));
        // path is a filesystem path turned into a file URI; DiskCacheStrategy.RESULT caches the
        // transformed image rather than the source.
        Glide.with(mContext)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .into(mIvThumb);
        // Unselected cells use GONE, so the marker takes no space.
        mIvSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
