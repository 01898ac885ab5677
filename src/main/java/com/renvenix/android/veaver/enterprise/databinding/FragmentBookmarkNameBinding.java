/*
 * Holds typed references to the fragment_bookmark_name layout: a root RelativeLayout, a
 * CustomEditTextLayout and a TitleBarLayout, looked up once in the constructor from a three-entry
 * id table. Instances come from inflate or bind, with bind first checking the root view's tag. A
 * BookmarkNameActivity can be stored under variable id 1, but executeBindings writes nothing to
 * the views and only clears the pending flags.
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

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.CustomEditTextLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name.BookmarkNameActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentBookmarkNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Written through setActivity or setVariable; no method in this class reads it.
     */
    private BookmarkNameActivity mActivity;
    public final CustomEditTextLayout favoriteNameEditText;
    private final RelativeLayout mboundView0;
    public final TitleBarLayout titleBarLayout;

    public FragmentBookmarkNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: 0 the root, 1 the edit text layout and 2 the title bar.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.favoriteNameEditText = (CustomEditTextLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched before setRootTag records the binding on the view.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 flags with 2 and schedules the first pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_bookmark_name_root, 0);
        sViewsWithIds.put(R.id.favoriteNameEditText, 1);
        sViewsWithIds.put(R.id.titleBar_Layout, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are overwritten; only zero versus nonzero matters to
            // hasPendingBindings.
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

    public static FragmentBookmarkNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentBookmarkNameBinding>inflate(inflater, R.layout.fragment_bookmark_name, root, attachToRoot);
    }

    public static FragmentBookmarkNameBinding inflate(LayoutInflater inflater) {
        // The tree is inflated detached from any parent and then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_bookmark_name, null, false));
    }

    public static FragmentBookmarkNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookmarkNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs only for a tag equal to the decoded string; a null or other tag falls through
        // to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentBookmarkNameBinding(bindingComponent, view);
        }
        // The exception message is a decoded prefix followed by the mismatching tag.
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
            // Id 1 is cast to BookmarkNameActivity, so another type throws ClassCastException;
            // every other id returns false.
            case 1:
                setActivity((BookmarkNameActivity) variable);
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
            // Resetting the flags under the lock is the whole pass, since no view here depends on
            // mActivity.
            this.mDirtyFlags = 0;
        }
    }

    public void setActivity(BookmarkNameActivity Activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }
}
