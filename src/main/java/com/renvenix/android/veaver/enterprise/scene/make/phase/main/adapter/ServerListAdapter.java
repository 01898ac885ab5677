/*
 * Lists server videos in a RecyclerView, one row per entry of dataList. Each bind compares the
 * row's idx with the current video idx from the VideoSelectionContract to mark selection. Clicks
 * pass the adapter and the video to a ServerListItemClickListener, and addAll posts a
 * ServerListUpdater to the UI thread.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.holder.ServerHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.ServerListItemClickListener;
import app.core.ServerListUpdater;
import app.core.VideoSelectionContract;
import app.core.ViewUtils2;

public class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;

    public VideoSelectionContract serverInterface;
    public List<VideoInfoResponseModel.Video> dataList = new ArrayList<>();

    public ServerListAdapter(Context context, VideoSelectionContract inter) {
        mContext = context;
        serverInterface = inter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the album and library grids, no square layout params are set, so rows keep the
        // holder's own sizing.
        RecyclerView.ViewHolder holder = ServerHolder.newInstance(mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoInfoResponseModel.Video item = dataList.get(position);

        ServerHolder addImageHolder = (ServerHolder) holder;
        addImageHolder.bind(item);

        final long selected = serverInterface.getCurrentVideoItem();
        // -1 stands for no current video, so no row is marked then, even one whose idx is -1.
        addImageHolder.setSelected(selected != -1 && item.getIdx() == selected);

        holder.itemView.setOnClickListener(new ServerListItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addAll(final List<VideoInfoResponseModel.Video> list) {
        ViewUtils2.runOnUiThread(new ServerListUpdater(this, list));
    }
}
