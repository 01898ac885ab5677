/*
 * Holds references to the views of the fragment_maker layout. These are a player area (player
 * layout, controller, frame and a seek bar with its background), a title bar, an empty-result row,
 * and four tab labels, each paired with a content layout for album, server, link and library. It
 * declares no binding variables or expressions. The constructor maps sixteen slots using
 * sViewsWithIds, tags the root and marks it dirty, and executeBindings only clears that flag. Tab
 * switching and playback are therefore handled by other code through these public fields.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.LibraryListLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.LinkLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.ServerLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout emptyResultLayout;
    /**
     * Slot 2; its background view in slot 3 is mapped separately.
     */
    public final SeekBar makerMainSeekBar;
    public final View makerMainSeekBarBackground;
    private final RelativeLayout mboundView0;
    /**
     * Slot 4. The player controller and frame are in slots 6 and 7.
     */
    public final V2NpPlayerLayout npPlayerLayout;
    public final TitleBarLayout titleBarLayout;
    public final PlayerControllerLayout viewPlayerController;
    public final FrameLayout layoutPlayerFrame;
    /**
     * Tab labels sit in slots 8, 9, 10 and 14. Their content layouts are in slots 11, 12, 13 and
     * 15, so album, server and link are in step but library is listed last.
     */
    public final TextView makerTabAlbumTextView;
    public final TextView makerTabServerTextView;
    public final TextView makerTabLinkTextView;
    public final AlbumLayout albumLayout;
    public final ServerLayout serverLayout;
    public final LinkLayout linkLayout;
    public final TextView makerTabLibraryTextView;
    public final LibraryListLayout libraryLayout;

    public FragmentMakerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Sixteen slots, matching the sixteen ids listed in the static block; any new id must use
        // slot 16 and the size must grow with it.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        // Fields are filled by slot index, so the order of these assignments does not have to
        // follow declaration or slot order.
        this.emptyResultLayout = (LinearLayout) bindings[1];
        this.makerMainSeekBar = (SeekBar) bindings[2];
        this.makerMainSeekBarBackground = (View) bindings[3];
        this.layoutPlayerFrame = (FrameLayout) bindings[7];
        this.makerTabAlbumTextView = (TextView) bindings[8];
        this.makerTabServerTextView = (TextView) bindings[9];
        this.makerTabLinkTextView = (TextView) bindings[10];
        this.albumLayout = (AlbumLayout) bindings[11];
        this.serverLayout = (ServerLayout) bindings[12];
        this.linkLayout = (LinkLayout) bindings[13];
        this.makerTabLibraryTextView = (TextView) bindings[14];
        this.libraryLayout = (LibraryListLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked; setRootTag below then links this binding to the root.
        this.mboundView0.setTag(null);
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[4];
        this.titleBarLayout = (TitleBarLayout) bindings[5];
        this.viewPlayerController = (PlayerControllerLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_root, 0);
        sViewsWithIds.put(R.id.emptyResultLayout, 1);
        sViewsWithIds.put(R.id.makerMainSeekBar, 2);
        sViewsWithIds.put(R.id.makerMainSeekBarBackground, 3);
        sViewsWithIds.put(R.id.npPlayerLayout, 4);
        sViewsWithIds.put(R.id.titleBar_Layout, 5);
        sViewsWithIds.put(R.id.viewPlayerController, 6);
        sViewsWithIds.put(R.id.layoutPlayerFrame, 7);
        sViewsWithIds.put(R.id.makerTabAlbum_textView, 8);
        sViewsWithIds.put(R.id.makerTabServer_textView, 9);
        sViewsWithIds.put(R.id.makerTabLink_textView, 10);
        sViewsWithIds.put(R.id.makerAlbum_layout, 11);
        sViewsWithIds.put(R.id.makerServer_layout, 12);
        sViewsWithIds.put(R.id.makerLink_layout, 13);
        sViewsWithIds.put(R.id.makerTabLibrary_textView, 14);
        sViewsWithIds.put(R.id.makerLibrary_layout, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; it stays set until executeBindings runs.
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

    public static FragmentMakerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_maker through DataBindingUtil, attaching it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentMakerBinding>inflate(inflater, R.layout.fragment_maker, root, attachToRoot);
    }

    public static FragmentMakerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and passes the view to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_maker, null, false));
    }

    public static FragmentMakerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText; any other tag throws, with the actual tag appended
        // to the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole rebind, and afterwards hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
