/*
 * Binds the dialog_edit_section_name layout and hands callers its EditText and its cancel and save
 * buttons as public final fields. It declares no variables, so setVariable refuses every ID.
 * Instances come from the inflate and bind factories, which all pass the tag check in bind(View,
 * DataBindingComponent) before the constructor fills the fields from the mapped view array.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogEditSectionNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final EditText dialogFolderAddEditText;
    public final Button dialogCancelButton;
    public final Button dialogSaveButton;
    private final RelativeLayout mboundView0;

    public DialogEditSectionNameBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Array size 4 matches the four indices put in sViewsWithIds, so slots 0 to 3 are each
        // filled by the view with the matching ID.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.dialogFolderAddEditText = (EditText) bindings[1];
        this.dialogCancelButton = (Button) bindings[2];
        this.dialogSaveButton = (Button) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID in the layout to its slot in the array from mapBindings;
        // changing an index here means changing the cast that reads that slot in the constructor.
        sViewsWithIds.put(R.id.dialog_edit_section_name_root, 0);
        sViewsWithIds.put(R.id.dialogFolderAddEditText, 1);
        sViewsWithIds.put(R.id.dialogCancel_button, 2);
        sViewsWithIds.put(R.id.dialogSave_button, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    /**
     * DataBindingUtil inflates the layout and creates the binding, attaching the result to root
     * only when attachToRoot is true.
     */
    public static DialogEditSectionNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogEditSectionNameBinding>inflate(inflater, R.layout.dialog_edit_section_name, root, attachToRoot);
    }

    /**
     * Inflates with no parent, then routes through bind with the default component, so the tag
     * check still applies.
     */
    public static DialogEditSectionNameBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_edit_section_name, null, false));
    }

    public static DialogEditSectionNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root whose tag equals the text from ProfileAlbumContract.xorDecodeText is accepted.
     * Any other tag, including none, raises a RuntimeException whose message ends with that tag.
     */
    public static DialogEditSectionNameBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogEditSectionNameBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared for this layout, so every ID is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
