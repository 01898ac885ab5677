/*
 * Binds the layout_to_me resource: an empty-list text, a ViewPager and a "more" area under a root
 * RelativeLayout, all mapped through mapBindings from the static id table. It is the only binding
 * in this set with a variable. setVariable accepts id 29 as a ToMeLayout, and setLayout keeps it
 * in a private field. The factories inflate or bind a view whose tag matches, and the constructor
 * ends by raising the dirty flag, here with the value 2, and requesting a rebind. executeBindings
 * clears the flag without touching any view.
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
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.layout.ToMeLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutToMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView emptyToMeListTextView;
    /**
     * Set only by setLayout; the shown binding pass does not read it.
     */
    private ToMeLayout mLayout;
    private final RelativeLayout mboundView0;
    public final ViewPager toMeListViewPager;
    public final LinearLayout toMeMoreAreaLayout;

    public LayoutToMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots, 0 to 3; for example, the ViewPager with id toMeListViewPager goes to slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.emptyToMeListTextView = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared, since setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.toMeListViewPager = (ViewPager) bindings[2];
        this.toMeMoreAreaLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        // Raises the flag to 2 and schedules executeBindings.
        invalidateAll();
    }

    static {
        // Each id's index must be below 4, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_to_me_root, 0);
        sViewsWithIds.put(R.id.emptyToMeListTextView, 1);
        sViewsWithIds.put(R.id.toMeListViewPager, 2);
        sViewsWithIds.put(R.id.toMeMoreAreaLayout, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; hasPendingBindings and executeBindings only test for nonzero
            // and reset to 0, so either value marks a pending pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass resets the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutToMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets DataBindingUtil inflate the layout and build this binding, optionally attaching it
        // to root.
        return DataBindingUtil.<LayoutToMeBinding>inflate(inflater, R.layout.layout_to_me, root, attachToRoot);
    }

    public static LayoutToMeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_to_me, null, false));
    }

    public static LayoutToMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutToMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding only when the view's tag equals the decoded expected text; otherwise
        // it falls through to the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutToMeBinding(bindingComponent, view);
        }
        // Reports the mismatched tag after the reverseXorString prefix.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts as true, and only the default branch turns it false. For example, id 29 returns
        // true and id 5 returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                // A value of another type throws ClassCastException; null is accepted and clears
                // the field.
                setLayout((ToMeLayout) variable);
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
            // Reset under the lock; the stored mLayout is not applied to any view here.
            this.mDirtyFlags = 0;
        }
    }

    public void setLayout(ToMeLayout Layout) {
        // Only assigns the field; it neither changes the dirty flag nor requests a rebind.
        this.mLayout = Layout;
    }
}
