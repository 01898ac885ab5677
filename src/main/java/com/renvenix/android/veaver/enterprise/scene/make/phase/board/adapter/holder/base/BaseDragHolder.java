/*
 * Base view holder for draggable card rows. The constructor looks up the container, drag handle,
 * top margin and two glow views by id from the item view. Subclasses fill the card in onBind, and
 * callers toggle drag and selection styling through onDrag and setBackgroundColor.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.KnowledgeRequestEntry;

public abstract class BaseDragHolder extends AbstractDraggableItemViewHolder {
    public View mContainer;
    public View mDragHandle;
    public View mMakerTopMarginView;
    public View makerCardOuterglowTopView;
    public View makerCardOuterglowBottomView;

    public BaseDragHolder(View itemView) {
        super(itemView);
        // findViewById returns null when a subclass layout lacks an id. onDrag or
        // setBackgroundColor would then throw on that view.
        mContainer = itemView.findViewById(R.id.makerCardContainer_layout);
        mDragHandle = itemView.findViewById(R.id.makerCardDragHandle_imageView);
        mMakerTopMarginView = itemView.findViewById(R.id.makerTopMargin_view);
        makerCardOuterglowTopView = itemView.findViewById(R.id.makerCardOuterglowTop_view);
        makerCardOuterglowBottomView = itemView.findViewById(R.id.makerCardOuterglowBottom_view);
    }

    /**
     * Empty default, so a subclass that shows nothing from the entry need not override it.
     */
    public void onBind(KnowledgeRequestEntry entry) {
    }

    public void onDrag(boolean isDrag) {
        // Uses the selected state, letting a state-list drawable on the handle change while
        // dragging.
        mDragHandle.setSelected(isDrag);
    }

    public void setBackgroundColor(boolean isSelected) {
        mContainer.setBackgroundResource(isSelected ? R.color.common_f4f6fa : R.color.common_ffffff);
    }
}
