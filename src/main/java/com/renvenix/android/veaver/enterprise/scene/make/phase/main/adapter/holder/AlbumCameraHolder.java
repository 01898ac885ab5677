/*
 * Builds the fixed camera tile of the album list from the shared camera-roll item layout. The
 * constructor finds the title text view, sets it to the camera string, makes it visible and gives
 * the whole item a solid background color, so this holder has no bind step.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class AlbumCameraHolder extends RecyclerView.ViewHolder {
    public TextView mTvTitle = null;

    public static AlbumCameraHolder newInstance(Context context) {
        // Inflated with no parent, so the layout root's own layout parameters from the XML are not
        // applied at this point.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_camera_roll, null);
        return new AlbumCameraHolder(v);
    }

    public AlbumCameraHolder(View itemView) {
        super(itemView);
        mTvTitle = (TextView) itemView.findViewById(R.id.maker_camera_roll_textView);
        mTvTitle.setText(R.string.maker_camera);
        mTvTitle.setVisibility(View.VISIBLE);
        itemView.setBackgroundResource(R.color.color_common_bg3);
    }
}
