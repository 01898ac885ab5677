/*
 * Shows an untitled dialog with one text field for renaming a section. show(title) stores the
 * title before calling Dialog.show, and onCreate, which runs on the first show, copies the title
 * into the field, puts the cursor at the end and opens the keyboard after 200 ms. Save sends the
 * field's text to the NameChangeListener and closes; cancel only closes. Both close by hiding the
 * keyboard and then posting the dismiss.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.DialogEditSectionNameBinding;

import app.core.DismissRunnable;
import app.core.EditSectionCancelListener;
import app.core.EditSectionNameClickListener;
import app.core.NameChangeListener;
import app.core.ShowKeyboardRunnable2;
import app.core.ViewUtils2;

public class EditSectionNameDIalog extends Dialog {
    public DialogEditSectionNameBinding mBinding;
    private NameChangeListener nameChangeListener;
    /**
     * Read only in onCreate, so changing it after the first show does not update the field.
     */
    private String title;

    public EditSectionNameDIalog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_section_name, null, false);
        setContentView(mBinding.getRoot());

        mBinding.dialogFolderAddEditText.setText(title);
        // A null title leaves the field empty. setSelection(length) puts the cursor after the last
        // character, for example at position 9 for "Section 1".
        if (title != null) {
            mBinding.dialogFolderAddEditText.setSelection(title.length());
        }
        mBinding.dialogCancelButton.setOnClickListener(new EditSectionCancelListener().bindDialog(this));
        mBinding.dialogSaveButton.setOnClickListener(new EditSectionNameClickListener().setDialog(this));
        mBinding.dialogFolderAddEditText.postDelayed(new ShowKeyboardRunnable2(this), 200);
    }

    public void setEditSectionNameDIalogListener(NameChangeListener listener) {
        this.nameChangeListener = listener;
    }

    public void show(String title) {
        this.title = title;
        show();
    }

    /**
     * The listener receives the raw text, including an empty string if the field was cleared; no
     * check is made here.
     */
    public void save(View view) {
        if (nameChangeListener != null) {
            nameChangeListener.onNameChange(mBinding.dialogFolderAddEditText.getText().toString());
        }
        close();
    }

    public void cancelClick(View view) {
        close();
    }

    private void close() {
        ViewUtils2.hideKeyboard(mBinding.dialogFolderAddEditText);
        // The dismiss is posted to the field's queue, so it runs after the keyboard-hide call
        // instead of in the same step.
        mBinding.dialogFolderAddEditText.post(new DismissRunnable(this));
    }
}
