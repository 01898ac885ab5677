/*
 * Confirms a vote card answer. If the user has already answered or has chosen nothing, a toast
 * rejects it. Otherwise the keyboard is closed, the chosen answer ids go to the presenter, and the
 * card is marked answered locally.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewVoteCardHolder;

public class VoteConfirmClickListener implements View.OnClickListener {

    public final ItemViewVoteCardHolder holder;

    public VoteConfirmClickListener(ItemViewVoteCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A non-empty myAnswer on the holder blocks another submission.
        if (holder.myAnswer != null && !"".equals(holder.myAnswer)) {
            ViewUtils2.showToast(holder.mContext.getResources().getString(R.string.maker_0106));
        } else if ("".equals(holder.voteAnswerIds) || holder.voteAnswerIds == null) {
            ViewUtils2.showToast(holder.mContext.getResources().getString(R.string.maker_0107));
        } else {
            // Focus is cleared and the keyboard hidden before the request is sent.
            holder.binding.voteEditText.clearFocus();
            KeyboardUtils.hideKeyboard(holder.mContext, holder.binding.voteEditText);
            holder.mPresenter.loadPlayTimesForUser(holder.mCard.getCardIdx(), holder.voteAnswerIds);
            holder.updateAnswerCompleted();
            holder.binding.seeAllVoteTextView.setVisibility(View.VISIBLE);
            // The answer is stored on the card content right away, without waiting for the
            // presenter's response.
            holder.mCardContent.setMyAnswer(holder.voteAnswerIds);
        }

    }
}
