/*
 * Binds the card-link fragment layout to typed view fields and has no data variables. The
 * constructor has mapBindings place the inflated views into an eight-slot array, using the
 * id-to-slot table filled in the static block, and then casts each slot to its field. Callers
 * enter through the static inflate and bind methods, and bind rejects any view whose tag does not
 * match the expected text. After that, setVariable and onFieldChange always refuse, and
 * executeBindings only clears the dirty mask that invalidateAll and the constructor set.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoAddCardLinkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; every slot number here must stay
     * below the 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bit mask, read and written only under the lock on this; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags;
    public final LinearLayout linkLayout;
    public final EditText makerLinkEditText;
    public final ImageView makerLinkImageView;
    public final TextView makerLinkSubTitleTextView;
    public final TextView makerLinkTextView;
    public final TextView makerLinkTitleTextView;
    private final RelativeLayout mboundView0;
    public final TitleBarLayout titleBarLayout;

    public FragmentMakerVideoAddCardLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Begins with every bit set, then invalidateAll at the end of the constructor overwrites
        // it with 1.
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at that slot, so an id missing from the layout leaves a null slot and a
        // null field.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.linkLayout = (LinearLayout) bindings[1];
        this.makerLinkEditText = (EditText) bindings[2];
        this.makerLinkImageView = (ImageView) bindings[3];
        this.makerLinkSubTitleTextView = (TextView) bindings[4];
        this.makerLinkTextView = (TextView) bindings[5];
        this.makerLinkTitleTextView = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, the one bind checked, before setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_card_link_root, 0);
        sViewsWithIds.put(R.id.linkLayout, 1);
        sViewsWithIds.put(R.id.makerLinkEditText, 2);
        sViewsWithIds.put(R.id.makerLinkImageView, 3);
        sViewsWithIds.put(R.id.makerLinkSubTitleTextView, 4);
        sViewsWithIds.put(R.id.makerLinkTextView, 5);
        sViewsWithIds.put(R.id.makerLinkTitleTextView, 6);
        sViewsWithIds.put(R.id.titleBar_Layout, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any earlier mask, including the constructor's
            // -1, becomes exactly 1.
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

    public static FragmentMakerVideoAddCardLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMakerVideoAddCardLinkBinding>inflate(inflater, R.layout.fragment_maker_video_add_card_link, root, attachToRoot);
    }

    public static FragmentMakerVideoAddCardLinkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_card_link, null, false));
    }

    public static FragmentMakerVideoAddCardLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddCardLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // String.equals returns false for a null tag, so an untagged view also falls through to
        // the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddCardLinkBinding(bindingComponent, view);
        }
        // The message is the reverseXorString prefix followed by the actual tag;
        // StringBuilder.append turns a null tag into the text null.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the mask; no view is touched, so after one pass hasPendingBindings
            // reports false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
