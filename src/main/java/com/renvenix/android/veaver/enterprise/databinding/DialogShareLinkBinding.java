/*
 * Binds the dialog_share_link layout, exposing a ListView and the cancel and save TextViews as
 * public fields. It accepts a ShareLinkDialog from app.core as its only variable. Instances are
 * created by the inflate and bind factories, which all reach the tag check in bind(View,
 * DataBindingComponent) before the constructor maps the four views and schedules a binding pass.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ShareLinkDialog;
import app.core.ViewAnimations;

public class DialogShareLinkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Set through setDialog or setVariable and never read inside this class.
     */
    private ShareLinkDialog mDialog;
    public final ListView dialogShareList;
    private final RelativeLayout mboundView0;
    public final TextView myShareCancelTextView;
    public final TextView myShareSaveTextView;

    public DialogShareLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root at 0, the ListView at 1, and the cancel and save TextViews at 2 and
        // 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.dialogShareList = (ListView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag bind compared against, then setRootTag attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.myShareCancelTextView = (TextView) bindings[2];
        this.myShareSaveTextView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_share_link_root, 0);
        sViewsWithIds.put(R.id.dialogShareList, 1);
        sViewsWithIds.put(R.id.myShareCancelTextView, 2);
        // Each index must match the slot that the constructor casts for that view; the ListView
        // read from slot 1 relies on its ID mapping to 1.
        sViewsWithIds.put(R.id.myShareSaveTextView, 3);
    }

    /**
     * Marks flag 2 and requests a rebind, which leaves hasPendingBindings true until
     * executeBindings runs.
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

    public static DialogShareLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogShareLinkBinding>inflate(inflater, R.layout.dialog_share_link, root, attachToRoot);
    }

    public static DialogShareLinkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_share_link, null, false));
    }

    public static DialogShareLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Compares the tag with the text from ProfileAlbumContract.xorDecodeText; on a mismatch or a
     * missing tag it throws a RuntimeException naming the tag found.
     */
    public static DialogShareLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogShareLinkBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only ID 5 is handled: setVariable(5, dialog) stores a ShareLinkDialog and returns true, and
     * other IDs return false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((ShareLinkDialog) variable);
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
     * Stores the reference without changing mDirtyFlags.
     */
    public void setDialog(ShareLinkDialog Dialog) {
        this.mDialog = Dialog;
    }
}
