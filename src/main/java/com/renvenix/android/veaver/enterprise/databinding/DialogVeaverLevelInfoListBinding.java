/*
 * Holds typed references to the views of the dialog_veaver_level_info_list layout: a root
 * RelativeLayout, nine level TextViews, nine point TextViews and a confirm TextView. All of them
 * are resolved once in the constructor through the static id-to-index table. Callers get an
 * instance from inflate or bind, and bind checks the root view's tag before it constructs
 * anything. A VeaverRankInfoDialog can be attached through setVariable or setDialog, but no view
 * is written from it, so executeBindings only clears the flags that invalidateAll sets.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankInfoDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogVeaverLevelInfoListBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; it is filled
     * once in the static block and read by every constructor call.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work marker guarded by synchronized(this): the constructor sets it to -1,
     * invalidateAll sets it to 2 and executeBindings resets it to 0, and hasPendingBindings
     * reports true for any nonzero value.
     */
    private long mDirtyFlags;
    /**
     * Written by setDialog; no method in this class reads it back.
     */
    private VeaverRankInfoDialog mDialog;
    private final RelativeLayout mboundView0;
    public final TextView veaverInfoLevel1TextView;
    public final TextView veaverInfoLevel2TextView;
    public final TextView veaverInfoLevel3TextView;
    public final TextView veaverInfoLevel4TextView;
    public final TextView veaverInfoLevel5TextView;
    public final TextView veaverInfoLevel6TextView;
    public final TextView veaverInfoLevel7TextView;
    public final TextView veaverInfoLevel8TextView;
    public final TextView veaverInfoLevel9TextView;
    public final TextView veaverInfoPoint1TextView;
    public final TextView veaverInfoPoint2TextView;
    public final TextView veaverInfoPoint3TextView;
    public final TextView veaverInfoPoint4TextView;
    public final TextView veaverInfoPoint5TextView;
    public final TextView veaverInfoPoint6TextView;
    public final TextView veaverInfoPoint7TextView;
    public final TextView veaverInfoPoint8TextView;
    public final TextView veaverInfoPoint9TextView;
    public final TextView veaverLevelInfoConfirmTextView;

    public DialogVeaverLevelInfoListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Starts with all bits set until invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1;
        // Walks the tree under root and puts each view whose id is in sViewsWithIds at that index
        // of a 20-slot array: slot 0 is the root, 1 to 9 the level texts, 10 to 18 the point texts
        // and 19 the confirm text.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared against, so the root no longer carries that marker
        // once the binding exists.
        this.mboundView0.setTag(null);
        this.veaverInfoLevel1TextView = (TextView) bindings[1];
        this.veaverInfoLevel2TextView = (TextView) bindings[2];
        this.veaverInfoLevel3TextView = (TextView) bindings[3];
        this.veaverInfoLevel4TextView = (TextView) bindings[4];
        this.veaverInfoLevel5TextView = (TextView) bindings[5];
        this.veaverInfoLevel6TextView = (TextView) bindings[6];
        this.veaverInfoLevel7TextView = (TextView) bindings[7];
        this.veaverInfoLevel8TextView = (TextView) bindings[8];
        this.veaverInfoLevel9TextView = (TextView) bindings[9];
        this.veaverInfoPoint1TextView = (TextView) bindings[10];
        this.veaverInfoPoint2TextView = (TextView) bindings[11];
        this.veaverInfoPoint3TextView = (TextView) bindings[12];
        this.veaverInfoPoint4TextView = (TextView) bindings[13];
        this.veaverInfoPoint5TextView = (TextView) bindings[14];
        this.veaverInfoPoint6TextView = (TextView) bindings[15];
        this.veaverInfoPoint7TextView = (TextView) bindings[16];
        this.veaverInfoPoint8TextView = (TextView) bindings[17];
        this.veaverInfoPoint9TextView = (TextView) bindings[18];
        this.veaverLevelInfoConfirmTextView = (TextView) bindings[19];
        // Records this binding on the root view so the base class can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    static {
        // Every index put here must match a cast in the constructor, so adding or renaming a view
        // id means updating both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_veaver_level_info_list_root, 0);
        sViewsWithIds.put(R.id.veaverInfoLevel1TextView, 1);
        sViewsWithIds.put(R.id.veaverInfoLevel2TextView, 2);
        sViewsWithIds.put(R.id.veaverInfoLevel3TextView, 3);
        sViewsWithIds.put(R.id.veaverInfoLevel4TextView, 4);
        sViewsWithIds.put(R.id.veaverInfoLevel5TextView, 5);
        sViewsWithIds.put(R.id.veaverInfoLevel6TextView, 6);
        sViewsWithIds.put(R.id.veaverInfoLevel7TextView, 7);
        sViewsWithIds.put(R.id.veaverInfoLevel8TextView, 8);
        sViewsWithIds.put(R.id.veaverInfoLevel9TextView, 9);
        sViewsWithIds.put(R.id.veaverInfoPoint1TextView, 10);
        sViewsWithIds.put(R.id.veaverInfoPoint2TextView, 11);
        sViewsWithIds.put(R.id.veaverInfoPoint3TextView, 12);
        sViewsWithIds.put(R.id.veaverInfoPoint4TextView, 13);
        sViewsWithIds.put(R.id.veaverInfoPoint5TextView, 14);
        sViewsWithIds.put(R.id.veaverInfoPoint6TextView, 15);
        sViewsWithIds.put(R.id.veaverInfoPoint7TextView, 16);
        sViewsWithIds.put(R.id.veaverInfoPoint8TextView, 17);
        sViewsWithIds.put(R.id.veaverInfoPoint9TextView, 18);
        sViewsWithIds.put(R.id.veaverLevelInfoConfirmTextView, 19);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a binding pass runs executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static DialogVeaverLevelInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes this layout id to DataBindingUtil, which attaches the inflated tree to root only
        // when attachToRoot is true.
        return DataBindingUtil.<DialogVeaverLevelInfoListBinding>inflate(inflater, R.layout.dialog_veaver_level_info_list, root, attachToRoot);
    }

    public static DialogVeaverLevelInfoListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied, and then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_veaver_level_info_list, null, false));
    }

    public static DialogVeaverLevelInfoListBinding bind(View view) {
        // Uses the default component that has been set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVeaverLevelInfoListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs only when the view's tag equals the string returned by
        // ProfileAlbumContract.xorDecodeText; a null tag fails equals and falls through to the
        // exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogVeaverLevelInfoListBinding(bindingComponent, view);
        }
        // Any other tag aborts with a RuntimeException whose message is a decoded prefix followed
        // by the actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable id 5, which is cast to VeaverRankInfoDialog: a value of
        // another type throws ClassCastException, null is accepted, and every other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((VeaverRankInfoDialog) variable);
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
            // Takes and clears the flags under the lock; no view is updated afterwards, so a pass
            // only turns hasPendingBindings back to false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setDialog(VeaverRankInfoDialog Dialog) {
        // Stores the reference without changing mDirtyFlags or calling requestRebind.
        this.mDialog = Dialog;
    }
}
