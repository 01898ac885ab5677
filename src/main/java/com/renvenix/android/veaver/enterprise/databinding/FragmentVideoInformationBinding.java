/*
 * Binds the fragment_video_information layout, exposing two buttons and two text-entry fields as
 * final fields filled from a five-slot array by mapBindings. The tag-checking bind and
 * DataBindingUtil.inflate are the ways an instance is created. With no variables and no observed
 * fields, the only state is the lock-guarded dirty flag, which runs from pending at construction
 * to cleared after executeBindings.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentVideoInformationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final Button videoInfoBackButton;
    public final Button videoInfoUploadButton;
    public final EditText videoInfoTitleEditText;
    public final EditText videoInfoTagEditText;
    private final RelativeLayout mboundView0;

    public FragmentVideoInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The five slots are the root at 0 plus four views at 1 to 4, as registered in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        // The back and upload buttons come from slots 1 and 2, which the static block fills from
        // the actionbar_menu_0 and actionbar_menu_1 IDs; the pairing is by slot number only.
        this.videoInfoBackButton = (Button) bindings[1];
        this.videoInfoUploadButton = (Button) bindings[2];
        this.videoInfoTitleEditText = (EditText) bindings[3];
        this.videoInfoTagEditText = (EditText) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag comes before setRootTag attaches this binding; slot 0 must be
        // filled, or this call throws NullPointerException.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_video_information_root, 0);
        // Changing either action-bar ID's slot number without changing the constructor would hand
        // the wrong view to the button fields.
        sViewsWithIds.put(R.id.actionbar_menu_0, 1);
        sViewsWithIds.put(R.id.actionbar_menu_1, 2);
        sViewsWithIds.put(R.id.videoInfoTitle_editText, 3);
        sViewsWithIds.put(R.id.videoInfoTag_editText, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1; only being nonzero matters, as hasPendingBindings tests for zero.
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

    public static FragmentVideoInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentVideoInformationBinding>inflate(inflater, R.layout.fragment_video_information, root, attachToRoot);
    }

    public static FragmentVideoInformationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, then reuses bind, so an incorrectly tagged
        // layout throws.
        return bind(inflater.inflate(R.layout.fragment_video_information, null, false));
    }

    public static FragmentVideoInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the view's tag to equal the string from ProfileAlbumContract.xorDecodeText; a
        // null tag never matches.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentVideoInformationBinding(bindingComponent, view);
        }
        // The thrown message ends with the actual tag, which shows what the view carried.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the lock, which ends the pending state; nothing else happens.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
