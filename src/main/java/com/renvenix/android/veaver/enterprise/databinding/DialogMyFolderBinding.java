/*
 * Binds the dialog_my_folder layout, publishing its group LinearLayout, bookmark EditText,
 * RecyclerView and save TextView, and accepting a MyFolderDialog as its one variable. The static
 * sViewsWithIds table decides which slot of the mapped array each view lands in, and the
 * constructor casts those slots in place. A dialog set later is only stored and never triggers a
 * rebind.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogMyFolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Set through setDialog or setVariable; no method in this class reads it.
     */
    private MyFolderDialog mDialog;
    public final LinearLayout dialogMyFolderGroupLayout;
    /**
     * The root here is a FrameLayout, kept private; the constructor only clears its tag.
     */
    private final FrameLayout mboundView0;
    public final EditText myFolderBookMarksEditText;
    public final RecyclerView myFolderBookMarksRecyclerView;
    public final TextView myFolderBookMarksSaveTextView;

    public DialogMyFolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0 plus the four published views at 1 to 4. Each cast below must
        // match the view type declared for that ID in the layout, or a ClassCastException is
        // thrown on construction.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.dialogMyFolderGroupLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.myFolderBookMarksEditText = (EditText) bindings[2];
        this.myFolderBookMarksRecyclerView = (RecyclerView) bindings[3];
        this.myFolderBookMarksSaveTextView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_my_folder_root, 0);
        sViewsWithIds.put(R.id.dialogMyFolderGroupLayout, 1);
        sViewsWithIds.put(R.id.myFolderBookMarksEditText, 2);
        sViewsWithIds.put(R.id.myFolderBookMarksRecyclerView, 3);
        // The indices here must agree with the casts in the constructor; for example, the
        // RecyclerView is read from slot 3 because its ID maps to 3.
        sViewsWithIds.put(R.id.myFolderBookMarksSaveTextView, 4);
    }

    /**
     * Sets flag 2 under the lock, then requests a rebind. The constructor calls this last, so a
     * new binding always starts with pending work.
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

    public static DialogMyFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogMyFolderBinding>inflate(inflater, R.layout.dialog_my_folder, root, attachToRoot);
    }

    public static DialogMyFolderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_my_folder, null, false));
    }

    /**
     * Uses the default component that DataBindingUtil holds for the app.
     */
    public static DialogMyFolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag differs from the text given by
     * ProfileAlbumContract.xorDecodeText; the exception message is built from a second decoded
     * text followed by the tag found.
     */
    public static DialogMyFolderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogMyFolderBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * ID 5 is the only one handled: setVariable(5, dialog) stores the dialog and returns true, and
     * every other ID returns false. A non-MyFolderDialog value under 5 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((MyFolderDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Replaces the stored dialog without touching mDirtyFlags, so hasPendingBindings is
     * unaffected.
     */
    public void setDialog(MyFolderDialog Dialog) {
        this.mDialog = Dialog;
    }
}
