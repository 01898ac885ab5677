/*
 * Binds the activity_user_curation_caterogy layout to an all-select image, layout and text, a
 * custom title bar, and a tree-view container LinearLayout. All of them come from one mapBindings
 * pass driven by the static ID table. The inflate and bind factories are the entry points, and
 * bind proceeds only when the root tag matches a decoded string. The constructor then clears that
 * tag and stores the binding on the root. A UserCategoryViewActivity can be supplied through
 * setVariable with id 1 or through setActivity and is only held. Dirty flags under the object's
 * monitor report a pending rebind until executeBindings resets them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivityUserCurationCaterogyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and slots 1 to 5 follow the alphabetical order of the public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Written only by setActivity; no binding expression here reads it.
     */
    private UserCategoryViewActivity mActivity;
    public final ImageView categoryAllSelectImageView;
    public final LinearLayout categoryAllSelectLayout;
    public final TextView categoryAllSelectTextView;
    private final RelativeLayout mboundView0;
    public final TitleBarLayout titleBarLayout;
    public final LinearLayout treeViewContainerLayout;

    public ActivityUserCurationCaterogyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots, 0 to 5, one per entry in sViewsWithIds. A missing ID leaves its slot null,
        // and that field would then be null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.categoryAllSelectImageView = (ImageView) bindings[1];
        this.categoryAllSelectLayout = (LinearLayout) bindings[2];
        this.categoryAllSelectTextView = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was checked in bind. It is cleared here so that setRootTag can attach
        // this binding instead.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[4];
        this.treeViewContainerLayout = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_user_curation_caterogy_root, 0);
        sViewsWithIds.put(R.id.categoryAllSelectImageView, 1);
        sViewsWithIds.put(R.id.categoryAllSelectLayout, 2);
        sViewsWithIds.put(R.id.categoryAllSelectTextView, 3);
        // The title bar ID is the same one used by other layouts' tables, but slot numbers are per
        // layout: here it is 4.
        sViewsWithIds.put(R.id.titleBar_Layout, 4);
        sViewsWithIds.put(R.id.treeViewContainerLayout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 over the constructor's -1. Only nonzero versus zero matters to
            // hasPendingBindings.
            this.mDirtyFlags = 2;
        }
        // Has the base class schedule executeBindings.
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

    public static ActivityUserCurationCaterogyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityUserCurationCaterogyBinding>inflate(inflater, R.layout.activity_user_curation_caterogy, root, attachToRoot);
    }

    public static ActivityUserCurationCaterogyBinding inflate(LayoutInflater inflater) {
        // Inflates detached with a null parent and then validates through bind, unlike the
        // three-argument overload.
        return bind(inflater.inflate(R.layout.activity_user_curation_caterogy, null, false));
    }

    public static ActivityUserCurationCaterogyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserCurationCaterogyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or different skips the constructor and goes to the throw, whose
        // message joins a decoded prefix and the tag found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityUserCurationCaterogyBinding(bindingComponent, view);
        }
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
            // Only id 1 is handled. A value that is not a UserCategoryViewActivity throws
            // ClassCastException, and any other id returns false.
            case 1:
                setActivity((UserCategoryViewActivity) variable);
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
            // Read and zeroed together under the lock; the local copy is discarded.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the activity without marking flags or requesting a rebind.
     */
    public void setActivity(UserCategoryViewActivity Activity) {
        this.mActivity = Activity;
    }
}
