/*
 * RecyclerView adapter for the reply screen of one request. It keeps the parent requestItem and a
 * row list, and draws every row with the reply layout and view holder. The constructor seeds the
 * list with requestReplyItem. Older pages are inserted at the front and new replies are appended
 * at the end, and the listener is told the last row's idx after each add. The "more replies"
 * button appears only on row 0, and only while requestItem's more-reply flag is on.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestReplyViewHolder;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.KnowledgeRequestItemClickListener;
import app.core.KnowledgeRequestListAdapterListener;
import app.core.PlayerStateListener;
import app.core.ViewAnimations;

public class KnowledgeRequestMoreListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater inflater;
    private Context context;
    private KnowledgeRequestListAdapterListener listener;
    private KnowledgeRequestItemMapper itemMapper;
    private KnowledgeRequestItem requestReplyItem;
    private Fragment fragment;
    /**
     * The parent request; its more-reply flag drives the button on row 0, and edits and status
     * changes to the request are written here.
     */
    public KnowledgeRequestItem requestItem;
    public PlayerStateListener presenter;

    public List<KnowledgeRequestItem> knowledgeRequestItemList = new ArrayList<KnowledgeRequestItem>();

    public KnowledgeRequestMoreListAdapter(Context mContext, Fragment fragment, KnowledgeRequestItem requestItem, KnowledgeRequestItem requestReplyItem, PlayerStateListener presenter) {
        this.inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.fragment = fragment;
        this.itemMapper = new KnowledgeRequestItemMapper();
        this.requestItem = requestItem;
        this.requestReplyItem = requestReplyItem;
        this.presenter = presenter;
        knowledgeRequestItemList.add(requestReplyItem);
    }

    /**
     * Appends the reply as the new last row, then hands the listener both the item and its idx.
     */
    public void addknowledgeRequestReplyItem(int type, KnowledgeRequestItem replyItem) {
        knowledgeRequestItemList.add(replyItem);
        listener.setAddItem(replyItem);
        listener.setReplyItemIdx(knowledgeRequestItemList.get(knowledgeRequestItemList.size() - 1).getIdx());
        notifyDataSetChanged();
    }

    /**
     * Inserts a fetched page at the front in its given order: page [a, b] onto [x] gives [a, b,
     * x]. The parameter shadows the field, so the field is reached through this. An empty page
     * changes nothing.
     */
    public void addknowledgeRequestReplyItemList(int type, List<KnowledgeRequestItem> knowledgeRequestItemList) {
        if (knowledgeRequestItemList.size() != 0) {
            // The first fetched row's moreResponse decides whether requestItem keeps showing the
            // more-reply button.
            if (ViewAnimations.xorDecode("").equals(knowledgeRequestItemList.get(0).getMoreResponse())) {

                requestItem.setMoreReplyFlag(true);
            } else {
                requestItem.setMoreReplyFlag(false);
            }
            int i = 0;
            for (KnowledgeRequestItem requestItem : knowledgeRequestItemList) {
                this.knowledgeRequestItemList.add(i, requestItem);
                // Inserts happen at the front, so the last row stays the same through the loop and
                // the listener gets the same idx on every pass.
                listener.setReplyItemIdx(this.knowledgeRequestItemList.get(this.knowledgeRequestItemList.size() - 1).getIdx());
                i++;
            }

            notifyDataSetChanged();
        }
    }



    /**
     * Removing a type-0 row first removes every type-1 row whose parentIdx equals its idx, using
     * the iterator so the list can shrink during the loop. Then remove(Object) drops the first
     * element equal to the item.
     */
    public void removeItem(int position) {
        KnowledgeRequestItem item = knowledgeRequestItemList.get(position);
        if(item.getViewType() == 0){
            Iterator<KnowledgeRequestItem> iterator = knowledgeRequestItemList.iterator();
            while(iterator.hasNext()) {
                KnowledgeRequestItem data = iterator.next();
                if(data.getViewType() == 1){
                    if(data.getParentIdx() == item.getIdx()){
                        iterator.remove();
                    }
                }
            }
        }

        knowledgeRequestItemList.remove(item);
        notifyDataSetChanged();
    }

    public List<KnowledgeRequestItem> getKnowledgeRequestItemList(){
        return knowledgeRequestItemList;
    }

    /**
     * A reply edit changes the row at position; any other edit changes requestItem's text, but the
     * row at position is still the one refreshed.
     */
    public void editItem(int position, String contents, boolean isReply){
        if(isReply){
            knowledgeRequestItemList.get(position).setContent(contents);
        }else{
            requestItem.setContent(contents);
        }

        notifyItemChanged(position);
    }




    @Override
    public int getItemViewType(int position) {
        // Returns 1 for every row, so onCreateViewHolder always builds a reply holder.
        return 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout's root is not sized against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_knowledge_request_reply, null);
        RecyclerView.ViewHolder vh;
        vh = new KnowledgeRequestReplyViewHolder(context, view, fragment, true, listener);


        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // type 1
                    KnowledgeRequestItem item = knowledgeRequestItemList.get(position);

        // 수정할 글과, 글아이디, 등록 개수 을 넣어줌
                    item.setMoreReplyId(item.getIdx());
                    // Binding changes the item itself: its idx becomes moreReplyId, its current
                    // position is stored, and its more-reply flag is copied to addLatestReplyFlag.
                    item.setViewPosion(position);
                    item.setAddLatestReplyFlag(item.isMoreReplyFlag());

                    View holderView = ((KnowledgeRequestReplyViewHolder) holder).itemView;
                    // The position is stored on the image view's tag so its click handling can
                    // find the row.
                    holderView.findViewById(R.id.knowledgeRequestReplyList_imageView).setTag(position);


                    ((KnowledgeRequestReplyViewHolder) holder).bindData(
                         item
                    );


                    // The else branch must hide the button because holders are recycled; otherwise
                    // a button shown for row 0 could appear on another row.
                    if(position==0 && requestItem.isMoreReplyFlag()){
                        TextView textView = ((TextView)((KnowledgeRequestReplyViewHolder) holder).itemView.findViewById(R.id.requestListMoreReplyButton_textView));

                        textView.setText(Html.fromHtml(context.getResources().getString(R.string.knowledgeRequest_0031)));

                        ((KnowledgeRequestReplyViewHolder) holder).itemView.findViewById(R.id.requestListMoreReplyButton_textView).setVisibility(View.VISIBLE);

                        ((KnowledgeRequestReplyViewHolder) holder).itemView.findViewById(R.id.requestListMoreReplyButton_textView).setOnClickListener(new KnowledgeRequestItemClickListener(this));
                    }else{
                        ((KnowledgeRequestReplyViewHolder) holder).itemView.findViewById(R.id.requestListMoreReplyButton_textView).setVisibility(View.GONE);
                    }



    }

    /**
     * Must be called before either add method, since both call the listener directly.
     */
    public void setKnowledgeRequestListAdapterListener(KnowledgeRequestListAdapterListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {

        return knowledgeRequestItemList.size();
    }

    /**
     * Marks requestItem with the decoded solved value and refreshes only row 0.
     */
    public void editItemStatus(int position) {
        requestItem.setSolveFlag(ProfileShootContract.xorDecode(""));
        notifyItemChanged(0);
    }

    /**
     * Resets the list to just the given item, which becomes row 0.
     */
    public void initReplyList(KnowledgeRequestItem requestItem) {
        knowledgeRequestItemList.clear();

        knowledgeRequestItemList.add(requestItem);
    }
}
