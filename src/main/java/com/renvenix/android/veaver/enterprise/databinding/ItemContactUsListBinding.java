/*
 * Binds the item_contact_us_list row and exposes a subject text view and a date text view. inflate
 * or bind lead to the constructor after a tag check. The constructor maps three slots, clears the
 * slot-0 tag, records itself on the root and requests a rebind. mDirtyFlags, guarded by the
 * instance lock, tracks whether that rebind is pending, and no variables are accepted.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemContactUsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The subject view sits at index 1 and the date view at 2, the reverse of the order in which
     * the fields are declared.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView contactUsDateTextView;
    public final TextView contactUsSubjectTextView;
    private final LinearLayout mboundView0;

    public ItemContactUsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        // bindings[2] is the date view because sViewsWithIds puts contactUsDate_TextView at 2.
        // Swapping these two casts would put dates where subjects belong.
        this.contactUsDateTextView = (TextView) bindings[2];
        this.contactUsSubjectTextView = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_contact_us_list_root, 0);
        sViewsWithIds.put(R.id.contactUsSubject_TextView, 1);
        sViewsWithIds.put(R.id.contactUsDate_TextView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static ItemContactUsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemContactUsListBinding>inflate(inflater, R.layout.item_contact_us_list, root, attachToRoot);
    }

    public static ItemContactUsListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent; the result
        // must still pass bind's tag check.
        return bind(inflater.inflate(R.layout.item_contact_us_list, null, false));
    }

    public static ItemContactUsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemContactUsListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemContactUsListBinding(bindingComponent, view);
        }
        // Thrown for any tag that differs from the xorDecodeText result; the message is
        // reverseXorString's output followed by the tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known here, so every setVariable call reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
