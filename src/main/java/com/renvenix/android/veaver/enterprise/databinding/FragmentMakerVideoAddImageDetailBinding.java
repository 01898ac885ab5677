/*
 * Binds the image-detail fragment layout, a ViewPager under a title bar, to typed fields and has
 * no data variables. The constructor asks mapBindings for a three-slot array keyed by the static
 * id table and casts slots 1 and 2 into the public fields. The static bind method rejects views
 * whose tag does not match the expected text. invalidateAll sets the dirty mask to 1, and
 * executeBindings clears it without changing any view.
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
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoAddImageDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TitleBarLayout titleBarLayout;
    public final ViewPager addImageDetailViewPager;
    private final RelativeLayout mboundView0;

    public FragmentMakerVideoAddImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 3 must exceed the largest slot index (2) in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.titleBarLayout = (TitleBarLayout) bindings[1];
        this.addImageDetailViewPager = (ViewPager) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind compared, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_image_detail_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.addImageDetail_viewPager, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so the mask is 1 after this, whatever it held before.
            this.mDirtyFlags = 1;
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

    public static FragmentMakerVideoAddImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMakerVideoAddImageDetailBinding>inflate(inflater, R.layout.fragment_maker_video_add_image_detail, root, attachToRoot);
    }

    public static FragmentMakerVideoAddImageDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, then relies on bind's tag check; a view from
        // another layout throws.
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_image_detail, null, false));
    }

    public static FragmentMakerVideoAddImageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddImageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails this equals check and reaches the exception, whose message ends with
        // that tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddImageDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout has no variables to set.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the mask under the lock; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
