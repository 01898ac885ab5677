/*
 * Wraps the item_make_section_title layout, exposing a count label and a title label, and accepts
 * one variable, a BoardFragment, through setVariable or setItem. The constructor uses mapBindings
 * with a static id table to fill three slots, then clears the root tag, registers the binding and
 * requests a pass. Instances come from the static inflate and bind methods, which check the root
 * tag before constructing. The dirty flag is guarded by the instance lock and shared by
 * invalidateAll, hasPendingBindings and executeBindings. The stored item is held only in a private
 * field.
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
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemMakeSectionTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-pass flag; 0 means up to date.
     */
    private long mDirtyFlags;
    /**
     * Null until setItem is called; nothing else in the class writes it.
     */
    private BoardFragment mItem;
    public final TextView makeSectionCountTextView;
    public final TextView makeSectionTitleTextView;
    private final RelativeLayout mboundView0;

    public ItemMakeSectionTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 keeps hasPendingBindings true until the first pass clears it.
        this.mDirtyFlags = -1;
        // A 3-element array; slots 1 and 2 hold the count and title labels.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.makeSectionCountTextView = (TextView) bindings[1];
        this.makeSectionTitleTextView = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag once bind has checked it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 1 is the count label and slot 2 is the title label; the constructor's casts depend
        // on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_make_section_title_root, 0);
        sViewsWithIds.put(R.id.itemMakerSectionTitleLayout, 0);
        sViewsWithIds.put(R.id.makeSectionCountTextView, 1);
        sViewsWithIds.put(R.id.makeSectionTitleTextView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2, a nonzero value, so the binding reports pending work.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemMakeSectionTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates item_make_section_title and returns its binding.
        return DataBindingUtil.<ItemMakeSectionTitleBinding>inflate(inflater, R.layout.item_make_section_title, root, attachToRoot);
    }

    public static ItemMakeSectionTitleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_make_section_title, null, false));
    }

    public static ItemMakeSectionTitleBinding bind(View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMakeSectionTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the xorDecodeText result reaches the constructor.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemMakeSectionTitleBinding(bindingComponent, view);
        }
        // Reports the reverseXorString text followed by the tag found on the view.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts as accepted; only the default branch clears it.
        boolean variableSet = true;
        switch (variableId) {
            // Id 28 goes to setItem; a value of another type throws ClassCastException at the
            // cast, while null is stored as is.
            case 28:
                setItem((BoardFragment) variable);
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
            // The flag drops to 0; neither label is written.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(BoardFragment Item) {
        // Keeps the reference without marking the binding dirty or requesting a rebind.
        this.mItem = Item;
    }
}
