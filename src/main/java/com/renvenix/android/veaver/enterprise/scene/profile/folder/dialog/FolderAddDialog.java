/*
 * Shows a small title-less dialog with a text field and cancel and save buttons for entering a
 * folder name. When it is built with a non-empty name, it prefills that name and swaps the title
 * and save label for other string resources. Save passes the typed text to the registered
 * listener, notifies two fragment observers, and dismisses. A text watcher decides whether save is
 * enabled, and the keyboard's Done action only hides the keyboard.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.DialogFolderAddBinding;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;

import app.core.StringXorDecoder;
import app.core.ViewUtils2;

public class FolderAddDialog extends Dialog implements View.OnClickListener {
    /**
     * Created in `onCreate`, so it is still null until the dialog is first shown.
     */
    private DialogFolderAddBinding mBinding;
    private FolderAddDialogListener listener;

    /**
     * An empty value means plain add mode; the two-argument constructor sets a name that prefills
     * the field.
     */
    private String folderName = "";

    @Override
    public void show() {
        // On the first `show` the binding is still null, so `onCreate`'s prefill stands; every
        // later `show` clears the field, including in prefill mode.
        if (mBinding != null && mBinding.dialogFolderAddEditText != null) {
            mBinding.dialogFolderAddEditText.setText("");
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogFolderAddCancel_textView:
                dismiss();
                break;

            case R.id.dialogFolderAddSave_textView:
                // Both non-empty text and a listener are required; with text but no listener, the
                // tap does nothing.
                if (!mBinding.dialogFolderAddEditText.getText().toString().isEmpty()
                        && listener != null) {

                    //add folder
                    v.setEnabled(false);

                    // The listener receives the raw field text, untrimmed, before
                    // `onEventSaveButton` fires.
                    listener.onFolderAdd(mBinding.dialogFolderAddEditText.getText().toString());
                    listener.onEventSaveButton();

                    // Observers are addressed by fragment class, each with a one-element integer
                    // payload; the values are passed through unchanged.
                    GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class,
                            new Object[] { Integer.valueOf(17) });
                    GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class,
                            new Object[] { Integer.valueOf(2) });

                    dismiss();
                } else if (mBinding.dialogFolderAddEditText.getText().toString().isEmpty()) {
                    ViewUtils2.showToast(getContext().getString(R.string.etc_exception_0004));
                }
                break;
        }
    }

    public FolderAddDialog(Context context) {
        super(context);
    }

    public FolderAddDialog(Context context, String str) {
        super(context);
        this.folderName = str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and attached below through `setContentView`.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_folder_add, null, false);
        mBinding.setFragment(this);

        // Android requires window features to be requested before `setContentView`; otherwise this
        // call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());

        ViewUtils2.showKeyboard(mBinding.dialogFolderAddEditText);

        // Prefill mode: the cursor is placed after the name, so for "Trip" the selection lands at
        // index 4.
        if (folderName.length() > 0)
        {
            mBinding.dialogFolderAddTitleTextView.setText(getContext().getString(R.string.folder_0006));
            mBinding.dialogFolderAddEditText.setText(folderName);
            mBinding.dialogFolderAddEditText.setHint(folderName);
            mBinding.dialogFolderAddEditText.setSelection(folderName.length());
            mBinding.dialogFolderAddSaveTextView.setText(getContext().getString(R.string.play_0014));
        }

        mBinding.dialogFolderAddCancelTextView.setOnClickListener(this);
        mBinding.dialogFolderAddSaveTextView.setOnClickListener(this);

        mBinding.dialogFolderAddEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mBinding.dialogFolderAddSaveTextView.setEnabled(true);
                } else {
                    mBinding.dialogFolderAddSaveTextView.setEnabled(false);
                }

                String msgFolder = s.toString();
                // This test overrides the length check above and sets the final enabled state.
                // Save stays enabled only if text remains after removing the decoded substring and
                // the whole text does not match the decoded pattern.
                if (!msgFolder.replace(AlbumFileModel.decryptString(""), "").equals("") &&
                        s.toString().matches(StringXorDecoder.xorDecode("")) == false)
                    mBinding.dialogFolderAddSaveTextView.setEnabled(true);
                else
                    mBinding.dialogFolderAddSaveTextView.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.dialogFolderAddEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.dialogFolderAddEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done clears focus and hides the keyboard and returns true to consume the action;
                // any other action returns false and keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mBinding.dialogFolderAddEditText.clearFocus();
                    ViewUtils2.hideKeyboard(mBinding.dialogFolderAddEditText);

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void setFolderAddDialogListener(FolderAddDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Implemented by the caller to receive the entered name and a separate save notification,
     * called in that order.
     */
    public interface FolderAddDialogListener {
        void onFolderAdd(String folderName);

        void onEventSaveButton();
    }
}
