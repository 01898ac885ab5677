/*
 * Binds the layout_common_section_add view tree. It exposes an ImageView and a nested
 * ItemMakeSectionTitleEditBinding for an included view, and holds one variable of type
 * AddButtonLayout. Each factory reaches the constructor, which fills three slots via mapBindings
 * and wraps slot 2 by calling the nested binding's own bind with the same component. setVariable
 * accepts only id 28, which goes to setItem and just stores the object. The dirty flags start
 * non-zero, are set to 2 by invalidateAll and are reset by executeBindings, all under the instance
 * lock.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.AddButtonLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutCommonSectionAddBinding extends ViewDataBinding {
    /**
     * Null even though there is an include: the included view is mapped as an ordinary slot and
     * wrapped by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView buttonAddImage;
    /**
     * Set only through setItem. No view update in this class reads it.
     */
    private AddButtonLayout mItem;
    /**
     * A separate binding object for the included view, built from slot 2 when this binding is
     * constructed.
     */
    public final ItemMakeSectionTitleEditBinding itemMakeSectionTitleEditLayout;
    private final RelativeLayout mboundView0;

    public LayoutCommonSectionAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: root at 0, add image at 1 and the included view at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.buttonAddImage = (ImageView) bindings[1];
        // Reuses the caller's component for the nested binding. Whatever that bind does with an
        // unexpected view is raised from this constructor.
        this.itemMakeSectionTitleEditLayout = ItemMakeSectionTitleEditBinding.bind((View) bindings[2], bindingComponent);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag of the slot-0 view, then links this binding to the root via setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_common_section_add_root, 0);
        sViewsWithIds.put(R.id.buttonAddImage, 1);
        // The included view's id is mapped like any other view, to slot 2.
        sViewsWithIds.put(R.id.itemMakeSectionTitleEditLayout, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction and false once executeBindings has zeroed the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutCommonSectionAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutCommonSectionAddBinding>inflate(inflater, R.layout.layout_common_section_add, root, attachToRoot);
    }

    public static LayoutCommonSectionAddBinding inflate(LayoutInflater inflater) {
        // Inflates detached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_common_section_add, null, false));
    }

    public static LayoutCommonSectionAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommonSectionAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the xorDecodeText result passes. An untagged view goes to the
        // exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutCommonSectionAddBinding(bindingComponent, view);
        }
        // The exception text ends with the actual tag, or "null".
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This binding handles id 28, not 29. An object that is not an AddButtonLayout throws
            // ClassCastException, while null is stored.
            case 28:
                setItem((AddButtonLayout) variable);
                break;
            default:
                // Other ids return false and leave mItem as it was.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock. The nested binding is not told to execute here.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only. It neither sets a dirty flag nor calls requestRebind.
     */
    public void setItem(AddButtonLayout Item) {
        this.mItem = Item;
    }
}
