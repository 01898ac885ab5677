/*
 * Binds the dialog_recipient_list layout, exposing the recipient count and total-count TextViews,
 * two LinearLayouts and a RecyclerView as public fields. A RecipientDialog can be attached as the
 * layout's only variable. Construction always comes after the tag check in bind(View,
 * DataBindingComponent). It fills the fields from the mapped view array and schedules one binding
 * pass that simply clears the dirty flags.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.RecipientDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogRecipientListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Stored by setDialog; no other method here reads it.
     */
    private RecipientDialog mDialog;
    public final TextView dialogRecipientCountTextView;
    public final LinearLayout dialogRecipientLayout;
    public final LinearLayout dialogRecipientListLayout;
    public final RecyclerView dialogRecipientRecyclerView;
    public final TextView dialogRecipientTotalCountTextView;
    private final RelativeLayout mboundView0;

    public DialogRecipientListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the five published views at 1 to 5, matching the entries in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.dialogRecipientCountTextView = (TextView) bindings[1];
        this.dialogRecipientLayout = (LinearLayout) bindings[2];
        this.dialogRecipientListLayout = (LinearLayout) bindings[3];
        this.dialogRecipientRecyclerView = (RecyclerView) bindings[4];
        // Slot 5 is the last index; a seventh view would need the mapBindings count raised to 7 as
        // well as a new entry and cast.
        this.dialogRecipientTotalCountTextView = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag after bind has checked it prevents the root from still carrying the
        // layout tag once it belongs to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_recipient_list_root, 0);
        sViewsWithIds.put(R.id.dialogRecipientCountTextView, 1);
        sViewsWithIds.put(R.id.dialogRecipientLayout, 2);
        sViewsWithIds.put(R.id.dialogRecipientListLayout, 3);
        sViewsWithIds.put(R.id.dialogRecipientRecyclerView, 4);
        // Keys are view IDs and values are array slots; a view whose ID is absent from this table
        // is not published as a field.
        sViewsWithIds.put(R.id.dialogRecipientTotalCountTextView, 5);
    }

    /**
     * Setting 2 marks the whole binding dirty, and requestRebind arranges for executeBindings to
     * run later rather than here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that executeBindings uses to reset the flags, so the answer
     * reflects whether a pass has run since the last invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static DialogRecipientListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogRecipientListBinding>inflate(inflater, R.layout.dialog_recipient_list, root, attachToRoot);
    }

    /**
     * Parentless inflation; the view goes through bind, so the same tag rule applies as for any
     * view passed in.
     */
    public static DialogRecipientListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_recipient_list, null, false));
    }

    public static DialogRecipientListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A matching tag, compared with the text from ProfileAlbumContract.xorDecodeText, builds the
     * binding; any mismatch, including a null tag, throws a RuntimeException that reports the tag.
     */
    public static DialogRecipientListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogRecipientListBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts ID 5 only: setVariable(5, dialog) calls setDialog and returns true, and
     * setVariable(21, dialog) returns false. The cast rejects a value of any other type with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((RecipientDialog) variable);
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
     * Stores the dialog without marking anything dirty.
     */
    public void setDialog(RecipientDialog Dialog) {
        this.mDialog = Dialog;
    }
}
