/*
 * Binds the name and result-count text views of the item_categories layout and holds three
 * variables: a home category adapter, a home subcategory adapter and a search subcategory adapter.
 * The factories check the view tag in bind before constructing. The constructor maps three id
 * slots via mapBindings and casts them. setVariable routes each of the three variable ids to its
 * setter. A dirty-flag long under the instance lock is raised by invalidateAll and cleared by
 * executeBindings.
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
import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeSubCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSubCategoryAdapter;

import app.core.ViewAnimations;

public class ItemCategoriesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2, with slot 0 the root. The size 3 in the constructor must cover them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. invalidateAll uses 8 here rather than the 2 used for the
     * single-variable layouts above.
     */
    private long mDirtyFlags;
    public final TextView categoryNameTextView;
    public final TextView categoryResultCountTextView;
    private HomeCategoryAdapter mHomeCategoryItem;
    private HomeSubCategoryAdapter mHomeSubCategoryItem;
    /**
     * The root RelativeLayout, slot 0.
     */
    private final RelativeLayout mboundView0;
    private SearchSubCategoryAdapter mSubCategoryItem;

    public ItemCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: R.id.categoryResultCountTextView is in slot 2, so bindings[2] is cast to
        // TextView for categoryResultCountTextView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.categoryNameTextView = (TextView) bindings[1];
        this.categoryResultCountTextView = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind() checked, now that the root belongs to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 with the pending value and schedules a rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_categories_root, 0);
        sViewsWithIds.put(R.id.categoryNameTextView, 1);
        sViewsWithIds.put(R.id.categoryResultCountTextView, 2);
    }

    @Override
    public void invalidateAll() {
        // Flag set under the lock before the rebind request so the next executeBindings sees it.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings zeroes the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCategoriesBinding>inflate(inflater, R.layout.item_categories, root, attachToRoot);
    }

    public static ItemCategoriesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_categories, null, false));
    }

    public static ItemCategoriesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoriesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the expected decoded tag passes. Otherwise, including a null tag, a
        // RuntimeException reports the tag found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCategoriesBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22, 23 and 36 each cast to their own adapter type, and a wrong type throws
        // ClassCastException. Any other id returns false, so a caller can set the same id on
        // several bindings and learn which accept it.
        boolean variableSet = true;
        switch (variableId) {
            case 22:
                setHomeCategoryItem((HomeCategoryAdapter) variable);
                break;
            case 23:
                setHomeSubCategoryItem((HomeSubCategoryAdapter) variable);
                break;
            case 36:
                setSubCategoryItem((SearchSubCategoryAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags under the lock. No view is written here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only. The other two setters behave the same way, and none marks flags
     * or requests a rebind.
     */
    public void setHomeCategoryItem(HomeCategoryAdapter HomeCategoryItem) {
        this.mHomeCategoryItem = HomeCategoryItem;
    }

    public void setHomeSubCategoryItem(HomeSubCategoryAdapter HomeSubCategoryItem) {
        this.mHomeSubCategoryItem = HomeSubCategoryItem;
    }

    public void setSubCategoryItem(SearchSubCategoryAdapter SubCategoryItem) {
        this.mSubCategoryItem = SubCategoryItem;
    }
}
