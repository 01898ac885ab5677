/*
 * Feeds a RecyclerView from a list of video models, showing each entry as one of two holder kinds:
 * a plain video card when the video has no sending user, and an assigned card when it does.
 * getItemViewType picks the kind, onCreateViewHolder builds the matching holder and gives it the
 * shared menu-click listener, and onBindViewHolder pushes the video at that position into it. The
 * constructor keeps the list reference it is given and reads it directly, so a change to that list
 * shows up only after a notify call.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.me.adapter.holder.MeVideoAssignedHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.user.me.adapter.holder.MeVideoHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.user.me.layout.MeContentVideoLayout;

import java.util.List;

/**
 *
 * Me 또는 Assigned 두 가지 항목을 뿌려주는 adapter.
 */
public class MeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MeContentVideoLayout.OnMeListItemClickListener onMeListItemClickListener;


    private Context context;
    private List<VideoInfoResponseModel.Video> videoList;

    public MeVideoAdapter(Context context, List<VideoInfoResponseModel.Video> videoList, MeContentVideoLayout.OnMeListItemClickListener listener) {
        this.context = context;
        this.videoList = videoList;
        this.onMeListItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means a plain card and 2 an assigned card. An empty list or any lookup error
        // gives 0, which matches no case in onCreateViewHolder. For example, a video at position 3
        // with a non-null send user yields 2.
        int returnValue = 0;
        if( videoList.size() == 0 ) return returnValue;

        try {
            returnValue = 1;
            if( videoList.get(position).getSendUser() != null ) returnValue = 2;

        }catch (Exception e ) {
            e.printStackTrace();
            returnValue = 0;
        }

        return returnValue;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped while the list is empty, and any exception from a holder's bind is
        // printed and swallowed.
        if( videoList.size() == 0 ) return;

        try {
            if( holder instanceof MeVideoHolder ) {
                ( (MeVideoHolder) holder ).onBInd(videoList.get(position));


            } else if( holder instanceof MeVideoAssignedHolder ) {
                ( (MeVideoAssignedHolder) holder ).onBInd(videoList.get(position));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any type other than 1 or 2 leaves holder null.
        switch( viewType ) {
            case 1 :
                holder = MeVideoHolder.newInstance(context);
                ((MeVideoHolder) holder).setItemMenuListener(onMeListItemClickListener);
                break;
            case 2 :
                holder = MeVideoAssignedHolder.newInstance(context);
                ((MeVideoAssignedHolder) holder).setItemMenuListener(onMeListItemClickListener);
                break;

        }

        return holder;

    }

    public void clear() {
        // Empties the same list object the constructor received, then notifies the view so it
        // re-reads getItemCount, which is now 0.
        videoList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }


}
