/*
 * Binds the layout_user_level_detail_content resource: the root RelativeLayout, a subtitle and two
 * pairs of item and number TextViews become fields. The static table gives mapBindings the slot
 * for each id, the constructor casts the six slots, and then it marks the binding dirty. Entry
 * goes through inflate or bind, and bind requires the expected tag on the view. The binding has no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * manage a single pending flag.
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
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutUserLevelDetailContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-index table that mapBindings uses to decide which slot each found view fills.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView userLevelDetailContentItem1NumberTextView;
    public final TextView userLevelDetailContentItem1TextView;
    public final TextView userLevelDetailContentItem2NumberTextView;
    public final TextView userLevelDetailContentItem2TextView;
    public final TextView userLevelDetailSubTitleTextView;

    public LayoutUserLevelDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots, 0 to 5. For example, the view with id userLevelDetailContentItem2TextView
        // fills slot 4 and is cast to TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched, freeing the root for setRootTag.
        this.mboundView0.setTag(null);
        // The two item pairs take slots 1 to 4, with the number view of each pair placed before
        // its label.
        this.userLevelDetailContentItem1NumberTextView = (TextView) bindings[1];
        this.userLevelDetailContentItem1TextView = (TextView) bindings[2];
        this.userLevelDetailContentItem2NumberTextView = (TextView) bindings[3];
        this.userLevelDetailContentItem2TextView = (TextView) bindings[4];
        // Slot 5, the last index allowed by the array size of 6.
        this.userLevelDetailSubTitleTextView = (TextView) bindings[5];
        setRootTag(root);
        // Leaves the binding dirty with a rebind queued.
        invalidateAll();
    }

    static {
        // Runs once at class load, so the table is complete before any instance is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_level_detail_content_root, 0);
        sViewsWithIds.put(R.id.userLevelDetailContent1stLayout, 0);
        sViewsWithIds.put(R.id.userLevelDetailContent2ndLayout, 0);
        sViewsWithIds.put(R.id.userLevelDetailContent3rdLayout, 0);
        sViewsWithIds.put(R.id.userLevelDetailContent4thLayout, 0);
        sViewsWithIds.put(R.id.userLevelDetailContent5thLayout, 0);
        sViewsWithIds.put(R.id.userLevelDetailContent6thLayout, 0);
        // Indices 1 to 5 line up with the casts in the constructor; changing one side without the
        // other mismatches the fields.
        sViewsWithIds.put(R.id.userLevelDetailContentItem1NumberTextView, 1);
        sViewsWithIds.put(R.id.userLevelDetailContentItem1TextView, 2);
        sViewsWithIds.put(R.id.userLevelDetailContentItem2NumberTextView, 3);
        sViewsWithIds.put(R.id.userLevelDetailContentItem2TextView, 4);
        sViewsWithIds.put(R.id.userLevelDetailSubTitleTextView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; the constructor's -1 is replaced here.
            this.mDirtyFlags = 1;
        }
        // The library schedules executeBindings; the request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction or invalidateAll until executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutUserLevelDetailContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which returns this binding type for the layout.
        return DataBindingUtil.<LayoutUserLevelDetailContentBinding>inflate(inflater, R.layout.layout_user_level_detail_content, root, attachToRoot);
    }

    public static LayoutUserLevelDetailContentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root element's layout params from XML are not kept; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.layout_user_level_detail_content, null, false));
    }

    public static LayoutUserLevelDetailContentBinding bind(View view) {
        // Falls back to the default component registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUserLevelDetailContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the expected tag text is bound; a null or different tag leads to
        // the throw below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutUserLevelDetailContentBinding(bindingComponent, view);
        }
        // The message combines the prefix text with the tag that was found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flag under the shared lock; the pass makes no view changes.
            this.mDirtyFlags = 0;
        }
    }
}
