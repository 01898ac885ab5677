/*
 * Holds direct references to the seventeen slotted views of the board-adding maker layout,
 * including an included section title layout. It also wires three popup views to a click listener
 * tied to a BoardFragment. setVariable or setFragment stores the fragment, sets dirty bit 1 and
 * requests a rebind. executeBindings then builds or reuses a BoardPopupClickListener carrying that
 * fragment and installs it on the back view and both popup items. Until a fragment is set, those
 * three views receive a null listener.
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
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.AddButtonLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.BoardPopupClickListener;
import app.core.ViewAnimations;

public class FragmentMakerVideoAddBoardBinding extends ViewDataBinding {
    /**
     * Null because the included title layout is handled through its slot in the id table, not
     * through an include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slots 0 to 16 must match the count of 17 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setFragment and invalidateAll writes 2. Any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags;
    public final View boardChangeBackView;
    public final TextView boardChangePopupItem1TextView;
    public final TextView boardChangePopupItem2TextView;
    public final LinearLayout boardChangePopupItemLayout;
    public final LinearLayout boardChangePopupLayout;
    public final ImageView boardCoachMarkImageView;
    /**
     * The fragment whose popup handling the click listener forwards to. Null until setFragment
     * runs.
     */
    private BoardFragment mFragment;
    /**
     * Cached listener, created on first use in executeBindings and reused on later rebinds instead
     * of being reallocated.
     */
    private BoardPopupClickListener mFragmentOnPopupClick;
    /**
     * Separate binding object for the included section title view at slot 7.
     */
    public final ItemMakeSectionTitleBinding itemMakerSectionTitleLayout;
    public final AddButtonLayout layoutAddButton;
    public final BoardListLayout layoutBoardAdd;
    public final FrameLayout layoutPlayerFrame;
    private final RelativeLayout mboundView0;
    public final V2NpPlayerLayout npPlayerLayout;
    public final LinearLayout screenTouchLayout;
    public final ImageView sectionCoachMarkImageView;
    public final NPZoomTimeLineMakerView timeLineMakerView;
    public final TitleBarLayout titleBarLayout;
    public final PlayerControllerLayout viewPlayerController;

    public FragmentMakerVideoAddBoardBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields tracked. The fragment is a plain variable, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each cast below must match the view type declared at its slot in the layout, or
        // construction throws a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        this.boardChangeBackView = (View) bindings[1];
        this.boardChangePopupItem1TextView = (TextView) bindings[2];
        this.boardChangePopupItem2TextView = (TextView) bindings[3];
        this.boardChangePopupItemLayout = (LinearLayout) bindings[4];
        this.boardChangePopupLayout = (LinearLayout) bindings[5];
        this.boardCoachMarkImageView = (ImageView) bindings[6];
        // Slot 7 is not cast directly. It is wrapped in its own binding class with the same
        // component.
        this.itemMakerSectionTitleLayout = ItemMakeSectionTitleBinding.bind((View) bindings[7], bindingComponent);
        this.layoutAddButton = (AddButtonLayout) bindings[8];
        this.layoutBoardAdd = (BoardListLayout) bindings[9];
        this.layoutPlayerFrame = (FrameLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the slot-0 view's tag after mapping.
        this.mboundView0.setTag(null);
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[11];
        this.screenTouchLayout = (LinearLayout) bindings[12];
        this.sectionCoachMarkImageView = (ImageView) bindings[13];
        this.timeLineMakerView = (NPZoomTimeLineMakerView) bindings[14];
        this.titleBarLayout = (TitleBarLayout) bindings[15];
        this.viewPlayerController = (PlayerControllerLayout) bindings[16];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // Sets the flag to 2 and requests a rebind. The three popup views therefore get a
        // listener, or null, on the first executeBindings.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_board_root, 0);
        sViewsWithIds.put(R.id.boardChangeBack_View, 1);
        sViewsWithIds.put(R.id.boardChangePopupItem1_TextView, 2);
        sViewsWithIds.put(R.id.boardChangePopupItem2_TextView, 3);
        sViewsWithIds.put(R.id.boardChangePopupItemLayout, 4);
        sViewsWithIds.put(R.id.boardChangePopupLayout, 5);
        sViewsWithIds.put(R.id.boardCoachMarkImageView, 6);
        sViewsWithIds.put(R.id.itemMakerSectionTitleLayout, 7);
        sViewsWithIds.put(R.id.layoutAddButton, 8);
        sViewsWithIds.put(R.id.layoutBoardAdd, 9);
        sViewsWithIds.put(R.id.layoutPlayerFrame, 10);
        sViewsWithIds.put(R.id.npPlayerLayout, 11);
        sViewsWithIds.put(R.id.screenTouchLayout, 12);
        sViewsWithIds.put(R.id.sectionCoachMarkImageView, 13);
        sViewsWithIds.put(R.id.timeLineMakerView, 14);
        sViewsWithIds.put(R.id.titleBar_Layout, 15);
        sViewsWithIds.put(R.id.viewPlayerController, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 outright, replacing any pending bit 1. Either value is nonzero, so a rebind
            // still runs.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings, which reinstalls the listeners from the current mFragment.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after setFragment the flag is 0 | 1 = 1, so this returns true until
            // executeBindings resets it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentMakerVideoAddBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the binding class from the layout id and may attach the view to
        // root.
        return DataBindingUtil.<FragmentMakerVideoAddBoardBinding>inflate(inflater, R.layout.fragment_maker_video_add_board, root, attachToRoot);
    }

    public static FragmentMakerVideoAddBoardBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_board, null, false));
    }

    public static FragmentMakerVideoAddBoardBinding bind(View view) {
        // Delegates using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddBoardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the view's tag to equal the text from ProfileAlbumContract.xorDecodeText. Any
        // other tag throws below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddBoardBinding(bindingComponent, view);
        }
        // The message is a prefix followed by the actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a field change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 21 is accepted, and it is cast to BoardFragment, so a value of another type
        // throws a ClassCastException. Any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setFragment((BoardFragment) variable);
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
            // The snapshot is taken under the lock, but the listener work below runs for every
            // rebind whatever bits were set.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener fragmentOnPopupClick = null;
        // With no fragment, fragmentOnPopupClick stays null, and the three calls below install
        // null listeners.
        if (this.mFragment != null) {
            // Creates the listener only on first need, then hands it the current fragment on every
            // rebind. The value returned by setFragment is what gets installed.
            fragmentOnPopupClick = (this.mFragmentOnPopupClick == null ? (this.mFragmentOnPopupClick = new BoardPopupClickListener()) : this.mFragmentOnPopupClick).setFragment(this.mFragment);
        }
        // All three popup views share one listener, which receives the clicked view.
        this.boardChangeBackView.setOnClickListener(fragmentOnPopupClick);
        this.boardChangePopupItem1TextView.setOnClickListener(fragmentOnPopupClick);
        this.boardChangePopupItem2TextView.setOnClickListener(fragmentOnPopupClick);
    }

    public void setFragment(BoardFragment Fragment) {
        // Stored outside the lock. Only the dirty bit is updated under synchronized.
        this.mFragment = Fragment;
        synchronized (this) {
            // ORs in bit 1, so a pending 2 from invalidateAll becomes 3 and is not lost.
            this.mDirtyFlags |= 1;
        }
        // Asks for a rebind, so executeBindings installs a listener carrying the new fragment.
        super.requestRebind();
    }
}
