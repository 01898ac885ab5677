/*
 * Wraps the item_list_section_header layout, exposing its outer LinearLayout, a name layout and
 * two text views: a title and a time. Unlike plain item bindings, it accepts one variable, a
 * DataSetSummaryAdapter, through setVariable or setItem. The constructor maps four views through a
 * static id table, clears the outer layout's tag, registers itself and requests a pass. The static
 * inflate and bind methods reach the constructor once the root tag matches. The dirty flag is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock. The
 * item reference is stored separately and is not read within the class.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetSummaryAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemListSectionHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: 0 is the outer section layout, which is also the root, 1 is the name layout, 2 is the
     * title text and 3 is the time text.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a pass is pending; every access is inside synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Set only through setItem; null until a caller supplies it.
     */
    private DataSetSummaryAdapter mItem;
    public final LinearLayout itemListSectionLayout;
    public final LinearLayout sectionNameLayout;
    public final TextView sectionTitleTextView;
    public final TextView sectionTitleTime;

    public ItemListSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 has every bit set, so the binding is pending until the first executeBindings.
        this.mDirtyFlags = -1;
        // A 4-element array is filled from the views under root that match sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.itemListSectionLayout = (LinearLayout) bindings[0];
        // The root here is a public field, so its layout tag is cleared through that field.
        this.itemListSectionLayout.setTag(null);
        this.sectionNameLayout = (LinearLayout) bindings[1];
        this.sectionTitleTextView = (TextView) bindings[2];
        this.sectionTitleTime = (TextView) bindings[3];
        // Registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_section_layout, 0);
        sViewsWithIds.put(R.id.sectionName_layout, 1);
        sViewsWithIds.put(R.id.sectionTitle_TextView, 2);
        sViewsWithIds.put(R.id.sectionTitle_Time, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 rather than 1; either way the value is nonzero, so hasPendingBindings
            // reports true.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings via the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag holds -1, 2 or any other nonzero value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemListSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates item_list_section_header and returns its binding.
        return DataBindingUtil.<ItemListSectionHeaderBinding>inflate(inflater, R.layout.item_list_section_header, root, attachToRoot);
    }

    public static ItemListSectionHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_list_section_header, null, false));
    }

    public static ItemListSectionHeaderBinding bind(View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSectionHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs only when the view's tag equals the xorDecodeText string; otherwise falls to
        // the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemListSectionHeaderBinding(bindingComponent, view);
        }
        // Message: the reverseXorString text followed by the tag found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Assumes the id is accepted; the default branch turns that into false.
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 28 is routed to setItem; the cast throws ClassCastException if the value
            // is not a DataSetSummaryAdapter (null passes).
            case 28:
                setItem((DataSetSummaryAdapter) variable);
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
            // Only the flag is reset; neither text view is written during the pass.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(DataSetSummaryAdapter Item) {
        // Stores the reference only; it does not change mDirtyFlags or request a rebind.
        this.mItem = Item;
    }
}
