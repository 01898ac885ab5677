/*
 * Click handler that acts on the users chosen in the popup activity. It first gathers the selected
 * users' keys in list order, then branches on the static choice mode. Modes 1 to 4 open a custom
 * input dialog, and its positive listener receives the edit text; for modes 1 to 3 it also
 * receives the key list. Modes 6 and 7 end through finishUserSelection. Any other mode returns the
 * selection as a string extra with RESULT_OK and finishes the activity.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceOwner implements View.OnClickListener {
    public final ChoicePopupActivity selectionView;

    public ChoiceOwner(ChoicePopupActivity selectionView) {
        this.selectionView = selectionView;
    }

    // 선택한 사용자에게 보낼 입력 팝업: 안내 문구와 완료 키 처리
    private View inputPopup(int hintResId) {
        View dialogView = View.inflate(selectionView, R.layout.layout_choice_input_popup, null);
        EmojiLimitEditText editText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
        editText.setHint(hintResId);
        // EditorDoneListener gets this owner and the same field, so the keyboard's done action is
        // handled for that input.
        editText.setOnEditorActionListener(new EditorDoneListener(this, editText));
        return dialogView;
    }

    @Override
    public void onClick(View v) {
        // Keys follow mSelectedUserList order. An empty selection gives an empty list, which is
        // still handed to the dialogs.
        List<String> userKeyList = new ArrayList<>();
        for (int i = 0; i < selectionView.mSelectedUserList.size(); i++) {
            userKeyList.add(selectionView.mSelectedUserList.get(i).getUserKey());
        }
        // mChoiceMode is static, so it is shared by every ChoicePopupActivity instance and read at
        // click time, not when this listener was created.
        switch (ChoicePopupActivity.mChoiceMode) {
            case 1: {
                View dialogView = inputPopup(R.string.choice_input_message_hint);
                // Looked up again because inputPopup returns only the root view; this is the same
                // field that received the hint and done handling.
                EmojiLimitEditText editText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
                // In mode 1 the title and the positive label both use play_0004. The positive
                // listener keeps the field and the key list so it can read the text when pressed.
                new CustomAlertDialogBuilder(selectionView).setCustomView(dialogView)
                        .setTitle(R.string.play_0004)
                        .setNegativeButton(R.string.common_0002, new NoOpClickListener(this))
                        .setPositiveButton(R.string.play_0004, new ChoiceSubmitListener2(this, editText, userKeyList)).show();
                break;
            }
            case 2: {
                View dialogView = inputPopup(R.string.choice_input_message_hint);
                EmojiLimitEditText editText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
                // Mode 2 shares the play_0016 title with mode 3 but has its own cancel and
                // positive listeners.
                new CustomAlertDialogBuilder(selectionView).setCustomView(dialogView)
                        .setTitle(R.string.play_0016)
                        .setNegativeButton(R.string.common_0002, new InviteCancelClickListener(this))
                        .setPositiveButton(R.string.play_0016, new FolderSaveClickListener(this, userKeyList, editText)).show();
                break;
            }
            case 3: {
                View dialogView = inputPopup(R.string.choice_input_message_hint);
                EmojiLimitEditText editText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
                // Mode 3 differs from mode 2 only in its listeners and its me_0011 positive label.
                new CustomAlertDialogBuilder(selectionView).setCustomView(dialogView)
                        .setTitle(R.string.play_0016)
                        .setNegativeButton(R.string.common_0002, new SilentClickListener(this))
                        .setPositiveButton(R.string.me_0011, new ChoiceSubmitListener(this, userKeyList, editText)).show();
                break;
            }
            case 4: {
                View dialogView = inputPopup(R.string.choice_input_favorite_name_hint);
                EmojiLimitEditText editText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
                // Mode 4 needs no key list; its watcher receives the whole dialog view, which
                // contains the positive button disabled below.
                editText.addTextChangedListener(new DialogInputWatcher(this, dialogView));
                new CustomAlertDialogBuilder(selectionView).setCustomView(dialogView)
                        .setTitle(R.string.favorites_add)
                        .setNegativeButton(R.string.common_0002, new EmptyClickListener9(this))
                        .setPositiveButton(R.string.common_0001, new EditorSubmitListener(this, editText)).show();
                // The favorite name dialog opens with its positive button disabled; the button is
                // found in the custom view after show().
                dialogView.findViewById(R.id.dialogPositive_button).setEnabled(false);
                break;
            }
            // Modes 6 and 7 open no dialog.
            case 6:
            case 7:
                selectionView.finishUserSelection();
                break;
            default: {
                Intent intent = new Intent();
                // The default covers mode 5, zero and any unlisted value; the whole selection goes
                // back as one string under the key from TimeRange.decodeString.
                intent.putExtra(TimeRange.decodeString(""), selectionView.userListToString(selectionView.mSelectedUserList));
                selectionView.setResult(ChoicePopupActivity.RESULT_OK, intent);
                selectionView.finish();
                break;
            }
        }
    }
}
