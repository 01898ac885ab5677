/*
 * Data-binding class for the activity_choice_dialog layout. It looks up fifteen views by ID once
 * in the constructor and exposes them as final fields, keeping the root RelativeLayout private.
 * The layout binds no expressions, so the dirty flags only record that a rebind was requested, and
 * executeBindings clears them without updating any view. The only variable is the
 * ChoicePopupActivity, set through setVariable id 1 or setActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.CustomEditTextLayout;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.search.layout.EmptyLayout;

import app.core.ViewAnimations;

public class ActivityChoiceDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns, which the constructor
     * then casts into the fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending: -1 after construction, 2 after invalidateAll, and 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;
    private ChoicePopupActivity mActivity;
    public final LinearLayout allSelectLayout;
    public final TextView bookmarkEditTextView;
    public final LinearLayout container;
    public final EmptyLayout emptyLayout;
    public final LinearLayout favoriteGroupLayout;
    private final RelativeLayout mboundView0;
    public final CustomEditTextLayout searchGroupEditText;
    public final View selectUserFragment;
    public final View userIcon;
    public final RecyclerView userSearchRecyclerView;
    public final TextView userSelectTitleCenterCountTextView;
    public final TextView userSelectTitleCenterTextView;
    public final ImageView userSelectTitleCloseImageView;
    public final TextView userSelectTitleNextTextView;
    public final View viewLine;

    public ActivityChoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 15 is the number of slots, and it must match the highest index in sViewsWithIds plus
        // one.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.allSelectLayout = (LinearLayout) bindings[1];
        this.bookmarkEditTextView = (TextView) bindings[2];
        this.container = (LinearLayout) bindings[3];
        this.emptyLayout = (EmptyLayout) bindings[4];
        this.favoriteGroupLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after bind has checked it, so it no longer holds the layout
        // marker.
        this.mboundView0.setTag(null);
        this.searchGroupEditText = (CustomEditTextLayout) bindings[6];
        this.selectUserFragment = (View) bindings[7];
        this.userIcon = (View) bindings[8];
        this.userSearchRecyclerView = (RecyclerView) bindings[9];
        this.userSelectTitleCenterCountTextView = (TextView) bindings[10];
        this.userSelectTitleCenterTextView = (TextView) bindings[11];
        this.userSelectTitleCloseImageView = (ImageView) bindings[12];
        this.userSelectTitleNextTextView = (TextView) bindings[13];
        this.viewLine = (View) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view, and slots 1 to 14 are the child views in the order of the
        // public fields.
        sViewsWithIds.put(R.id.activity_choice_dialog_root, 0);
        sViewsWithIds.put(R.id.allSelectLayout, 1);
        sViewsWithIds.put(R.id.bookmarkEditTextView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.empty_Layout, 4);
        sViewsWithIds.put(R.id.favoriteGroupLayout, 5);
        sViewsWithIds.put(R.id.searchGroupEditText, 6);
        sViewsWithIds.put(R.id.selectUserFragment, 7);
        sViewsWithIds.put(R.id.userIcon, 8);
        sViewsWithIds.put(R.id.userSearchRecyclerView, 9);
        sViewsWithIds.put(R.id.userSelectTitleCenterCountTextView, 10);
        sViewsWithIds.put(R.id.userSelectTitleCenterTextView, 11);
        sViewsWithIds.put(R.id.userSelectTitleCloseImageView, 12);
        sViewsWithIds.put(R.id.userSelectTitleNextTextView, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bindings as pending and schedules a rebind; with no bound expressions, the
            // rebind only clears the flag.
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

    public static ActivityChoiceDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityChoiceDialogBinding>inflate(inflater, R.layout.activity_choice_dialog, root, attachToRoot);
    }

    public static ActivityChoiceDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_choice_dialog, null, false));
    }

    public static ActivityChoiceDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoiceDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding only when the view's tag equals the decoded marker string; otherwise
        // it throws, with the actual tag appended to the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityChoiceDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the activity; any other id is reported as not set by returning
            // false.
            case 1:
                setActivity((ChoicePopupActivity) variable);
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
            // Reads and clears the flags under the lock; the value read is not used further
            // because no views depend on bound data.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only stores the activity; it does not mark bindings dirty or request a rebind.
     */
    public void setActivity(ChoicePopupActivity Activity) {
        this.mActivity = Activity;
    }
}
