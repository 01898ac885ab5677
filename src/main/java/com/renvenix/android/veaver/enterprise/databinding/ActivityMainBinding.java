/*
 * Binds the main screen's layout to typed fields for seventeen views. These form a tab bar with
 * home, notice, profile and make tabs, where the notice, profile and make tabs each have a label
 * and a plain badge view. There is also a selection-mode bar with delete, share and folder labels,
 * and a content frame. The constructor fills every field from one mapBindings walk, clears the
 * root tag and invalidates. With no layout variables, setVariable refuses all ids, and
 * executeBindings does nothing but reset the single dirty bit. The factories reach the constructor
 * either through DataBindingUtil or through bind's tag check.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index, 0 to 16; the field assignments in the constructor read the same
     * indexes, so both must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 after construction begins, 1 after invalidateAll and 0 after executeBindings; every
     * access is synchronized on this.
     */
    private long mDirtyFlags;
    /**
     * The root view stays private because callers get it through the base class's root accessor
     * rather than a named field.
     */
    private final RelativeLayout mboundView0;
    public final LinearLayout mainTabLayout;
    public final RelativeLayout mainHomeTabLayout;
    public final RelativeLayout mainNoticeTabLayout;
    public final TextView mainNoticeTabTextView;
    public final View mainNoticeBadgeView;
    public final RelativeLayout mainProfileTabLayout;
    public final TextView mainProfileTabTextView;
    public final View mainProfileBadgeView;
    public final RelativeLayout mainMakeTabLayout;
    public final TextView mainMakeTabTextView;
    public final View mainMakeBadgeView;
    public final LinearLayout mainSelectModeLayout;
    public final TextView mainSelectDeleteTextView;
    public final TextView mainSelectShareTextView;
    public final TextView mainSelectFolderTextView;
    public final FrameLayout mainContentLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 local fields mean nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 17 sizes the array; an id mapped to an index of 17 or more could not be
        // stored in it.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag the root carried, now that bind has accepted the view.
        this.mboundView0.setTag(null);
        this.mainTabLayout = (LinearLayout) bindings[1];
        this.mainHomeTabLayout = (RelativeLayout) bindings[2];
        this.mainNoticeTabLayout = (RelativeLayout) bindings[3];
        this.mainNoticeTabTextView = (TextView) bindings[4];
        // The badge views are plain View objects, so only View methods such as visibility changes
        // apply to them without a cast.
        this.mainNoticeBadgeView = (View) bindings[5];
        this.mainProfileTabLayout = (RelativeLayout) bindings[6];
        this.mainProfileTabTextView = (TextView) bindings[7];
        this.mainProfileBadgeView = (View) bindings[8];
        this.mainMakeTabLayout = (RelativeLayout) bindings[9];
        this.mainMakeTabTextView = (TextView) bindings[10];
        this.mainMakeBadgeView = (View) bindings[11];
        // The selection-mode bar and its three labels are separate fields from the tab bar, so
        // callers can swap one bar for the other by visibility.
        this.mainSelectModeLayout = (LinearLayout) bindings[12];
        this.mainSelectDeleteTextView = (TextView) bindings[13];
        this.mainSelectShareTextView = (TextView) bindings[14];
        this.mainSelectFolderTextView = (TextView) bindings[15];
        // The content frame is the last slot, 16, and is held as a FrameLayout.
        this.mainContentLayout = (FrameLayout) bindings[16];
        // Attaches this binding to the root view so the framework can return it for that view
        // later.
        setRootTag(root);
        // Replaces the -1 with 1 and requests the first executeBindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the same view the constructor keeps as mboundView0.
        sViewsWithIds.put(R.id.main_layout, 0);
        sViewsWithIds.put(R.id.mainTab_layout, 1);
        sViewsWithIds.put(R.id.mainHomeTab_layout, 2);
        sViewsWithIds.put(R.id.mainNoticeTab_layout, 3);
        sViewsWithIds.put(R.id.mainNoticeTab_textView, 4);
        sViewsWithIds.put(R.id.mainNoticeBadge_view, 5);
        sViewsWithIds.put(R.id.mainProfileTab_layout, 6);
        sViewsWithIds.put(R.id.mainProfileTab_textView, 7);
        sViewsWithIds.put(R.id.mainProfileBadge_view, 8);
        sViewsWithIds.put(R.id.mainMakeTab_layout, 9);
        sViewsWithIds.put(R.id.mainMakeTab_textView, 10);
        sViewsWithIds.put(R.id.mainMakeBadge_view, 11);
        sViewsWithIds.put(R.id.mainSelectMode_layout, 12);
        sViewsWithIds.put(R.id.mainSelectDelete_textView, 13);
        sViewsWithIds.put(R.id.mainSelectShare_textView, 14);
        sViewsWithIds.put(R.id.mainSelectFolder_textView, 15);
        sViewsWithIds.put(R.id.mainContent_layout, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable has its own dirty flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves this class from the layout id and handles attaching to root
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        // Falls back to the framework's default component for bindings created without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the decoded layout tag is turned into a binding.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        // Otherwise fails with a message made of a decoded prefix and the tag found on the view.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable exists, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The reset happens inside the lock so it cannot interleave with invalidateAll writing
            // 1.
            this.mDirtyFlags = 0;
        }
    }
}
