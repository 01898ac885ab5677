/*
 * Holds direct references to the card-file layout: the root, a title bar, a RecyclerView and an
 * empty-state TextView. mapBindings fills four slots from the static id table, and the constructor
 * casts each one into a public field, except for the private root. No variables are accepted, so
 * the dirty flag only records rebind requests from invalidateAll, and executeBindings clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoAddCardFileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slots 0 to 3 must stay dense and match the count of 4 given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending, and read and written only under synchronized (this).
     */
    private long mDirtyFlags;
    public final TitleBarLayout titleBarLayout;
    public final RecyclerView addFileRecyclerView;
    public final TextView addFileEmptyTextView;
    private final RelativeLayout mboundView0;

    public FragmentMakerVideoAddCardFileBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The casts below assume the layout declares these exact view types at each slot.
        // Otherwise a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.titleBarLayout = (TitleBarLayout) bindings[1];
        this.addFileRecyclerView = (RecyclerView) bindings[2];
        this.addFileEmptyTextView = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the slot-0 view's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Replaces the -1 from above with 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_card_file_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.addFile_recyclerView, 2);
        sViewsWithIds.put(R.id.addFileEmpty_textView, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same lock as the flag checks and the reset, so the write is seen
            // consistently.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentMakerVideoAddCardFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding class from the layout id and honours attachToRoot.
        return DataBindingUtil.<FragmentMakerVideoAddCardFileBinding>inflate(inflater, R.layout.fragment_maker_video_add_card_file, root, attachToRoot);
    }

    public static FragmentMakerVideoAddCardFileBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_card_file, null, false));
    }

    public static FragmentMakerVideoAddCardFileBinding bind(View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddCardFileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the text from ProfileAlbumContract.xorDecodeText is accepted.
        // Any other tag, including null, throws below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddCardFileBinding(bindingComponent, view);
        }
        // The message is a prefix with the actual tag appended.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No bound values exist, so executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
