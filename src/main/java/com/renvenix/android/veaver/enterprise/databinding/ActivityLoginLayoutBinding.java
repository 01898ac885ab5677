/*
 * Binds the login layout to typed fields for fourteen views: the domain, email and password
 * inputs, each paired with a delete icon, the email and password underline views, the auto-login
 * checkbox, the login and domain buttons, the close icon and the language label. The layout
 * declares no variables, so setVariable rejects every id and a single dirty bit is enough. The
 * constructor maps the views, clears the root tag and invalidates. executeBindings then just
 * consumes the pending flag. Callers reach the constructor through the inflate factories or
 * through bind, which first checks the root view's tag.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivityLoginLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index for the fourteen views; slots 0 to 13 must stay below the count of
     * 14 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only the value 1 is ever written besides the initial -1 and the 0 from executeBindings,
     * because no variable has a bit of its own.
     */
    private long mDirtyFlags;
    public final CheckBox loginAutoLoginCheckBox;
    public final Button loginButton;
    public final ImageView loginCloseImageView;
    public final Button loginDomainButton;
    public final ImageView loginDomainDeleteImageView;
    public final EditText loginDomainEditText;
    public final ImageView loginEmailDeleteImageView;
    public final EditText loginEmailEditText;
    public final View loginEmailLine;
    public final TextView loginLanguageTextView;
    public final ImageView loginPasswordDeleteImageView;
    public final EditText loginPasswordEditText;
    public final View loginPasswordLine;
    private final RelativeLayout mboundView0;

    public ActivityLoginLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0);
        // -1 makes hasPendingBindings true even before the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // Each mapped view is put at its slot index; the casts below assume the layout keeps these
        // view types.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.loginAutoLoginCheckBox = (CheckBox) bindings[1];
        this.loginButton = (Button) bindings[2];
        this.loginCloseImageView = (ImageView) bindings[3];
        this.loginDomainButton = (Button) bindings[4];
        this.loginDomainDeleteImageView = (ImageView) bindings[5];
        this.loginDomainEditText = (EditText) bindings[6];
        this.loginEmailDeleteImageView = (ImageView) bindings[7];
        this.loginEmailEditText = (EditText) bindings[8];
        // The underline is held as a plain View, so only View methods are available on it without
        // a cast.
        this.loginEmailLine = (View) bindings[9];
        this.loginLanguageTextView = (TextView) bindings[10];
        this.loginPasswordDeleteImageView = (ImageView) bindings[11];
        this.loginPasswordEditText = (EditText) bindings[12];
        this.loginPasswordLine = (View) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain root tag, which bind used to recognise the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups by the framework.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_login_layout_root, 0);
        sViewsWithIds.put(R.id.loginAutoLoginCheckBox, 1);
        sViewsWithIds.put(R.id.loginButton, 2);
        sViewsWithIds.put(R.id.loginCloseImageView, 3);
        sViewsWithIds.put(R.id.loginDomainButton, 4);
        sViewsWithIds.put(R.id.loginDomainDeleteImageView, 5);
        sViewsWithIds.put(R.id.loginDomainEditText, 6);
        sViewsWithIds.put(R.id.loginEmailDeleteImageView, 7);
        sViewsWithIds.put(R.id.loginEmailEditText, 8);
        sViewsWithIds.put(R.id.loginEmailLine, 9);
        sViewsWithIds.put(R.id.loginLanguageTextView, 10);
        sViewsWithIds.put(R.id.loginPasswordDeleteImageView, 11);
        sViewsWithIds.put(R.id.loginPasswordEditText, 12);
        sViewsWithIds.put(R.id.loginPasswordLine, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 1 rather than 2 because this binding has no variable bits to reserve.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any nonzero value counts: -1 right after construction, 1 after invalidateAll,
                // and 0 only once executeBindings has run.
                return true;
            }
            return false;
        }
    }

    public static ActivityLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id and may attach the view to
        // root when attachToRoot is true.
        return DataBindingUtil.<ActivityLoginLayoutBinding>inflate(inflater, R.layout.activity_login_layout, root, attachToRoot);
    }

    public static ActivityLoginLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not taken from a container before
        // bind runs.
        return bind(inflater.inflate(R.layout.activity_login_layout, null, false));
    }

    public static ActivityLoginLayoutBinding bind(View view) {
        // Uses the framework's default component, which may be null if none was ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the expected decoded tag is bound; otherwise control reaches the
        // throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityLoginLayoutBinding(bindingComponent, view);
        }
        // The thrown message joins a decoded prefix with whatever tag the view actually holds.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists for this layout, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 under the lock ends the pending state that invalidateAll started.
            this.mDirtyFlags = 0;
        }
    }
}
