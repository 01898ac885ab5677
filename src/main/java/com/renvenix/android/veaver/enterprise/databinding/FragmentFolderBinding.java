/*
 * Binds the fragment_folder layout: an EmptyLayout, an add button image, a folder RecyclerView, a
 * SwipeRefreshLayout, a title bar and the root. It also stores a FolderFragment. Unlike the
 * deferred pattern used by executeBindings, setFragment attaches the add button's click listener
 * immediately, so the listener is in place as soon as setVariable(21, fragment) or setFragment
 * returns. executeBindings itself only clears the dirty flags.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.search.layout.EmptyLayout;

import app.core.FolderAddClickListener;
import app.core.ViewAnimations;

public class FragmentFolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id's slot in the mapBindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll sets this to 2 and executeBindings clears it; setFragment never touches it.
     */
    private long mDirtyFlags;
    public final EmptyLayout emptyLayout;
    public final ImageView folderListAddImageView;
    public final RecyclerView folderListRecyclerView;
    /**
     * Stored by setFragment but not read again in this class; the listener holds its own
     * reference.
     */
    private FolderFragment mFragment;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleBarLayout titleBarLayout;

    public FragmentFolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A length of 6 covers slots 0 through 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.emptyLayout = (EmptyLayout) bindings[1];
        this.folderListAddImageView = (ImageView) bindings[2];
        this.folderListRecyclerView = (RecyclerView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind() checked; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.titleBarLayout = (TitleBarLayout) bindings[5];
        setRootTag(root);
        // Schedules the first pass, which only resets the flags, because the click listener is set
        // elsewhere.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_folder_root, 0);
        sViewsWithIds.put(R.id.empty_Layout, 1);
        sViewsWithIds.put(R.id.folderListAddImageView, 2);
        sViewsWithIds.put(R.id.folderListRecyclerView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.titleBar_Layout, 5);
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

    public static FragmentFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentFolderBinding>inflate(inflater, R.layout.fragment_folder, root, attachToRoot);
    }

    public static FragmentFolderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and validates through bind.
        return bind(inflater.inflate(R.layout.fragment_folder, null, false));
    }

    public static FragmentFolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only when its tag equals the text decoded by
        // ProfileAlbumContract.xorDecodeText; a null tag throws.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentFolderBinding(bindingComponent, view);
        }
        // The message joins a decoded prefix with the mismatching tag.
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
            // Id 21 is the only accepted variable, and the value must be a FolderFragment or the
            // cast throws.
            case 21:
                setFragment((FolderFragment) variable);
                break;
            default:
                // Any other id is ignored and reported as not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flag is reset and nothing else is applied, because setFragment has already wired
            // the listener.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Runs on the calling thread and needs no rebind: the listener takes effect at once.
     */
    public void setFragment(FolderFragment Fragment) {
        this.mFragment = Fragment;
        // Each call builds a fresh FolderAddClickListener and replaces the previous one, so
        // calling it twice leaves only the latest fragment attached.
        this.folderListAddImageView.setOnClickListener(new FolderAddClickListener().bind(Fragment));
    }
}
