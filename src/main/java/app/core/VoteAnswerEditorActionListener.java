/*
 * Adds a typed answer to a vote card when the keyboard's done action is pressed. The edit text
 * loses focus and the keyboard is hidden. A blank answer, or one that matches an existing answer's
 * example text, shows a toast. Otherwise the presenter's loadPlayTimesForPage is called with the
 * card index, the text and the current answer count, and then the field is cleared.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.VoteCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewVoteCardHolder;

public class VoteAnswerEditorActionListener implements TextView.OnEditorActionListener {
    public final ItemViewVoteCardHolder holder;
    public final TimelineInfoResponseModel.Card card;

    public VoteAnswerEditorActionListener(ItemViewVoteCardHolder holder, TimelineInfoResponseModel.Card card) {
        this.holder = holder;
        this.card = card;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // 6 is EditorInfo.IME_ACTION_DONE; for any other action this returns false, so the system
        // handles it.
        if (actionId == 6) {
            this.holder.binding.voteEditText.clearFocus();
            KeyboardUtils.hideKeyboard((Context) this.holder.mContext, this.holder.binding.voteEditText);
            String answer = this.holder.binding.voteEditText.getText().toString();
            if (TextUtil.isBlank(answer)) {
                ViewUtils2.showToast(this.holder.mContext.getResources().getString(R.string.maker_0104));
            } else {
                int size = this.holder.mCardContent.getAnswers().size();
                for (int i = 0; i < size; i++) {
                    // The comparison is exact and case-sensitive: if an existing answer is Yes,
                    // typing yes is still accepted.
                    if (answer.equals(((VoteCardModel.Answer) this.holder.mCardContent.getAnswers().get(i)).getExample())) {
                        ViewUtils2.showToast(this.holder.mContext.getResources().getString(R.string.maker_0105));
                        return true;
                    }
                }
                this.holder.mPresenter.loadPlayTimesForPage(this.card.getCardIdx(), answer, this.holder.mCardContent.getAnswers().size());
                this.holder.binding.voteEditText.setText("");
            }
            handled = true;
        }
        return handled;
    }
}
