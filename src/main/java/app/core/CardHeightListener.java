package app.core;

import android.view.ViewTreeObserver;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewOneImageCardHolder;

/**
 * 레이아웃 완성 후 카드 높이 계산을 위한 콜백
 *
 * @see ItemViewOneImageCardHolder
 */
public class CardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemViewOneImageCardHolder holder;
    public final TimelineInfoResponseModel.Card card;

    /**
     * <p/>
     * 클래스 생성자 함수입니다.
     *
     * @param holder 카드 하나에 대한 뷰홀더를 가져옵니다.
     * @param card   카드 정보를 가져옵니다.
     */
    public CardHeightListener(ItemViewOneImageCardHolder holder, TimelineInfoResponseModel.Card card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        holder.binding.cardBoardTitleRelativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        card.setHeight(holder.binding.cardBoardTitleRelativeLayout.getHeight());
    }
}
