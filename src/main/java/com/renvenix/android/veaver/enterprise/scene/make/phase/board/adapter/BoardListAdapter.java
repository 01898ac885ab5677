/*
 * Holds an editable, drag-reorderable list of board entries (text, image, link, map, file, quiz,
 * vote). Each entry's type ordinal is used as the view type, which onCreateViewHolder turns back
 * into a matching holder subclass. The drag library calls onCheckCanStartDrag,
 * onGetItemDraggableRange and onMoveItem. onMoveItem rearranges contentList, keeps mSelectPosition
 * pointing at the same entry and reports the move and the selection through the ProgressCallback.
 * The add, set and clear methods refresh the whole list, while removal and moves notify only the
 * affected item.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardCameraHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardFileHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardLinkHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardMapHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardQuizHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardTextHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardVoteHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.BoardAdapterClickListener;
import app.core.BoardItemClickListener;
import app.core.BoardItemRemoveListener;
import app.core.CustomAlertDialogBuilder;
import app.core.KnowledgeRequestEntry;
import app.core.KnowledgeRequestType;
import app.core.ProgressCallback;
import app.core.ViewHelper;

public class BoardListAdapter extends RecyclerView.Adapter<BaseDragHolder> implements DraggableItemAdapter<BaseDragHolder> {

    private Context mContext;
    private boolean mSelectMode = false;
    /**
     * Index of the highlighted entry, or NO_POSITION (-1) when nothing is selected; it is kept in
     * step with moves in onMoveItem.
     */
    public int mSelectPosition = RecyclerView.NO_POSITION;

    public List<KnowledgeRequestEntry> contentList = new ArrayList<>();

    /**
     * Gets onSizeChanged(from, to) for each move and onVisibilityChanged whenever the selection
     * changes.
     */
    public ProgressCallback onItemMovedListener;

    public BoardListAdapter(Context _context, ProgressCallback progressCallback) {
        this.onItemMovedListener = progressCallback;
        this.mContext = _context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for an empty list, a null entry or any failed lookup, in place of a real type
        // ordinal.
        if (contentList.size() == 0) return -1;
        try {
            KnowledgeRequestEntry entry = contentList.get(position);
            return entry != null ? entry.getType().ordinal() : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(BaseDragHolder holder, int i) {
        if (contentList.size() == 0) return;
        // Ends a finished drag before binding, so a recycled holder does not keep the dragging
        // look.
        getDragState(holder);
        holder.onBind(contentList.get(i));
        // Only the selected position is highlighted; the white item background is then set on the
        // row view itself.
        holder.setBackgroundColor(mSelectPosition == i);
        holder.itemView.setBackgroundResource(R.color.common_ffffff);
        holder.itemView.setOnClickListener(new BoardItemClickListener(BoardListAdapter.this, i, holder));

        // Only the first row shows the top margin view.
        if (i == 0) holder.mMakerTopMarginView.setVisibility(View.VISIBLE);
        else holder.mMakerTopMarginView.setVisibility(View.GONE);
    }

    /**
     * Confirms a deletion; only the positive button's listener receives the position p2 to remove.
     */
    public void showRemoveStackAlert(final int p2) {
        new CustomAlertDialogBuilder(mContext)
                .setCustomView(LayoutInflater.from(mContext).inflate(R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(R.string.popup_make_delete_15)
                .setNegativeButton(R.string.cancel,
                        new BoardAdapterClickListener(BoardListAdapter.this))
                .setPositiveButton(R.string.delete,
                        new BoardItemRemoveListener(BoardListAdapter.this, p2))
                .show();
    }

    // Ends the drag look once the holder's state was updated and it is no longer being dragged
    private void getDragState(BaseDragHolder holder) {
        int dragStateFlags = holder.getDragStateFlags();

        // Bit 31 (Integer.MIN_VALUE) and bit 0 are tested separately: the holder leaves the drag
        // state only when bit 31 is set and bit 0 is clear.
        if (((Integer.MIN_VALUE & dragStateFlags) != 0) &&
                ((dragStateFlags & 1) == 0)) {

            holder.onDrag(false);
            return;
        }
    }

    @Override
    public long getItemId(int position) {
        // IDs follow positions, so an entry's ID changes after it is moved.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // The entry is removed and then inserted at toPosition in the shortened list, which leaves
        // it at exactly toPosition.
        KnowledgeRequestEntry entry = this.contentList.get(fromPosition);
        this.contentList.remove(fromPosition);
        this.contentList.add(toPosition, entry);

        onItemMovedListener.onSizeChanged(fromPosition, toPosition);

        // Keeps the selection on the same entry. With a selection at 3, moving 1 to 5 shifts it
        // down to 2; moving 5 to 1 shifts it up to 4; moving 3 itself carries it to the new
        // position.
        if (mSelectPosition == fromPosition)
            mSelectPosition = toPosition;
        else if (fromPosition < mSelectPosition && toPosition >= mSelectPosition)
            mSelectPosition--;
        else if (fromPosition > mSelectPosition && toPosition <= mSelectPosition)
            mSelectPosition++;
        if (mSelectPosition != RecyclerView.NO_POSITION)
            onItemMovedListener.onVisibilityChanged(true, mSelectPosition);

        // Notification comes after the list and the selection are updated, so the rebinds that
        // follow see the new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanStartDrag(
            BaseDragHolder holder,
            int position,
            int x,
            int y
    ) {

        View mContainer = holder.mContainer;
        View mDragHandle = holder.mDragHandle;

        // Turns the touch point into the container's coordinates, including any translation
        // (rounded with +0.5), so the handle hit test still works while the row is offset.
        final int offsetX = mContainer.getLeft() + (int) (ViewCompat.getTranslationX(mContainer) + 0.5f);
        final int offsetY = mContainer.getTop() + (int) (ViewCompat.getTranslationY(mContainer) + 0.5f);

        return ViewHelper.isPointInView(mDragHandle, x - offsetX, y - offsetY);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(BaseDragHolder holder, int position) {
        // Drag start is signalled here because the library asks for the range right before
        // dragging. Returning null puts no limit on where the item can go.
        holder.onDrag(true);
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Any drop position is accepted, so an item can be moved anywhere in the list.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
    }

    public void addAllContent(List<KnowledgeRequestEntry> insertList, int index) {
        // Inserts the whole batch starting at index, moving later entries back; index must be
        // between 0 and the list size.
        contentList.addAll(index, insertList);
        notifyDataSetChanged();
    }

    public void addAllContent(List<KnowledgeRequestEntry> insertList) {
        contentList.addAll(insertList);
        notifyDataSetChanged();
    }

    public void addContent(KnowledgeRequestEntry entry) {
        contentList.add(entry);
        notifyDataSetChanged();
    }

    public void setContent(KnowledgeRequestEntry entry, int position) {
        contentList.set(position, entry);
        notifyDataSetChanged();
    }

    public void removeContent(int position) {
        // Only the removed row is animated; mSelectPosition is left as it is here.
        contentList.remove(position);
        notifyItemRemoved(position);
    }

    public KnowledgeRequestEntry getItem(int i) {
        return contentList.get(i);
    }

    public void clear() {
        contentList.clear();
        // -1 is the same value as NO_POSITION, so after this nothing is selected.
        mSelectPosition = -1;
        onItemMovedListener.onVisibilityChanged(false, -1);
        notifyDataSetChanged();
    }

    @Override
    public BaseDragHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        KnowledgeRequestType type = KnowledgeRequestType.fromInt(i);
        BaseDragHolder holder = null;
        // Types with no case here leave the holder null.
        switch (type) {
            case TEXT:
                holder = BoardTextHolder.newInstance(mContext);
                break;
            case IMAGE:
                holder = BoardCameraHolder.newInstance(mContext);
                break;
            case LINK:
                holder = BoardLinkHolder.newInstance(mContext);
                break;
            case MAP:
                holder = BoardMapHolder.newInstance(mContext);
                break;
            case FILE:
                holder = BoardFileHolder.newInstance(mContext);
                break;
            case QUIZ:
                holder = BoardQuizHolder.newInstance(mContext);
                break;
            case VOTE:
                holder = BoardVoteHolder.newInstance(mContext);
                break;
        }
        return holder;
    }

    public void resetSelection() {
        // Clears the highlight without touching the content, then redraws every row to remove it.
        mSelectPosition = -1;
        onItemMovedListener.onVisibilityChanged(false, mSelectPosition);
        notifyDataSetChanged();
    }
}
