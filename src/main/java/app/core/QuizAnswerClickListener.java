/*
 * Click listener that submits a quiz card answer once. If the holder already has an answer it
 * shows a toast. Otherwise it may take the answer from the edit text, then hides the keyboard and
 * asks the presenter to save the time record.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewQuizCardHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

public class QuizAnswerClickListener implements View.OnClickListener {
    public final ItemViewQuizCardHolder holder;

    public QuizAnswerClickListener(ItemViewQuizCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Both null and empty myAnswer count as not yet answered; any other value blocks a second
        // submission and only shows the toast.
        if (holder.myAnswer != null && !"".equals(holder.myAnswer)) {
            ViewUtils2.showToast(holder.context.getResources().getString(R.string.maker_0103));
        } else {
            // Only for the card type matching ProfilePreviewContract.decodeString does the typed
            // text become answerId, with answerFlag set by comparing that text to the example
            // answer. Other types keep the answerId and answerFlag already on the holder.
            if (ProfilePreviewContract.decodeString("").equals(holder.mCardContent.getType())) {
                holder.answerId = holder.binding.answerEditText.getText().toString();
                holder.answerFlag = holder.binding.answerEditText.getText().toString().equals(holder.mCardContent.getAnswer().getExample()) ? XorStringDecoder2.decode("") : ProfilePreviewContract.decodeString("");
            }
            // Focus is cleared and the keyboard hidden before the save call, whichever card type
            // was answered.
            holder.binding.answerEditText.clearFocus();
            KeyboardUtils.hideKeyboard(holder.context, holder.binding.answerEditText);
            holder.presenter.saveTimeRecord(holder.mCard.getCardIdx(), holder.answerId, holder.answerFlag, holder.mCardContent.getType());
        }
    }
}
