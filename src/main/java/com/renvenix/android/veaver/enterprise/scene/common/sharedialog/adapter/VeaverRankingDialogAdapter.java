/*
 * RecyclerView adapter for a ranking list. Each row shows the rank number, the user's nickname, a
 * point value and a thumbnail. Rows are built from the list passed to the constructor. Each
 * thumbnail is given a click listener that holds this adapter and the row position.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankingResponseModel;

import java.util.List;

import app.core.DialogDismissListener;
import app.core.RankingUserClickListener;

/**
 * The fragment and the dismiss listener are kept as public fields; this class itself never reads
 * them.
 */
public class VeaverRankingDialogAdapter extends RecyclerView.Adapter<VeaverRankingDialogAdapter.RankingHolder> {

    private Context mContext;
    public List<VeaverRankingResponseModel.Users> userList;
    public Fragment fragment;
    public DialogDismissListener listener;

    public class RankingHolder extends RecyclerView.ViewHolder {
        public TextView numberTextView;
        public ImageView thumbnailImageView;
        public TextView nameTextView;
        public TextView pointTextView;

        public RankingHolder(View itemView) {
            super(itemView);
            numberTextView = (TextView) itemView.findViewById(R.id.veaverRankingNumber_TextView);
            thumbnailImageView = (ImageView) itemView.findViewById(R.id.veaverRankingThumbnail_ImageView);
            nameTextView = (TextView) itemView.findViewById(R.id.veaverRankingName_TextView);
            pointTextView = (TextView) itemView.findViewById(R.id.veaverRankingPoint_TextView);
        }
    }

    public VeaverRankingDialogAdapter(Context context, List<VeaverRankingResponseModel.Users> userList, Fragment fragment) {
        this.mContext = context;
        this.userList = userList;
        this.fragment = fragment;
    }

    public void setVeaverRankingListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public RankingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankingHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_veaver_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(RankingHolder holder, int position) {
        BaseUserInfoModel user = userList.get(position).getUser();
        // The rank is the position plus one, so the first row shows 1.
        holder.numberTextView.setText(String.valueOf(position + 1));
        holder.nameTextView.setText(user.getNickname());
        if (user.getVeaverIndiceInfo() != null) {
            // The point text is cleared when there is no indice info, so a recycled row does not
            // keep the previous user's points.
            holder.pointTextView.setText(String.valueOf(user.getVeaverIndiceInfo().getPoint()));
        } else {
            holder.pointTextView.setText("");
        }
        if (user.getThumbnail() != null && !user.getThumbnail().isEmpty()) {
            Glide.with(mContext).load(user.getThumbnail()).asBitmap().into(holder.thumbnailImageView);
        } else {
            // With no thumbnail URL, any pending Glide load is cancelled and the image is cleared,
            // so a recycled view does not show another user's picture.
            Glide.clear(holder.thumbnailImageView);
            holder.thumbnailImageView.setImageDrawable(null);
        }
        holder.thumbnailImageView.setOnClickListener(new RankingUserClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return userList == null ? 0 : userList.size();
    }
}
