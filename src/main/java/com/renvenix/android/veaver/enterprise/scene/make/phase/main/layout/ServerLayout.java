/*
 * Shows a vertical, divided list of server videos. initViews attaches a ServerListAdapter that is
 * given this layout as its VideoSelectionContract. The adapter reports selections through
 * setSelectLibrary, which stores the video's URL and index and rebinds the list, and requests
 * playback through setData, which is forwarded to the listener. setListener must be called before
 * setData is used, because listener is not null-checked.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.DividerItemDecoration;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.ServerListAdapter;

import java.util.List;

import app.core.VideoSelectView;
import app.core.VideoSelectionContract;

public class ServerLayout extends BaseRelativeLayout implements VideoSelectionContract {

    private VideoSelectView listener = null;
    private ServerListAdapter adapter = null;

    private RecyclerView recyclerView;

    private String path = null;
    /**
     * The value -1 means no video is selected. It is the start value and is restored only by
     * setPath(null).
     */
    private long currentVideoIdx = -1;

    public ServerLayout(Context context) {
        super(context);
        initViews();
    }

    public ServerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ServerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_recycler_base;
    }

    @Override
    public void setData(String s, Uri uri, long idx) {
        // The string, the Uri and the index are passed unchanged to the listener's
        // responsePlayWithServer.
        listener.responsePlayWithServer(s, uri, idx);
    }

    @Override
    public void setSelectLibrary(VideoInfoResponseModel.Video video) {
        // This records the selection only; the listener is not told here.
        path = video.getFileUrl();
        currentVideoIdx = video.getIdx();
        adapter.notifyDataSetChanged();
    }

    public void setServerList(List<VideoInfoResponseModel.Video> videos) {
        adapter.addAll(videos);
    }

    @Override
    public long getCurrentVideoItem() {
        return currentVideoIdx;
    }

    private void initViews() {
        recyclerView = (RecyclerView) this.findViewById(R.id.view_recycler_base);

        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.shape_list_divider));

        adapter = new ServerListAdapter(this.getContext(), this);

        recyclerView.setAdapter(adapter);
    }

    public void setListener(VideoSelectView listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        this.path = path;

        // A non-null path keeps the old index. For example, after selecting index 7, setPath with
        // any string still reports 7, while setPath(null) resets it to -1.
        if (this.path == null) {
            currentVideoIdx = -1;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
