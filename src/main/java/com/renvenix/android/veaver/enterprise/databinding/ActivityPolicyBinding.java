/*
 * Binds the activity_policy layout to typed view fields. The constructor walks the inflated tree
 * once with mapBindings, using the static ID table to drop the root, a button, a text view, two
 * linear layouts and an image view into fixed slots, then casts each slot to its field. The static
 * inflate and bind factories are the only ways in, and bind builds the object only when the root's
 * tag matches a decoded string. A PolicyActivity can be handed in through setVariable or
 * setActivity. A dirty-flag word, guarded by this object's monitor, records whether a rebind is
 * pending, and executeBindings only clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.policy.PolicyActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivityPolicyBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings this layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings returns, so every slot index here
     * must stay below the size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized blocks; any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags;
    private PolicyActivity mActivity;
    private final RelativeLayout mboundView0;
    public final Button policyButton;
    public final TextView policyEntireAgreeTextView;
    public final LinearLayout policyPrivateAgreeLayout;
    public final LinearLayout policyServiceAgreeLayout;
    public final ImageView policyTitleCloseImageView;

    public ActivityPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 6 covers slots 0 to 5 in sViewsWithIds. If a new ID gets slot 6 and this number
        // is not raised, that view has no slot in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, which bind checked before calling this constructor. setRootTag
        // then stores this binding on the root in its place.
        this.mboundView0.setTag(null);
        this.policyButton = (Button) bindings[1];
        this.policyEntireAgreeTextView = (TextView) bindings[2];
        this.policyPrivateAgreeLayout = (LinearLayout) bindings[3];
        this.policyServiceAgreeLayout = (LinearLayout) bindings[4];
        this.policyTitleCloseImageView = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_policy_root, 0);
        sViewsWithIds.put(R.id.policyButton, 1);
        sViewsWithIds.put(R.id.policyEntireAgree_textView, 2);
        sViewsWithIds.put(R.id.policyPrivateAgreeLayout, 3);
        sViewsWithIds.put(R.id.policyServiceAgreeLayout, 4);
        sViewsWithIds.put(R.id.policyTitleClose_imageView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces the -1 set in the constructor. Any nonzero
            // value is enough for hasPendingBindings.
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

    public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityPolicyBinding>inflate(inflater, R.layout.activity_policy, root, attachToRoot);
    }

    public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then routes through bind, so the root-tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_policy, null, false));
    }

    public static ActivityPolicyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails this equals and falls through to the exception. Its
        // message is a decoded prefix followed by the actual tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityPolicyBinding(bindingComponent, view);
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
            // Id 1 is the only variable this layout takes. Passing an object that is not a
            // PolicyActivity throws ClassCastException here, and any other id returns false.
            case 1:
                setActivity((PolicyActivity) variable);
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
            // The flags are read and reset under the lock, and no view update follows.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only stores the reference; it neither sets mDirtyFlags nor calls requestRebind.
     */
    public void setActivity(PolicyActivity Activity) {
        this.mActivity = Activity;
    }
}
