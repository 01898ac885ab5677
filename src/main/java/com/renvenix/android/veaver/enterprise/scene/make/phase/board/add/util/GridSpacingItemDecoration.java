/*
 * Pads every side of each item by the same offset, so neighbouring items end up twice the offset
 * apart. With an offset of 4, items are 8 apart and 4 from the outer edges.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int itemOffset;

    public GridSpacingItemDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
