/*
 * Shows image paths in a RecyclerView and tracks one selected path; each row is bound with whether
 * its path equals the selection, and row clicks go to an AlbumImageClickListener given this
 * adapter and the holder.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.core.AlbumImageClickListener;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.adapter.holder.AlbumImageHolder;

import java.util.ArrayList;

public class AddImageAdapter extends RecyclerView.Adapter<AlbumImageHolder> {
    private Context mContext = null;
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Null means no row is shown as selected; otherwise rows are matched against it with equals at
     * bind time.
     */
    private String mSelectPath = null;

    public AddImageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public AlbumImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumImageHolder holder = AlbumImageHolder.newInstance(mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AlbumImageHolder holder, final int position) {
        final String path = mList.get(position);
        holder.bind(path, mSelectPath != null && mSelectPath.equals(path));
        holder.itemView.setOnClickListener(new AlbumImageClickListener(this, holder));
    }

    /**
     * An out-of-range index makes get throw before the assignment; the exception is printed, so
     * the selection and the rows stay unchanged.
     */
    public final void checkSelected(int index) {
        try {
            String path = mList.get(index);
            mSelectPath = path;

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A non-empty list selects its first path, e.g. ["a","b"] selects "a"; an empty list keeps the
     * earlier selection path.
     */
    public void addAll(ArrayList<String> list) {
        if (list.size() > 0) {
            mSelectPath = list.get(0);
        }

        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public String getSelectPath() {
        return mSelectPath;
    }
}
