/*
 * Click handler that starts loading for the chosen folder, using the selected items and the text
 * typed into the name field. It reads the presenter and the folder index from
 * ChoicePopupActivity's static fields rather than from the ChoiceOwner it stores.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.TextLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class FolderSaveClickListener implements View.OnClickListener {
    public final List selectedItems;
    public final ChoiceOwner presenter;
    public final TextLimitEditText nameInput;


    @Override
    public void onClick(View view) {
        // The input is read at click time, so the latest typed name is sent; a null static
        // presenter throws here.
        ChoicePopupActivity.mPresenter.loadRelatedItems(ChoicePopupActivity.mFolderIdx, this.selectedItems, this.nameInput.getText().toString());
    }

    public FolderSaveClickListener(ChoiceOwner choiceOwner, List selectedItems, TextLimitEditText textLimitEditText) {
        this.presenter = choiceOwner;
        this.selectedItems = selectedItems;
        this.nameInput = textLimitEditText;
    }
}
