/*
 * Binds the coach-mark screen's layout to typed view fields. The constructor walks the inflated
 * tree once and picks out the root layout, the indicator row and the pager by resource id. It then
 * marks the binding dirty so the data binding framework schedules a first executeBindings pass.
 * Every static inflate and bind factory ends in that constructor, after bind has checked the root
 * view's tag. executeBindings sets no view property, so each pass only clears the dirty flags.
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

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.coachmark.CoachMarkActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivityCoachmarkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns; slots 0 to 2
     * must stay below the count of 3 passed there.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written under this object's monitor; any nonzero value makes
     * hasPendingBindings report work.
     */
    private long mDirtyFlags;
    private CoachMarkActivity mActivity;
    public final LinearLayout coachMarkIndicatorLayout;
    public final ViewPager coachMarkViewPager;
    private final RelativeLayout mboundView0;

    public ActivityCoachmarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set, so the binding already counts as pending before invalidateAll runs.
        this.mDirtyFlags = -1;
        // Each view whose id is in sViewsWithIds lands at its mapped index; if the layout changes
        // a view's type, the matching cast below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.coachMarkIndicatorLayout = (LinearLayout) bindings[1];
        this.coachMarkViewPager = (ViewPager) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind compared before calling this constructor.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 2 and asks the framework to run executeBindings on a later frame.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_coachmark_root, 0);
        sViewsWithIds.put(R.id.coachMarkIndicatorLayout, 1);
        sViewsWithIds.put(R.id.coachMarkViewPager, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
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

    /**
     * Inflates through DataBindingUtil, which uses the layout id to choose this binding class.
     */
    public static ActivityCoachmarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityCoachmarkBinding>inflate(inflater, R.layout.activity_coachmark, root, attachToRoot);
    }

    /**
     * Inflates with no parent and binds straight away, so the tag check in bind applies.
     */
    public static ActivityCoachmarkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_coachmark, null, false));
    }

    public static ActivityCoachmarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCoachmarkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the decoded layout tag; any other tag falls through
        // to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityCoachmarkBinding(bindingComponent, view);
        }
        // The message is a decoded prefix followed by the tag actually found, so binding the wrong
        // layout shows which tag was there.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 1 is recognised; any other id returns false, telling the caller this binding
            // has no such variable.
            case 1:
                setActivity((CoachMarkActivity) variable);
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
            // Zeroing the flags under the lock is what makes hasPendingBindings return false after
            // a pass.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setActivity(CoachMarkActivity Activity) {
        this.mActivity = Activity;
    }
}
