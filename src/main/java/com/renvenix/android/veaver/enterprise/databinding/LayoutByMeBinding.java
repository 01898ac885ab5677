/*
 * Binds the layout_by_me view tree and exposes its ViewPager, a LinearLayout and an empty-list
 * TextView as public fields, plus one variable of type ByMeLayout. Inflating or wrapping a view
 * through the factories always reaches the constructor, which fills four slots through
 * mapBindings. setVariable routes id 29 to setLayout, which only stores the reference. The dirty
 * flags, read and written under the instance lock, start non-zero and drop to 0 in
 * executeBindings.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.layout.ByMeLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutByMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ViewPager byMeListViewPager;
    public final LinearLayout byMeMoreAreaLayout;
    public final TextView emptyByMeListTextView;
    /**
     * Set only through setLayout. No view update in this class reads it.
     */
    private ByMeLayout mLayout;
    private final RelativeLayout mboundView0;

    public LayoutByMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: root at 0, pager at 1, more-area layout at 2 and empty text at 3, matching
        // the static map below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        // These casts rely on the layout declaring these widget types under the mapped ids. A
        // different type throws ClassCastException.
        this.byMeListViewPager = (ViewPager) bindings[1];
        this.byMeMoreAreaLayout = (LinearLayout) bindings[2];
        this.emptyByMeListTextView = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the view in slot 0 before the binding is attached to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_by_me_root, 0);
        sViewsWithIds.put(R.id.byMeListViewPager, 1);
        sViewsWithIds.put(R.id.byMeMoreAreaLayout, 2);
        sViewsWithIds.put(R.id.emptyByMeListTextView, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than -1. Any non-zero value keeps hasPendingBindings true until the
            // next executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction or invalidateAll, and false once executeBindings has
            // reset the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutByMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutByMeBinding>inflate(inflater, R.layout.layout_by_me, root, attachToRoot);
    }

    public static LayoutByMeBinding inflate(LayoutInflater inflater) {
        // The inflated view is not attached to any parent and must still pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.layout_by_me, null, false));
    }

    public static LayoutByMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutByMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the tag equals the xorDecodeText result. A null tag never matches.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutByMeBinding(bindingComponent, view);
        }
        // The prefix comes first via insert at index 0, and the view's tag is appended after it.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so there is never anything
        // to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result starts true and is cleared only when the id is not matched.
        boolean variableSet = true;
        switch (variableId) {
            // Id 29 is the only one handled. A non-ByMeLayout object throws ClassCastException,
            // while null passes the cast and is stored.
            case 29:
                setLayout((ByMeLayout) variable);
                break;
            default:
                // Any other id, for example 28, returns false to tell the caller the variable is
                // not handled.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock. The views are not updated from mLayout here.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only. It neither sets a dirty flag nor requests a rebind.
     */
    public void setLayout(ByMeLayout Layout) {
        this.mLayout = Layout;
    }
}
