/*
 * Data-binding class for a notification list item layout: the constructor resolves fourteen views
 * into public final fields, finding them through the id-to-slot table in the static block. It
 * holds two adapter references, a general one and an important one, which are set through
 * setVariable or their setters and only stored. Pending work is one dirty-flag word guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.CustomTextSizeView;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CircularImageView;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationGeneralAdapter;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationImportantAdapter;

import app.core.ItemRange;
import app.core.StringXorDecoder;

public class ItemNotificationVideoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CustomTextSizeView AcceptedButtonTextView;
    private NotificationGeneralAdapter mAdapter;
    public final CustomTextSizeView acceptButtonTextView;
    public final LinearLayout acceptIgnoreButtonLayout;
    public final LinearLayout acceptedButtonLayout;
    public final View buttonView;
    private long mDirtyFlags;
    private NotificationImportantAdapter mImportantAdapter;
    public final CustomTextSizeView ignoreButtonTextView;
    public final View listView;
    public final FrameLayout notificationButtonLayout;
    public final RelativeLayout notificationItemLayout;
    public final LinearLayout notificationMessageLayout;
    public final CustomTextSizeView notificationMessageTextView;
    public final CircularImageView notificationThumbnailImageView;
    public final CustomTextSizeView notificationTimeTextView;
    public final RelativeLayout notificationUserLayout;

    public ItemNotificationVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll overwrites the word with 4.
        this.mDirtyFlags = -1;
        // The count 14 covers slots 0 through 13 of sViewsWithIds; adding a view needs a new slot,
        // a larger count and a cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        // Slots 11 and 8 are distinct text views whose field names differ mainly in letter case,
        // so match on the slot number when changing either.
        this.AcceptedButtonTextView = (CustomTextSizeView) bindings[11];
        this.acceptButtonTextView = (CustomTextSizeView) bindings[8];
        this.acceptIgnoreButtonLayout = (LinearLayout) bindings[7];
        this.acceptedButtonLayout = (LinearLayout) bindings[10];
        // Slots 12 and 13 are typed as plain View, so no cast can fail on them whatever widget the
        // layout puts there.
        this.buttonView = (View) bindings[12];
        this.ignoreButtonTextView = (CustomTextSizeView) bindings[9];
        this.listView = (View) bindings[13];
        this.notificationButtonLayout = (FrameLayout) bindings[6];
        this.notificationItemLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the slot 0 item view before setRootTag stores this binding on root.
        this.notificationItemLayout.setTag(null);
        this.notificationMessageLayout = (LinearLayout) bindings[3];
        this.notificationMessageTextView = (CustomTextSizeView) bindings[4];
        this.notificationThumbnailImageView = (CircularImageView) bindings[2];
        this.notificationTimeTextView = (CustomTextSizeView) bindings[5];
        this.notificationUserLayout = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with 4, leaving hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means bindings are pending, including the constructor's -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemNotificationVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the decoded layout tag; otherwise it
        // throws with a decoded prefix followed by the actual tag, so a view from another layout
        // is rejected.
        if (StringXorDecoder.decode("").equals(view.getTag())) {
            return new ItemNotificationVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ItemRange.decode("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 takes the general adapter and id 26 the important adapter; a wrong value type
            // throws ClassCastException and an unknown id returns false.
            case 2:
                setAdapter((NotificationGeneralAdapter) variable);
                break;
            case 26:
                setImportantAdapter((NotificationImportantAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags under the instance lock, so hasPendingBindings turns false; no view is
        // updated here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the adapter only, with no flag set and no rebind requested; a null argument simply
     * clears the reference.
     */
    public void setAdapter(NotificationGeneralAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Same as setAdapter: stores the reference without touching the dirty flags.
     */
    public void setImportantAdapter(NotificationImportantAdapter ImportantAdapter) {
        this.mImportantAdapter = ImportantAdapter;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the cast in the constructor; for example, slot 6 is read as a
        // FrameLayout into notificationButtonLayout.
        sViewsWithIds.put(R.id.notificationItem_layout, 0);
        sViewsWithIds.put(R.id.notificationUser_Layout, 1);
        sViewsWithIds.put(R.id.notificationThumbnail_imageView, 2);
        sViewsWithIds.put(R.id.notificationMessage_Layout, 3);
        sViewsWithIds.put(R.id.notificationMessage_textView, 4);
        sViewsWithIds.put(R.id.notificationTime_textView, 5);
        sViewsWithIds.put(R.id.notificationButton_Layout, 6);
        sViewsWithIds.put(R.id.acceptIgnoreButton_layout, 7);
        sViewsWithIds.put(R.id.acceptButton_textView, 8);
        sViewsWithIds.put(R.id.ignoreButton_textView, 9);
        sViewsWithIds.put(R.id.acceptedButton_layout, 10);
        sViewsWithIds.put(R.id.AcceptedButton_textView, 11);
        sViewsWithIds.put(R.id.button_View, 12);
        sViewsWithIds.put(R.id.list_View, 13);
    }
}
