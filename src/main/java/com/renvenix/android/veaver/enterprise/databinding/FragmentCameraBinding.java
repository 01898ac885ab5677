/*
 * Gives typed access to the twelve views of the fragment_camera layout: two RecordProgressBars,
 * the time labels, the MakerCameraPreview, a title row, back and done text buttons, record, rotate
 * and remove image buttons, and the root. The inflate and bind factories create or validate the
 * view, and the constructor fills each field from the slot that sViewsWithIds assigns to its id.
 * No variables or observables are bound, so the binding only resolves views and tracks a single
 * pending-rebind flag.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.MakerCameraPreview;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.RecordProgressBar;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentCameraBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table read by mapBindings: the key is a view id and the value is the index into the
     * bindings array, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor and is then set to 1 by invalidateAll; hasPendingBindings
     * reports any nonzero value as pending.
     */
    private long mDirtyFlags;
    public final RecordProgressBar cameraRecordProgressBar;
    public final RecordProgressBar cameraRecordVerticalProgressBar;
    public final TextView cameraTimeTextView;
    public final MakerCameraPreview cameraPreview;
    public final LinearLayout cameraTitleLayout;
    public final TextView cameraTitleTimeTextView;
    /**
     * Resolved from the id actionbar_menu_0 (slot 7), not from an id that matches the field name.
     */
    public final TextView cameraBackButton;
    /**
     * Resolved from the id actionbar_menu_1 (slot 8).
     */
    public final TextView cameraDoneButton;
    public final ImageView cameraRecordButton;
    public final ImageView cameraRotateButton;
    public final ImageView cameraRemoveButton;
    private final RelativeLayout mboundView0;

    public FragmentCameraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 12 covers slots 0 through 11; a new entry in sViewsWithIds needs this count
        // raised, or the cast for its slot would index past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.cameraRecordProgressBar = (RecordProgressBar) bindings[1];
        this.cameraRecordVerticalProgressBar = (RecordProgressBar) bindings[2];
        this.cameraTimeTextView = (TextView) bindings[3];
        // Each cast must match the view class declared in the layout for that id, or construction
        // fails with a ClassCastException.
        this.cameraPreview = (MakerCameraPreview) bindings[4];
        this.cameraTitleLayout = (LinearLayout) bindings[5];
        this.cameraTitleTimeTextView = (TextView) bindings[6];
        this.cameraBackButton = (TextView) bindings[7];
        this.cameraDoneButton = (TextView) bindings[8];
        this.cameraRecordButton = (ImageView) bindings[9];
        this.cameraRotateButton = (ImageView) bindings[10];
        this.cameraRemoveButton = (ImageView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind() checked on the root, and setRootTag then stores this binding
        // there so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; since there are no expressions, it only clears the
        // flags.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_camera_root, 0);
        sViewsWithIds.put(R.id.cameraRecordProgressBar, 1);
        sViewsWithIds.put(R.id.cameraRecordVerticalProgressBar, 2);
        sViewsWithIds.put(R.id.cameraTimeTextView, 3);
        sViewsWithIds.put(R.id.cameraPreview, 4);
        sViewsWithIds.put(R.id.cameraTitle_layout, 5);
        sViewsWithIds.put(R.id.cameraTitleTime_textView, 6);
        // These two action-bar ids feed the back and done button fields; keeping the slot numbers
        // in step with the constructor's casts keeps the mapping correct.
        sViewsWithIds.put(R.id.actionbar_menu_0, 7);
        sViewsWithIds.put(R.id.actionbar_menu_1, 8);
        sViewsWithIds.put(R.id.cameraRecord_button, 9);
        sViewsWithIds.put(R.id.cameraRotate_button, 10);
        sViewsWithIds.put(R.id.cameraRemove_button, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the object lock so that hasPendingBindings and executeBindings
            // see a consistent value.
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

    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentCameraBinding>inflate(inflater, R.layout.fragment_camera, root, attachToRoot);
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so layout params from a parent are not applied; the result
        // is then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_camera, null, false));
    }

    public static FragmentCameraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCameraBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is bound only if its tag equals the text decoded by
        // ProfileAlbumContract.xorDecodeText; a null tag fails this check.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentCameraBinding(bindingComponent, view);
        }
        // Throws a RuntimeException whose message joins a decoded prefix with the unexpected tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this layout declares none.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reading and clearing the flags under the lock is the whole pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
