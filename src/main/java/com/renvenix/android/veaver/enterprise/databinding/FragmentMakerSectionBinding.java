/*
 * Holds direct references to the fifteen id-tagged views of the maker section layout, so callers
 * can reach them without findViewById. The static id table assigns each view a slot. The
 * constructor has mapBindings fill an array of that many slots and casts each slot into a field.
 * The static bind methods check the root's tag before building an instance. setVariable accepts no
 * variables, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerSectionBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no sub-layouts, so mapBindings has nothing to bind
     * recursively.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots run densely from 0 to 14, and that
     * range must match the count of 15 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    public final LinearLayout buttonCombineLayout;
    public final LinearLayout buttonSplitLayout;
    private final RelativeLayout mboundView0;
    public final View sectionChangeBackView;
    public final LinearLayout sectionChangePopupItemLayout;
    public final LinearLayout sectionChangePopupLayout;
    public final ImageView sectionCoachMarkImageView;
    public final NPZoomTimeLineMakerView timeLineMakerView;
    public final TitleBarLayout titleBarLayout;
    public final PlayerControllerLayout viewPlayerController;
    public final V2NpPlayerLayout npPlayerLayout;
    public final FrameLayout layoutPlayerFrame;
    public final RecyclerView sectionTitleRecyclerView;
    public final TextView sectionChangePopupItem1TextView;
    public final TextView sectionChangePopupItem2TextView;

    public FragmentMakerSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0);
        // Starts with every bit set until invalidateAll at the end narrows the flag to 1.
        this.mDirtyFlags = -1;
        // Each cast below must match the view type declared in the layout for that slot, or
        // construction fails with a ClassCastException. Adding a view means a new slot in the
        // static table and a count raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.buttonCombineLayout = (LinearLayout) bindings[1];
        this.buttonSplitLayout = (LinearLayout) bindings[2];
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[10];
        this.layoutPlayerFrame = (FrameLayout) bindings[11];
        this.sectionTitleRecyclerView = (RecyclerView) bindings[12];
        this.sectionChangePopupItem1TextView = (TextView) bindings[13];
        this.sectionChangePopupItem2TextView = (TextView) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the view at slot 0 after mapping has used it.
        this.mboundView0.setTag(null);
        this.sectionChangeBackView = (View) bindings[3];
        this.sectionChangePopupItemLayout = (LinearLayout) bindings[4];
        this.sectionChangePopupLayout = (LinearLayout) bindings[5];
        this.sectionCoachMarkImageView = (ImageView) bindings[6];
        this.timeLineMakerView = (NPZoomTimeLineMakerView) bindings[7];
        this.titleBarLayout = (TitleBarLayout) bindings[8];
        this.viewPlayerController = (PlayerControllerLayout) bindings[9];
        // Records this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_section_root, 0);
        sViewsWithIds.put(R.id.buttonCombineLayout, 1);
        sViewsWithIds.put(R.id.buttonSplitLayout, 2);
        sViewsWithIds.put(R.id.sectionChangeBackView, 3);
        sViewsWithIds.put(R.id.sectionChangePopupItemLayout, 4);
        sViewsWithIds.put(R.id.sectionChangePopupLayout, 5);
        sViewsWithIds.put(R.id.sectionCoachMarkImageView, 6);
        sViewsWithIds.put(R.id.timeLineMakerView, 7);
        sViewsWithIds.put(R.id.titleBar_Layout, 8);
        sViewsWithIds.put(R.id.viewPlayerController, 9);
        sViewsWithIds.put(R.id.npPlayerLayout, 10);
        sViewsWithIds.put(R.id.layoutPlayerFrame, 11);
        sViewsWithIds.put(R.id.sectionTitleRecyclerView, 12);
        sViewsWithIds.put(R.id.sectionChangePopupItem1_TextView, 13);
        sViewsWithIds.put(R.id.sectionChangePopupItem2_TextView, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Takes the same lock as hasPendingBindings and executeBindings, so setting and
            // clearing the flag cannot interleave.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A flag of 1 after invalidateAll gives true. A flag of 0 after executeBindings gives
            // false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentMakerSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id and may attach the inflated
        // view to root.
        return DataBindingUtil.<FragmentMakerSectionBinding>inflate(inflater, R.layout.fragment_maker_section, root, attachToRoot);
    }

    public static FragmentMakerSectionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_maker_section, null, false));
    }

    public static FragmentMakerSectionBinding bind(View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the text returned by ProfileAlbumContract.xorDecodeText
        // gets a binding; any other tag, including null, falls through to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerSectionBinding(bindingComponent, view);
        }
        // The message is a fixed prefix followed by the offending tag, and a null tag appends as
        // "null".
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this layout declares none.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only clears the flag, because no view here depends on a bound value.
            this.mDirtyFlags = 0;
        }
    }
}
