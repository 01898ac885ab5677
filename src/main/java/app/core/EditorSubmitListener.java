/*
 * On click, collects the current user's key followed by each selected user's key. It then asks the
 * shared choice-popup presenter to load tags for the typed text with that list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.ArrayList;
import java.util.List;

public class EditorSubmitListener implements View.OnClickListener {

    public final ChoiceOwner owner;
    public final EmojiLimitEditText editText;

    public EditorSubmitListener(ChoiceOwner owner, EmojiLimitEditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // The current user always comes first. With two selected users the list holds three keys,
        // and duplicates are not removed.
        List<String> userKeyList = new ArrayList<>();
        userKeyList.add(AuthTokens.getUserKey());

        for (int i = 0; i < owner.selectionView.mSelectedUserList.size(); i++) {
            userKeyList.add(owner.selectionView.mSelectedUserList.get(i).getUserKey());
        }

        // When the static presenter is null the click does nothing.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadTags(editText.getText().toString(), userKeyList);
        }
    }
}
