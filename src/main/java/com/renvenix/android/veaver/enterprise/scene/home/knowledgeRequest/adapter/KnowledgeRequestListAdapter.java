/*
 * Feeds a RecyclerView with a knowledge-request list whose first row is always a sort header, so
 * the list index of an item is its adapter position minus one. View type 0 is a request and 1 is a
 * reply. Type 2 is the header, and any other type gets the empty placeholder. An empty list shows
 * the header plus one placeholder row. Replies live in the same flat list as the requests and are
 * linked to theirs by parentIdx. endRowFlag marks the last reply row of a request, and the
 * request's moreReplyFlag and moreResponse track extra replies. Every mutator edits the shared
 * list, then calls notifyDataSetChanged.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestEmptyViewHolder;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestReplyViewHolder;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestSortViewHolder;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestViewHolder;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ProfileSortListener;
import app.core.KnowledgeRequestClickListener7;
import app.core.SortButtonClickListener;
import app.core.StringUtil;

public class KnowledgeRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to request and reply holders when they are created, so it must be set before rows are
     * first built.
     */
    public ProfileSortListener listener;
    public List<KnowledgeRequestItem> knowledgeRequestItemList = new ArrayList<KnowledgeRequestItem>();
    /**
     * Handed to the fragment's clearKeyboardEvent by sendKnowledgeRequestItemList, whose cast
     * needs the fragment to be a KnowledgeRequestFragment.
     */
    public Bundle bundle = new Bundle();
    private LayoutInflater inflater;
    private Context context;
    private Fragment fragment;
    private KnowledgeRequestItemMapper itemMapper;

    public KnowledgeRequestListAdapter(Context context, Fragment fragment) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.fragment = fragment;
        this.itemMapper = new KnowledgeRequestItemMapper();
    }

    public final void sendKnowledgeRequestItemList() {
        ((KnowledgeRequestFragment) fragment).clearKeyboardEvent(bundle);
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is the sort header regardless of the data; other positions look up item
        // position - 1.
        if (position == 0) {
            return 2;
        } else {

            if (knowledgeRequestItemList.size() == 0) {
                // With no items, getItemCount is 2, and position 1 becomes the empty placeholder.
                return 3;
            }
            return knowledgeRequestItemList.get(position - 1).getViewType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Rows are inflated without a parent. Type 3 and any unlisted type fall through to the
        // empty holder.
        if (viewType == 0) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_list_knowledge_request, null);
            holder = new KnowledgeRequestViewHolder(context, view, fragment, listener);
        } else if (viewType == 2) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_list_knowledge_sort, null);
            holder = new KnowledgeRequestSortViewHolder(view, context);
        } else if (viewType == 1) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_list_knowledge_request_reply, null);
            holder = new KnowledgeRequestReplyViewHolder(context, view, fragment, false, listener);
        } else {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_list_knowledge_request_empty, null);
            holder = new KnowledgeRequestEmptyViewHolder(view, fragment);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((KnowledgeRequestSortViewHolder) holder).itemView.findViewById(R.id.knowledgeRequestFilter_imageView).setOnClickListener(new SortButtonClickListener(this));

        } else {
            if (knowledgeRequestItemList.size() != 0) {
                // Request rows store moreReplyId (idx of their first reply) and their list index.
                // The more image is tagged with the list index, but the more-reply listener
                // receives the adapter position.
                if (knowledgeRequestItemList.get(position - 1).getViewType() == 0) {
                    KnowledgeRequestItem item = knowledgeRequestItemList.get(position - 1);
                    item.setMoreReplyId(getMoreReplyId(item.getIdx()));
                    item.setViewPosion(position - 1);
                    ((KnowledgeRequestViewHolder) holder).bindData(item);
                    ((KnowledgeRequestViewHolder) holder).itemView.findViewById(R.id.KnowledgeRequestMore_imageView).setTag(position - 1);
                    ((KnowledgeRequestViewHolder) holder).itemView.findViewById(R.id.knowledgeRequestListMoreReply_textView).setOnClickListener(new KnowledgeRequestClickListener7(this, item, position));
                } else if (knowledgeRequestItemList.get(position - 1).getViewType() == 1) {
                    KnowledgeRequestItem item = knowledgeRequestItemList.get(position - 1);
                    item.setMoreReplyId(getMoreReplyId(item.getIdx()));
                    item.setViewPosion(position - 1);
                    // Reply rows also get addLatestReplyFlag, computed against the current list.
                    item.setAddLatestReplyFlag(getAddLatestReplyFlag(item));
                    ((KnowledgeRequestReplyViewHolder) holder).itemView.findViewById(R.id.knowledgeRequestReplyList_imageView).setTag(position - 1);
                    ((KnowledgeRequestReplyViewHolder) holder).bindData(item);

                }
            }
        }


    }

    public void setKnowledgeRequestListAdapterListener(ProfileSortListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 0 items gives 2 rows (header and placeholder) and 5 items gives 6 (header
        // and five).
        return knowledgeRequestItemList.size() == 0 ? 2 : knowledgeRequestItemList.size() + 1;
    }

    public void addknowledgeRequestReplyItem(int position, KnowledgeRequestItem item) {

        int endRowPosion = 0;
        int sameParentIdxCount = 0;
        for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
            // The parent request stops being an end row, and the new reply copies its solveFlag.
            if (knowledgeRequestItemList.get(i).getViewType() == 0 && knowledgeRequestItemList.get(i).getIdx() == item.getParentIdx()) {
                knowledgeRequestItemList.get(i).setEndRowFlag(false);
                item.setSolveFlag(knowledgeRequestItemList.get(i).getSolveFlag());
            }
        }
        item.setEndRowFlag(true);
        // Every existing item under the same parent loses endRowFlag, leaving the new reply as the
        // only end row.
        for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
            if (knowledgeRequestItemList.get(i).getParentIdx() == item.getParentIdx()) {
                knowledgeRequestItemList.get(i).setEndRowFlag(false);
            }
        }
        // Counts the existing items under this parent, and endRowPosion ends at the last of them.
        for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
            if (knowledgeRequestItemList.get(i).getParentIdx() == item.getParentIdx()) {
                sameParentIdxCount++;
                endRowPosion = i;
            }
        }
        if (sameParentIdxCount == 0) {
            // 부모 항목이 없으면 맨 앞에 추가
            int viewHolderPosition = -1;
            // Looks up the parent request. If it is missing, viewHolderPosition stays -1 and the
            // reply goes in at index 0.
            for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
                if (knowledgeRequestItemList.get(i).getViewType() == 0 && knowledgeRequestItemList.get(i).getIdx() == item.getParentIdx()) {
                    viewHolderPosition = i;
                    break;
                }
            }
            knowledgeRequestItemList.add(viewHolderPosition + 1, item);

        } else if (sameParentIdxCount == 1) {

            for (int i = 0; i < knowledgeRequestItemList.size(); i++) {

                if (knowledgeRequestItemList.get(i).getViewType() == 0 && knowledgeRequestItemList.get(i).getIdx() == item.getParentIdx()) {
                    // With one existing reply and a "more" parent, that reply is replaced in place
                    // by the new one, flagged as latest. Otherwise the new one goes right after
                    // it. For example, with [request 7, reply of 7], endRowPosion is 1, and index
                    // 1 is either overwritten or followed.
                    if (knowledgeRequestItemList.get(i).isMoreReplyFlag()) {
                        knowledgeRequestItemList.remove(endRowPosion);
                        item.setAddLatestReplyFlag(true);
                        knowledgeRequestItemList.add(endRowPosion, item);
                    } else {
                        knowledgeRequestItemList.add(endRowPosion + 1, item);
                    }
                    break;
                }


            }
        } else {
            // With two or more items under the parent, the new reply goes after the last of them.
            knowledgeRequestItemList.add(endRowPosion + 1, item);
        }

        notifyDataSetChanged();

    }

    public boolean getAddLatestReplyFlag(KnowledgeRequestItem item) {
        boolean isMoreFlag = false;
        int sameParentIdxCount = 0;
        for (KnowledgeRequestItem reqItem : knowledgeRequestItemList) {
            if (reqItem.getIdx() == item.getParentIdx() && reqItem.isMoreReplyFlag()) {
                isMoreFlag = true;
            }
        }
        for (KnowledgeRequestItem reqItem : knowledgeRequestItemList) {
            if (reqItem.getParentIdx() == item.getParentIdx()) {
                sameParentIdxCount++;
            }
        }
        // True only when the parent request has moreReplyFlag and exactly one item in the list
        // carries this parentIdx.
        if (sameParentIdxCount == 1 && isMoreFlag) {
            return true;
        } else {
            return false;
        }
    }

    public void setknowledgeRequestItemList(List<KnowledgeRequestItem> list) {
        knowledgeRequestItemList.clear();
        knowledgeRequestItemList.addAll(list);
        notifyDataSetChanged();
    }


    public void addknowledgeRequestItemList(List<KnowledgeRequestItem> list) {
        for (KnowledgeRequestItem item : list) {
            knowledgeRequestItemList.add(item);
        }
        notifyDataSetChanged();
    }

    public void addknowledgeRequestReplyItemList(int position, List<KnowledgeRequestItem> list) {
        // The mapper gets the adapter's own list in an AtomicReference, and the whole view is
        // refreshed afterwards.
        AtomicReference<List<KnowledgeRequestItem>> posts = new AtomicReference<>(knowledgeRequestItemList);
        itemMapper.addReplyList(position, posts, list);
        notifyDataSetChanged();
    }

    /**
     * Returns the idx of the first item in list order whose parentIdx equals idx, or 0 if none
     * does; for example, replies 12 then 15 under request 7 give 12.
     */
    public long getMoreReplyId(long idx) {
        long moreReplyId = 0;
        for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
            KnowledgeRequestItem item = knowledgeRequestItemList.get(i);
            if (item.getParentIdx() == idx) {
                moreReplyId = item.getIdx();
                return moreReplyId;
            }
        }
        return moreReplyId;
    }

    public void editItem(int position, String content) {
        // Here position is a list index, not an adapter position.
        knowledgeRequestItemList.get(position).setContent(content);
        notifyDataSetChanged();
    }

    public void editItemStatus(int position) {
        // The request gets the TutorialDataModel value and each of its replies gets the StringUtil
        // value.
        knowledgeRequestItemList.get(position).setSolveFlag(TutorialDataModel.decode(""));
        for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
            if (knowledgeRequestItemList.get(i).getViewType() == 1 && knowledgeRequestItemList.get(i).getParentIdx() == knowledgeRequestItemList.get(position).getIdx()) {
                knowledgeRequestItemList.get(i).setSolveFlag(StringUtil.decode(""));
            }
        }

        notifyDataSetChanged();
    }

    public List<KnowledgeRequestItem> getKnowledgeRequestItemList() {
        return knowledgeRequestItemList;
    }

    public void refreshReply(KnowledgeRequestItem item, long parentIdx) {
        int replyPosition = 0;
        // replyPosition becomes the index of the first reply under parentIdx.
        for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
            KnowledgeRequestItem findItem = knowledgeRequestItemList.get(i);
            if (findItem.getViewType() == 1 && findItem.getParentIdx() == parentIdx) {
                replyPosition = i;
                break;
            }
        }
        if (item != null) {
            // The parent keeps its more state only when the new reply has moreReplyFlag and its
            // moreResponse differs from the StringUtil value; otherwise the parent's more flag and
            // response are reset.
            if (item.isMoreReplyFlag()) {
                if (StringUtil.decode("").equals(item.getMoreResponse())) {
                    for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
                        KnowledgeRequestItem findItem = knowledgeRequestItemList.get(i);
                        if (findItem.getViewType() == 0 && findItem.getIdx() == parentIdx) {
                            findItem.setMoreReplyFlag(false);
                            findItem.setMoreResponse(TutorialDataModel.decode(""));
                        }
                    }
                }
            } else {
                for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
                    KnowledgeRequestItem findItem = knowledgeRequestItemList.get(i);
                    if (findItem.getViewType() == 0 && findItem.getIdx() == parentIdx) {
                        findItem.setMoreReplyFlag(false);
                        findItem.setMoreResponse(TutorialDataModel.decode(""));
                    }
                }
            }
            // The refreshed reply replaces the first reply and becomes an end row.
            item.setEndRowFlag(true);
            knowledgeRequestItemList.set(replyPosition, item);
        } else {
            for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
                KnowledgeRequestItem findItem = knowledgeRequestItemList.get(i);
                if (findItem.getViewType() == 0 && findItem.getIdx() == parentIdx) {
                    findItem.setMoreReplyFlag(false);
                    findItem.setMoreResponse(TutorialDataModel.decode(""));
                }
            }
            // A null item means the reply is gone: the parent's more state is reset and the row
            // removed.
            knowledgeRequestItemList.remove(replyPosition);
        }

        notifyDataSetChanged();

    }

    public void removeItem(int position) {
        if (knowledgeRequestItemList.get(position).getViewType() == 0) {
            // Removing a request first drops its replies through the iterator, which allows
            // removal during the walk, and then removes the request itself.
            Iterator<KnowledgeRequestItem> iterator = knowledgeRequestItemList.iterator();
            while (iterator.hasNext()) {
                KnowledgeRequestItem item = iterator.next();
                if (item.getViewType() == 1 && item.getParentIdx() == knowledgeRequestItemList.get(position).getIdx()) {
                    iterator.remove();
                }
            }
        } else if (knowledgeRequestItemList.get(position).getViewType() == 1) {
            // Every other reply of the same parent loses endRowFlag and the last index seen is
            // kept. That reply becomes the end row; if none was found (index stays 0), the row
            // just above position becomes the end row instead.
            int secondReplyEndRowPosion = 0;
            for (int i = 0; i < knowledgeRequestItemList.size(); i++) {
                if (i != position && knowledgeRequestItemList.get(i).getViewType() == 1 && knowledgeRequestItemList.get(i).getParentIdx() == knowledgeRequestItemList.get(position).getParentIdx()) {
                    secondReplyEndRowPosion = i;
                    knowledgeRequestItemList.get(i).setEndRowFlag(false);
                }
            }
            if (secondReplyEndRowPosion > 0) {
                knowledgeRequestItemList.get(secondReplyEndRowPosion).setEndRowFlag(true);
            } else {
                knowledgeRequestItemList.get(position - 1).setEndRowFlag(true);
            }
        }
        knowledgeRequestItemList.remove(position);
        notifyDataSetChanged();
    }
}
