/*
 * Binds the add-event fragment layout, which holds the player, timeline, event editors, coach-mark
 * images and a change popup, to seventeen public view fields. mapBindings fills an 18-slot array
 * from the id table in the static block, and the constructor casts each slot into its field. With
 * no variables declared, setVariable and onFieldChange always return false, and executeBindings
 * only resets the dirty mask that invalidateAll sets to 1. The static inflate and bind methods
 * produce instances, and bind accepts a view only when its tag matches the decoded text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.AddEventLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.EventContentLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoAddEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a layout id with its slot, 0 to 17. The constructor's casts assume the view
     * type at each slot, so a changed view type surfaces as ClassCastException there.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout eventChangePopupLayout;
    public final ImageView eventCoachMarkImageView;
    /**
     * Slot 0, the layout's root; kept only so its tag can be cleared in the constructor.
     */
    private final RelativeLayout mboundView0;
    public final ImageView sectionCoachMarkImageView;
    public final NPZoomTimeLineMakerView timeLineMakerView;
    public final PlayerControllerLayout viewPlayerController;
    public final TitleBarLayout titleBarLayout;
    public final V2NpPlayerLayout npPlayerLayout;
    public final FrameLayout layoutPlayerFrame;
    public final AddEventLayout layoutAddEvent;
    public final EventContentLayout layoutEventContent;
    public final TextView makeSectionCountTextView;
    public final TextView makeSectionTitleTextView;
    public final View eventChangeBackView;
    public final LinearLayout eventChangePopupItemLayout;
    public final TextView eventChangePopupItem1TextView;
    public final TextView eventChangePopupItem2TextView;
    public final View screenTouchLayout;

    public FragmentMakerVideoAddEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll at the constructor's end writes 1.
        this.mDirtyFlags = -1;
        // Slot count 18 must exceed the largest index in sViewsWithIds (17); any view without a
        // listed id is skipped by mapBindings.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        // Fields are assigned in a different order from their slot numbers. Only the slot index
        // matters, so reordering these lines changes nothing as long as each index still matches
        // the static table.
        this.eventChangePopupLayout = (LinearLayout) bindings[1];
        this.eventCoachMarkImageView = (ImageView) bindings[2];
        this.titleBarLayout = (TitleBarLayout) bindings[6];
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[7];
        this.layoutPlayerFrame = (FrameLayout) bindings[8];
        this.layoutAddEvent = (AddEventLayout) bindings[9];
        this.layoutEventContent = (EventContentLayout) bindings[10];
        this.makeSectionCountTextView = (TextView) bindings[11];
        this.makeSectionTitleTextView = (TextView) bindings[12];
        this.eventChangeBackView = (View) bindings[13];
        this.eventChangePopupItemLayout = (LinearLayout) bindings[14];
        this.eventChangePopupItem1TextView = (TextView) bindings[15];
        this.eventChangePopupItem2TextView = (TextView) bindings[16];
        this.screenTouchLayout = (View) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag checked by bind, after which setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        this.sectionCoachMarkImageView = (ImageView) bindings[3];
        this.timeLineMakerView = (NPZoomTimeLineMakerView) bindings[4];
        this.viewPlayerController = (PlayerControllerLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_event_root, 0);
        sViewsWithIds.put(R.id.eventChangePopupLayout, 1);
        sViewsWithIds.put(R.id.eventCoachMarkImageView, 2);
        sViewsWithIds.put(R.id.sectionCoachMarkImageView, 3);
        sViewsWithIds.put(R.id.timeLineMakerView, 4);
        sViewsWithIds.put(R.id.viewPlayerController, 5);
        sViewsWithIds.put(R.id.titleBar_Layout, 6);
        sViewsWithIds.put(R.id.npPlayerLayout, 7);
        sViewsWithIds.put(R.id.layoutPlayerFrame, 8);
        sViewsWithIds.put(R.id.layoutAddEvent, 9);
        sViewsWithIds.put(R.id.layoutEventContent, 10);
        sViewsWithIds.put(R.id.makeSectionCountTextView, 11);
        sViewsWithIds.put(R.id.makeSectionTitleTextView, 12);
        sViewsWithIds.put(R.id.eventChangeBack_View, 13);
        sViewsWithIds.put(R.id.eventChangePopupItem_Layout, 14);
        sViewsWithIds.put(R.id.eventChangePopupItem1_TextView, 15);
        sViewsWithIds.put(R.id.eventChangePopupItem2_TextView, 16);
        sViewsWithIds.put(R.id.screenTouchLayout, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A fresh assignment, so the mask is exactly 1 after any call.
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

    public static FragmentMakerVideoAddEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil, which inflates the layout and returns the binding for its root,
        // attaching the root to the parent only when attachToRoot is true.
        return DataBindingUtil.<FragmentMakerVideoAddEventBinding>inflate(inflater, R.layout.fragment_maker_video_add_event, root, attachToRoot);
    }

    public static FragmentMakerVideoAddEventBinding inflate(LayoutInflater inflater) {
        // The null parent means layout params from a container are not applied; the result is then
        // validated by bind.
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_event, null, false));
    }

    public static FragmentMakerVideoAddEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compared with String.equals, so a null tag is rejected rather than throwing
        // NullPointerException here.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddEventBinding(bindingComponent, view);
        }
        // RuntimeException text is the reverseXorString prefix with the actual tag appended.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so callers always get false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the mask under the lock; nothing else happens, so a pending rebind
        // simply ends with the mask at 0.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
