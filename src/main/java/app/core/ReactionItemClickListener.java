/*
 * Item click listener for a reaction menu in the player fragment, acting on one captured reaction.
 * At position 0, actionMode 0 loads the reaction into the input for editing, 1 asks to delete it
 * and 2 asks to report it. Position 1 always asks to delete it, and other positions do nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class ReactionItemClickListener implements ItemClickListener7 {
    public final V2SimpleNextPlayerFragment fragment;
    public final int actionMode;
    public final ReactionModel reaction;

    public ReactionItemClickListener(V2SimpleNextPlayerFragment fragment, int actionMode, ReactionModel reaction) {
        this.fragment = fragment;
        this.actionMode = actionMode;
        this.reaction = reaction;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // An actionMode other than 0, 1 or 2 makes position 0 do nothing.
                if (actionMode == 0) {
                    fragment.mEditReactionID = reaction.getReactionId();
                    fragment.mBinding.chatDetailInputEditText.setText(reaction.getComment());
                    // Selecting at length() puts the cursor after the last character; for example,
                    // a 5-character comment places it at index 5. getComment() must be non-null
                    // here.
                    fragment.mBinding.chatDetailInputEditText.setSelection(reaction.getComment().length());
                    fragment.mBinding.chatDetailSendTextView.setText(fragment.getResources().getString(R.string.k_edit));
                    fragment.mBinding.chatDetailInputEditText.requestFocus();
                    // The keyboard is shown after requestFocus so that it attaches to the input
                    // field.
                    KeyboardUtils.showKeyboard(fragment.getContext(), fragment.mBinding.chatDetailInputEditText);
                } else if ((actionMode == 1)) {
                    fragment.showReactionDelete(reaction.getReactionId());
                } else if (actionMode == 2) {
                    fragment.showReactionReport(reaction.getReactionId());
                }
                break;
            case 1:
                fragment.showReactionDelete(reaction.getReactionId());
                break;
            default:
                break;
        }
    }
}
