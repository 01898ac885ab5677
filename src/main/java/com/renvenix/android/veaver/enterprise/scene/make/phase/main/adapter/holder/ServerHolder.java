/*
 * Shows one server-side video in the same camera-roll item layout that the album holders use. bind
 * writes the video's title into the layout's number text view and its play time, formatted by
 * ViewUtils2.formatTime, into the time view. It then sets a background color from ViewUtils on the
 * thumbnail view. setSelected shows or removes a selection marker separately from bind, and that
 * marker starts hidden.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import app.core.ViewUtils;
import app.core.ViewUtils2;

public class ServerHolder extends RecyclerView.ViewHolder {
    private Context mContext = null;

    public ImageView mIvThumb = null;
    public ImageView mIvSelected = null;
    public TextView mTvTime = null;
    public TextView mTvTitle = null;

    public static ServerHolder newInstance(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_camera_roll, null);
        return new ServerHolder(v, context);
    }

    public ServerHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;

        mIvThumb = (ImageView) itemView.findViewById(R.id.maker_camera_roll_imageView);
        mTvTime = (TextView) itemView.findViewById(R.id.maker_camera_roll_textView);
        // The title goes into the layout's number text view; of the three holders here, only this
        // one fills that view.
        mTvTitle = (TextView) itemView.findViewById(R.id.maker_camera_number_textView);
        mIvSelected = (ImageView) itemView.findViewById(R.id.library_selected_imageVIew);
        mIvSelected.setVisibility(View.GONE);
    }

    public void setSelected(boolean selected) {
        mIvSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void bind(VideoInfoResponseModel.Video item) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(item.getTitle());

        mTvTime.setVisibility(View.VISIBLE);
        mTvTime.setText(ViewUtils2.formatTime(item.getPlayTime()));

        mIvThumb.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));
    }
}
