/*
 * Binds the dialog_folder_add layout. Its cancel, edit, save and title views become public fields,
 * and a FolderAddDialog can be supplied through setVariable or setFragment. The factories reach
 * the constructor only through the tag-checked bind(View, DataBindingComponent). The constructor
 * maps the views, clears the root's layout tag and calls invalidateAll to schedule the first pass.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.dialog.FolderAddDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogFolderAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView dialogFolderAddCancelTextView;
    public final EditText dialogFolderAddEditText;
    public final TextView dialogFolderAddSaveTextView;
    public final TextView dialogFolderAddTitleTextView;
    /**
     * Holds the last dialog passed in; nothing in this class reads it back.
     */
    private FolderAddDialog mFragment;
    private final RelativeLayout mboundView0;

    public DialogFolderAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: index 0 is the root and indices 1 to 4 are the views listed in
        // sViewsWithIds, in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.dialogFolderAddCancelTextView = (TextView) bindings[1];
        this.dialogFolderAddEditText = (EditText) bindings[2];
        this.dialogFolderAddSaveTextView = (TextView) bindings[3];
        this.dialogFolderAddTitleTextView = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_folder_add_root, 0);
        sViewsWithIds.put(R.id.dialogFolderAddCancel_textView, 1);
        sViewsWithIds.put(R.id.dialogFolderAddEditText, 2);
        sViewsWithIds.put(R.id.dialogFolderAddSave_textView, 3);
        // Slot 4 must stay within the count of 5 given to mapBindings; adding a view means raising
        // that count and adding a matching field and cast.
        sViewsWithIds.put(R.id.dialogFolderAddTitleTextView, 4);
    }

    /**
     * Here the rebind flag is 2 rather than 1. Any nonzero value makes hasPendingBindings report
     * true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static DialogFolderAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogFolderAddBinding>inflate(inflater, R.layout.dialog_folder_add, root, attachToRoot);
    }

    /**
     * Inflates without a parent and binds with the default component, so a view whose tag does not
     * match throws from bind.
     */
    public static DialogFolderAddBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_folder_add, null, false));
    }

    public static DialogFolderAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passes only when its tag equals the text from ProfileAlbumContract.xorDecodeText;
     * otherwise a RuntimeException is thrown that carries the tag actually found.
     */
    public static DialogFolderAddBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogFolderAddBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only ID 21 is accepted. For example, setVariable(21, dialog) stores the dialog through
     * setFragment and returns true, while setVariable(7, dialog) returns false and changes
     * nothing. A value of another type under 21 throws ClassCastException at the cast, and null is
     * stored as is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setFragment((FolderAddDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Reads and resets the flags inside one synchronized block, so the reset cannot interleave
     * with invalidateAll or hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only stores the reference; no dirty flag is set and no rebind is requested.
     */
    public void setFragment(FolderAddDialog Fragment) {
        this.mFragment = Fragment;
    }
}
