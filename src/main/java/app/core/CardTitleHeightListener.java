/*
 * Reads the height of a card's title layout after layout has run, logs it, and stores it on the
 * card model. The listener removes itself on its first callback, so each registration captures the
 * height once.
 */
package app.core;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTwoImageCardHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

public class CardTitleHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemViewTwoImageCardHolder holder;
    public final TimelineInfoResponseModel.Card card;

    @Override
    public void onGlobalLayout() {
        Log.d(KnowledgeRequestItemMapper.xorDecode(""), FolderListItemMapper.decodeString("") + holder.binding.cardBoardTitleRelativeLayout.getHeight());

        // Removed before the height is stored so that later layout passes, which can happen often,
        // don't call back again; removeGlobalOnLayoutListener is the older name of
        // removeOnGlobalLayoutListener.
        holder.binding.cardBoardTitleRelativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        card.setHeight(holder.binding.cardBoardTitleRelativeLayout.getHeight());
    }

    public CardTitleHeightListener(ItemViewTwoImageCardHolder holder, TimelineInfoResponseModel.Card card) {
        this.holder = holder;
        this.card = card;
    }
}
