/*
 * Binds the fragment_contact_us_detail layout, which has eighteen views: question and answer text
 * fields, answer and incomplete-state layouts, a cancel button and layout, a title bar and the
 * root. It also binds one variable, the ContactUsDetailFragment, which drives the cancel button's
 * click handler. setVariable with id 21 or a direct setFragment call stores the fragment, sets
 * dirty bit 1 and requests a rebind. executeBindings then wraps the fragment in a reused
 * ContactUsCancelClickListener and attaches it to the cancel button, or detaches any listener when
 * no fragment is set.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail.ContactUsDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ContactUsCancelClickListener;
import app.core.ViewAnimations;

public class FragmentContactUsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array slot for each view id; the constructor casts each slot to the
     * field's declared class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setFragment and bit 2 by invalidateAll; executeBindings clears both at once.
     */
    private long mDirtyFlags;
    public final TextView categoriesAnswerContactUsDetailTextView;
    public final TextView categoriesContactUsDetailTextView;
    public final LinearLayout contactUsAnswer2Layout;
    public final LinearLayout contactUsAnswerLayout;
    public final TextView contactUsAnswerTextView;
    public final Button contactUsCancelButton;
    public final LinearLayout contactUsCancelLayout;
    public final LinearLayout contactUsIncompleteLayout;
    public final TextView contentContactUsDetailTextView;
    public final TextView dateAnswerContactUsDetailTextView;
    public final TextView dateContactUsDetailTextView;
    /**
     * The fragment that the cancel listener is bound to; null until setFragment runs.
     */
    private ContactUsDetailFragment mFragment;
    /**
     * Created lazily on the first pass that has a fragment, then reused, so rebinding does not
     * allocate a new listener.
     */
    private ContactUsCancelClickListener mFragmentOnClickCancelButton;
    public final TextView importantAnswerContactUsDetailTextView;
    public final TextView importantContactUsDetailTextView;
    private final RelativeLayout mboundView0;
    public final TextView noAnswerContactUsDetailTextView;
    public final TextView noContactUsDetailTextView;
    public final TextView subjectContactUsDetailTextView;
    public final TitleBarLayout titleBarLayout;

    public FragmentContactUsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 18 covers slots 0 through 17 of sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        this.categoriesAnswerContactUsDetailTextView = (TextView) bindings[1];
        this.categoriesContactUsDetailTextView = (TextView) bindings[2];
        this.contactUsAnswer2Layout = (LinearLayout) bindings[3];
        this.contactUsAnswerLayout = (LinearLayout) bindings[4];
        this.contactUsAnswerTextView = (TextView) bindings[5];
        this.contactUsCancelButton = (Button) bindings[6];
        this.contactUsCancelLayout = (LinearLayout) bindings[7];
        this.contactUsIncompleteLayout = (LinearLayout) bindings[8];
        this.contentContactUsDetailTextView = (TextView) bindings[9];
        this.dateAnswerContactUsDetailTextView = (TextView) bindings[10];
        this.dateContactUsDetailTextView = (TextView) bindings[11];
        this.importantAnswerContactUsDetailTextView = (TextView) bindings[12];
        this.importantContactUsDetailTextView = (TextView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag checked by bind(); setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.noAnswerContactUsDetailTextView = (TextView) bindings[14];
        this.noContactUsDetailTextView = (TextView) bindings[15];
        this.subjectContactUsDetailTextView = (TextView) bindings[16];
        this.titleBarLayout = (TitleBarLayout) bindings[17];
        setRootTag(root);
        // The first pass runs with mFragment still null, so the cancel button starts with no click
        // listener.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_contact_us_detail_root, 0);
        sViewsWithIds.put(R.id.categoriesAnswerContactUsDetailTextView, 1);
        sViewsWithIds.put(R.id.categoriesContactUsDetailTextView, 2);
        sViewsWithIds.put(R.id.contactUsAnswer2Layout, 3);
        sViewsWithIds.put(R.id.contactUsAnswerLayout, 4);
        sViewsWithIds.put(R.id.contactUsAnswerTextView, 5);
        sViewsWithIds.put(R.id.contactUsCancelButton, 6);
        sViewsWithIds.put(R.id.contactUsCancelLayout, 7);
        sViewsWithIds.put(R.id.contactUsIncompleteLayout, 8);
        sViewsWithIds.put(R.id.contentContactUsDetailTextView, 9);
        sViewsWithIds.put(R.id.dateAnswerContactUsDetailTextView, 10);
        sViewsWithIds.put(R.id.dateContactUsDetailTextView, 11);
        sViewsWithIds.put(R.id.importantAnswerContactUsDetailTextView, 12);
        sViewsWithIds.put(R.id.importantContactUsDetailTextView, 13);
        sViewsWithIds.put(R.id.noAnswerContactUsDetailTextView, 14);
        sViewsWithIds.put(R.id.noContactUsDetailTextView, 15);
        sViewsWithIds.put(R.id.subjectContactUsDetailTextView, 16);
        sViewsWithIds.put(R.id.titleBar_Layout, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2 rather than OR-ing them in, so any pending bit 1 is replaced;
            // executeBindings reads mFragment directly, so the fragment is still applied.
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

    public static FragmentContactUsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentContactUsDetailBinding>inflate(inflater, R.layout.fragment_contact_us_detail, root, attachToRoot);
    }

    public static FragmentContactUsDetailBinding inflate(LayoutInflater inflater) {
        // Inflates unattached and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_contact_us_detail, null, false));
    }

    public static FragmentContactUsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContactUsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the text decoded by ProfileAlbumContract.xorDecodeText is
        // accepted; anything else, including null, throws below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentContactUsDetailBinding(bindingComponent, view);
        }
        // The exception message is a decoded prefix followed by the tag that did not match.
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
            // Id 21 is the only variable this binding accepts; the cast throws ClassCastException
            // if the value is not a ContactUsDetailFragment.
            case 21:
                setFragment((ContactUsDetailFragment) variable);
                break;
            default:
                // Unknown ids leave the state unchanged and return false, so the caller can tell
                // that the variable was not taken.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays null when there is no fragment, so the setOnClickListener call below removes any
        // earlier handler.
        View.OnClickListener fragmentOnClickCancelButton = null;
        if (this.mFragment != null) {
            // Reuses the cached listener, or creates and caches one, then points it at the current
            // fragment; the result of its setFragment is what gets attached.
            fragmentOnClickCancelButton = (this.mFragmentOnClickCancelButton == null ? (this.mFragmentOnClickCancelButton = new ContactUsCancelClickListener()) : this.mFragmentOnClickCancelButton).setFragment(this.mFragment);
        }
        // Runs on every pass, so the button always reflects the current fragment: for example,
        // passing null to setFragment and rebinding leaves the button with no listener.
        this.contactUsCancelButton.setOnClickListener(fragmentOnClickCancelButton);
    }

    public void setFragment(ContactUsDetailFragment Fragment) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Schedules executeBindings, where the listener is actually attached; nothing changes on
        // the button until that pass runs.
        super.requestRebind();
    }
}
