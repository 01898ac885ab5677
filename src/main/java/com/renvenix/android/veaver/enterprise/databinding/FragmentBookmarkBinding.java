/*
 * Binds the fragment_bookmark layout: a root RelativeLayout, an add TextView, an empty-state
 * LinearLayout, a RecyclerView and a TitleBarLayout, all resolved once in the constructor. A
 * UserBookmarkFragment set through setVariable id 21 or setFragment marks the binding dirty and
 * schedules a pass. On that pass a cached BookmarkClickListener2 receives the fragment and becomes
 * the add text's click handler. Without a fragment the handler is set to null.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.UserBookmarkFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.BookmarkClickListener2;
import app.core.ViewAnimations;

public class FragmentBookmarkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Placed in slot 4 even though it is declared first, because slots come from sViewsWithIds.
     */
    public final TextView bookmarkAddTextView;
    public final LinearLayout bookmarkEmptyLayout;
    public final RecyclerView bookmarkRecyclerView;
    /**
     * Read only by executeBindings, so a change shows on the view only after the next pass.
     */
    private UserBookmarkFragment mFragment;
    /**
     * Lazily created the first time a fragment is present, and the same instance is reused on
     * later passes.
     */
    private BookmarkClickListener2 mFragmentOnClick;
    private final RelativeLayout mboundView0;
    public final TitleBarLayout titleBarLayout;

    public FragmentBookmarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: 0 the root, 1 the empty layout, 2 the RecyclerView, 3 the title bar and 4
        // the add text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.bookmarkAddTextView = (TextView) bindings[4];
        this.bookmarkEmptyLayout = (LinearLayout) bindings[1];
        this.bookmarkRecyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched; setRootTag then records this binding on the view.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[3];
        setRootTag(root);
        // Sets the flags to 2 and schedules a first pass; until a fragment is set, that pass
        // installs a null click handler.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_bookmark_root, 0);
        sViewsWithIds.put(R.id.bookmarkEmptyLayout, 1);
        sViewsWithIds.put(R.id.bookmarkRecyclerView, 2);
        sViewsWithIds.put(R.id.titleBar_Layout, 3);
        sViewsWithIds.put(R.id.bookmarkAdd_textView, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags; since executeBindings ignores which bits are set, any nonzero
            // value triggers the same full rebuild.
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

    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentBookmarkBinding>inflate(inflater, R.layout.fragment_bookmark, root, attachToRoot);
    }

    public static FragmentBookmarkBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then requires the tag check in bind to pass.
        return bind(inflater.inflate(R.layout.fragment_bookmark, null, false));
    }

    public static FragmentBookmarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookmarkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Construction requires the tag to equal the decoded string; a null tag never matches.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentBookmarkBinding(bindingComponent, view);
        }
        // The thrown message ends with the tag that was found on the view.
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
            // Only id 21 is accepted and cast to UserBookmarkFragment; other ids return false and
            // change nothing.
            case 21:
                setFragment((UserBookmarkFragment) variable);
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
            // The lock covers only the flag reset; building the listener below happens outside it.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener fragmentOnClick = null;
        // A non-null fragment is handed to the cached listener, and the value its setFragment
        // returns is used as the handler.
        if (this.mFragment != null) {
            fragmentOnClick = (this.mFragmentOnClick == null ? (this.mFragmentOnClick = new BookmarkClickListener2()) : this.mFragmentOnClick).setFragment(this.mFragment);
        }
        // A null handler here clears any click handler that an earlier pass installed on the add
        // text.
        this.bookmarkAddTextView.setOnClickListener(fragmentOnClick);
    }

    public void setFragment(UserBookmarkFragment Fragment) {
        // Stored before the dirty bit, so the pass requested below reads this value.
        this.mFragment = Fragment;
        synchronized (this) {
            // ORs in bit 1, keeping any bits already pending from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        // The add text's handler changes only once this requested pass executes.
        super.requestRebind();
    }
}
