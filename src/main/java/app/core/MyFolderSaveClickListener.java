/*
 * Saves the folder dialog's choice. It disables the clicked view, reads the group name, hides the
 * keyboard, and then either saves one timeline with the section range or adds every listed
 * timeline. Finally it clears the text field.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class MyFolderSaveClickListener implements View.OnClickListener {
    public final MyFolderDialog dialog;

    public MyFolderSaveClickListener(MyFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This listener does not re-enable the view, so repeated clicks cannot send a second
        // request.
        v.setEnabled(false);

        String groupName = dialog.mBinding.myFolderBookMarksEditText == null ? "" : dialog.mBinding.myFolderBookMarksEditText.getText().toString();
        ViewUtils2.hideKeyboard(dialog.mBinding.myFolderBookMarksEditText);

        // With a section set, only the first entry of timeLineIdxList is sent, along with the
        // section start and end from AuthTokens.
        if (dialog.mIsSectionExist) {
            dialog.mPresenter.requestSave(AuthTokens.getUserKey(), dialog.mMyFolderDialogAdapter.getChoiceIdx(), dialog.timeLineIdxList.get(0), groupName, AuthTokens.getSectionStart(), AuthTokens.getSectionEnd());
        } else {
            dialog.mPresenter.requestAddItems(AuthTokens.getUserKey(), dialog.mMyFolderDialogAdapter.getChoiceIdx(), dialog.timeLineIdxList, groupName);
        }
        dialog.mBinding.myFolderBookMarksEditText.setText("");
    }
}
