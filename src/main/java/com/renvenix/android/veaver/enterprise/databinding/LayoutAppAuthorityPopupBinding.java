/*
 * Binds the app authority popup layout, exposing its positive-button container and accepting an
 * AppAuthorityDialog variable. inflate and bind supply a view that must pass a tag check, and the
 * constructor maps the root and the container through the static slot table. setVariable routes id
 * 5 to setDialog, which only stores the reference. The dirty flags, held under the instance lock,
 * are set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.AppAuthorityDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutAppAuthorityPopupBinding extends ViewDataBinding {
    /**
     * Null since the popup layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two entries: the root at slot 0 and dialogPositiveLayout at slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only under synchronized (this); zero means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Set through setVariable with id 5 or through setDialog directly, and may be null.
     */
    private AppAuthorityDialog mDialog;
    public final LinearLayout dialogPositiveLayout;
    private final RelativeLayout mboundView0;

    public LayoutAppAuthorityPopupBinding(DataBindingComponent bindingComponent, View root) {
        // Declares no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots, so the highest index allowed in sViewsWithIds is 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.dialogPositiveLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after bind has checked it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_authority_popup_root, 0);
        sViewsWithIds.put(R.id.dialogPositiveLayout, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 as the nonzero dirty marker.
            this.mDirtyFlags = 2;
        }
        // Requests that the base class schedule executeBindings.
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

    public static LayoutAppAuthorityPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the popup layout and builds this binding.
        return DataBindingUtil.<LayoutAppAuthorityPopupBinding>inflate(inflater, R.layout.layout_app_authority_popup, root, attachToRoot);
    }

    public static LayoutAppAuthorityPopupBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, then routes the view through bind.
        return bind(inflater.inflate(R.layout.layout_app_authority_popup, null, false));
    }

    public static LayoutAppAuthorityPopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAppAuthorityPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the string from ProfileAlbumContract.xorDecodeText is accepted.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutAppAuthorityPopupBinding(bindingComponent, view);
        }
        // A mismatch throws with a ViewAnimations.reverseXorString prefix followed by the rejected
        // tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Set to false only by the default branch, so the caller learns whether id 5 was the one
        // passed.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                // A non-null value of another type makes the cast throw ClassCastException.
                setDialog((AppAuthorityDialog) variable);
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
            // Clears the flags under the lock, ending the pending state.
            this.mDirtyFlags = 0;
        }
    }

    public void setDialog(AppAuthorityDialog Dialog) {
        // Stores the dialog reference only; no flag is set and no rebind is scheduled.
        this.mDialog = Dialog;
    }
}
