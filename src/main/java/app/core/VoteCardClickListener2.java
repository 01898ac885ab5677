/*
 * On a tap, asks the holder's view to move to the vote result for the holder's card. The card is
 * read at click time, so a rebound holder uses its new card.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewVoteCardHolder;

public class VoteCardClickListener2 implements View.OnClickListener {

    public final ItemViewVoteCardHolder holder;

    public VoteCardClickListener2(ItemViewVoteCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mView.moveVoteResult(holder.mCard.getCardIdx());
    }
}
