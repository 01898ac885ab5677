package app.core;

import android.view.ViewTreeObserver;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTextCardHolder;

public class CardHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemViewTextCardHolder holder;
    public final TimelineInfoResponseModel.Card card;

    public CardHeightLayoutListener(ItemViewTextCardHolder holder, TimelineInfoResponseModel.Card card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself before reading the height, so it runs once. Without this it
        // would fire and overwrite the height on every later layout pass.
        holder.binding.cardBoardTitleRelativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        card.setHeight(holder.binding.cardBoardTitleRelativeLayout.getHeight());
    }
}
