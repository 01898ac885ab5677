/*
 * Text watcher that acts only after an edit completes, asking the vote fragment to re-evaluate its
 * complete button; the before and during callbacks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;

public class AddVoteTextWatcher implements TextWatcher {

    public final AddVoteFragment fragment;


    public AddVoteTextWatcher(AddVoteFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, including deletions down to empty text, so the button state
        // follows the field's current contents.
        fragment.refreshCompleteButton();
    }

}
