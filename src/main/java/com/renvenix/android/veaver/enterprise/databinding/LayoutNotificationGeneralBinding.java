/*
 * Binds the general notification layout and wires a single click handler from a
 * NotificationGeneralLayout variable. setVariable or setGeneralLayout stores the layout, sets bit
 * 1 and requests a rebind, while invalidateAll sets the flags to 2. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it builds or reuses a
 * NotificationLayoutClickListener2, hands it the current layout, and installs the result on the
 * list-top image view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.NotificationLayoutClickListener2;
import app.core.ViewAnimations;

public class LayoutNotificationGeneralBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout emptyResultLayout;
    /**
     * Source for the click handler; when it is null, the image view gets a null listener.
     */
    private NotificationGeneralLayout mGeneralLayout;
    /**
     * Created lazily on the first pass with a non-null layout and kept afterwards, so later
     * rebinds reuse the same object instead of allocating a new one.
     */
    private NotificationLayoutClickListener2 mGeneralLayoutOnClickListener;
    private final RelativeLayout mboundView0;
    public final RecyclerView notificationRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ImageView videoLayoutListTopImageView;

    public LayoutNotificationGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots matching sViewsWithIds, with the root RelativeLayout at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.emptyResultLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationRecyclerView = (RecyclerView) bindings[2];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.videoLayoutListTopImageView = (ImageView) bindings[4];
        setRootTag(root);
        // Leaves the flags at 2, so the first executeBindings wires the click handler even before
        // any layout is set.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_notification_general_root, 0);
        sViewsWithIds.put(R.id.emptyResultLayout, 1);
        sViewsWithIds.put(R.id.notificationRecyclerView, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.videoLayoutListTop_imageView, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass; the mask 3 in executeBindings covers it together with the
            // layout bit.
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

    public static LayoutNotificationGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutNotificationGeneralBinding>inflate(inflater, R.layout.layout_notification_general, root, attachToRoot);
    }

    public static LayoutNotificationGeneralBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_notification_general, null, false));
    }

    public static LayoutNotificationGeneralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNotificationGeneralBinding bind(View view, DataBindingComponent bindingComponent) {
        // Construction happens only when the view's tag matches the decoded string; otherwise the
        // exception below carries the tag actually found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutNotificationGeneralBinding(bindingComponent, view);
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
            // Only id 42 is handled; a value that is not a NotificationGeneralLayout throws
            // ClassCastException on the cast.
            case 42:
                setGeneralLayout((NotificationGeneralLayout) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationGeneralLayout generalLayout = this.mGeneralLayout;
        NotificationLayoutClickListener2 generalLayoutOnClick = null;
        // Mask 3 tests both bits. Right after construction the flags are 2, and 2 & 3 = 2, so this
        // block runs; after setGeneralLayout alone they are 1, and 1 & 3 = 1, so it runs too.
        if ((dirtyFlags & 3) != 0) {
            // With a null layout the handler stays null, so the call below replaces any earlier
            // click listener with null.
            if (generalLayout != null) {
                // bind receives the current layout on every pass, and its return value is what
                // gets installed.
                generalLayoutOnClick = (this.mGeneralLayoutOnClickListener == null
                        ? (this.mGeneralLayoutOnClickListener = new NotificationLayoutClickListener2())
                        : this.mGeneralLayoutOnClickListener).bind(generalLayout);
            }
            this.videoLayoutListTopImageView.setOnClickListener(generalLayoutOnClick);
        }
    }

    public void setGeneralLayout(NotificationGeneralLayout GeneralLayout) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mGeneralLayout = GeneralLayout;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Schedules executeBindings instead of updating the view at once.
        requestRebind();
    }
}
