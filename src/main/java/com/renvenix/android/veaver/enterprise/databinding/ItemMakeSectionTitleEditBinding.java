/*
 * Wraps the item_make_section_title_edit layout, exposing an inner LinearLayout and the title
 * EditText as public fields, and accepts one variable, an AddButtonLayout. The constructor pulls
 * three views out of the tree with mapBindings and a static id table, then clears the root tag,
 * registers the binding on the root and schedules a first pass. The static inflate and bind
 * methods validate the root tag and then construct. The dirty flag is locked on the instance:
 * invalidateAll sets it and executeBindings clears it. setVariable routes one id into the
 * add-button field, which is stored but not read within the class.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.AddButtonLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemMakeSectionTitleEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots: 1 is the inner title layout and 2 is the EditText.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a binding pass is pending; accessed only under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Assigned only by setAddButtonItem; null until then.
     */
    private AddButtonLayout mAddButtonItem;
    public final LinearLayout itemMakeSectionTitleLayout;
    public final EditText makeSectionTitleEditText;
    private final RelativeLayout mboundView0;

    public ItemMakeSectionTitleEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks the binding pending from the start.
        this.mDirtyFlags = -1;
        // Builds a 3-element array of the views under root whose ids are in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.itemMakeSectionTitleLayout = (LinearLayout) bindings[1];
        // Exposed as an EditText so callers can read and change the section title text directly.
        this.makeSectionTitleEditText = (EditText) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind verified.
        this.mboundView0.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_make_section_title_edit_root, 0);
        sViewsWithIds.put(R.id.itemMakeSectionTitleEditLayout, 0);
        sViewsWithIds.put(R.id.itemMakeSectionTitleLayout, 1);
        sViewsWithIds.put(R.id.makeSectionTitleEditText, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, a nonzero value, so a pass becomes pending regardless of the previous state.
            this.mDirtyFlags = 2;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemMakeSectionTitleEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates item_make_section_title_edit and creates its binding.
        return DataBindingUtil.<ItemMakeSectionTitleEditBinding>inflate(inflater, R.layout.item_make_section_title_edit, root, attachToRoot);
    }

    public static ItemMakeSectionTitleEditBinding inflate(LayoutInflater inflater) {
        // Detached inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.item_make_section_title_edit, null, false));
    }

    public static ItemMakeSectionTitleEditBinding bind(View view) {
        // Binds with the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMakeSectionTitleEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Construction needs the view tag to equal the xorDecodeText string; a mismatch or a null
        // tag leads to the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemMakeSectionTitleEditBinding(bindingComponent, view);
        }
        // Message combines the reverseXorString text with the actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Defaults to accepted and is cleared for unknown ids.
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 goes to setAddButtonItem; the cast throws ClassCastException for a
            // non-AddButtonLayout value, but null passes.
            case 3:
                setAddButtonItem((AddButtonLayout) variable);
                break;
            default:
                // Any other id is reported as not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flag; the EditText is not updated during the pass.
            this.mDirtyFlags = 0;
        }
    }

    public void setAddButtonItem(AddButtonLayout AddButtonItem) {
        // Stores the reference only, leaving mDirtyFlags unchanged and requesting no rebind.
        this.mAddButtonItem = AddButtonItem;
    }
}
