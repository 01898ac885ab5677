/*
 * Binds the contact-us inquiry layout to typed fields for its ten mapped views. These are the app
 * version, device name and OS labels, the title and description inputs, the category spinner item,
 * the urgency and normal labels, and the title bar. The constructor fills the fields once from
 * mapBindings, clears the root tag and invalidates, and the framework then runs executeBindings.
 * That pass sets no view property and only resets the dirty flags. The static factories either
 * inflate through DataBindingUtil or go through bind, which checks the root view's tag before
 * calling the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.list.ListSpinnerItem;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.inquire.ContactUsInquireActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivityContactUsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index; the ten entries use slots 0 to 9, matching the count of 10 given
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized blocks; 2 is the value invalidateAll writes, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    private ContactUsInquireActivity mActivity;
    public final TextView appVersionTextView;
    public final ListSpinnerItem contactUsCategoryView;
    public final EditText contactUsDescriptionEditText;
    public final TextView contactUsNormalTextView;
    public final EditText contactUsTitleEditText;
    public final TextView contactUsUrgencyTextView;
    public final TextView deviceNameTextView;
    public final TextView deviceOsTextView;
    private final RelativeLayout mboundView0;
    public final TitleBarLayout viewTitleBar;

    public ActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 tells the base class there are no observable fields to track, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding is pending from construction onward.
        this.mDirtyFlags = -1;
        // The returned array holds the views in the slot order of sViewsWithIds; the assignments
        // below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.appVersionTextView = (TextView) bindings[1];
        this.contactUsCategoryView = (ListSpinnerItem) bindings[2];
        this.contactUsDescriptionEditText = (EditText) bindings[3];
        this.contactUsNormalTextView = (TextView) bindings[4];
        this.contactUsTitleEditText = (EditText) bindings[5];
        this.contactUsUrgencyTextView = (TextView) bindings[6];
        this.deviceNameTextView = (TextView) bindings[7];
        this.deviceOsTextView = (TextView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's plain tag once it has served the check in bind.
        this.mboundView0.setTag(null);
        this.viewTitleBar = (TitleBarLayout) bindings[9];
        // Records this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_contact_us_root, 0);
        sViewsWithIds.put(R.id.appVersionTextView, 1);
        sViewsWithIds.put(R.id.contactUsCategoryView, 2);
        sViewsWithIds.put(R.id.contactUsDescriptionEditText, 3);
        // The two underscore ids map to the fields named without the underscore; the slot number,
        // not the name, links them.
        sViewsWithIds.put(R.id.contactUsNormal_TextView, 4);
        sViewsWithIds.put(R.id.contactUsTitleEditText, 5);
        sViewsWithIds.put(R.id.contactUsUrgency_TextView, 6);
        sViewsWithIds.put(R.id.deviceNameTextView, 7);
        sViewsWithIds.put(R.id.deviceOsTextView, 8);
        sViewsWithIds.put(R.id.viewTitleBar, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags rather than adding a bit, so after this call the value
            // is exactly 2.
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

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityContactUsBinding>inflate(inflater, R.layout.activity_contact_us, root, attachToRoot);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then hands the root to bind, whose tag check decides whether
        // a binding is built.
        return bind(inflater.inflate(R.layout.activity_contact_us, null, false));
    }

    public static ActivityContactUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from the decoded layout tag gets no binding and triggers the
        // exception below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityContactUsBinding(bindingComponent, view);
        }
        // Builds the error text from a decoded prefix plus the tag actually found on the view.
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
            // Variable id 1 carries the inquiry activity; any other id leaves variableSet false
            // and nothing is stored.
            case 1:
                setActivity((ContactUsInquireActivity) variable);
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
            long dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags inside the lock stops a concurrent invalidateAll from
            // being half-seen.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only stores the activity; it touches no dirty bit and schedules no pass.
     */
    public void setActivity(ContactUsInquireActivity Activity) {
        this.mActivity = Activity;
    }
}
