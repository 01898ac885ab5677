package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide which bindings[] index each field in the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private ReportFragment mFragment;
    private final RelativeLayout mboundView0;
    public final RadioGroup reportRadioGroup;
    public final Button reportSendButton;
    public final TitleBarLayout titleBarLayout;

    public FragmentReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots cover the ids registered at 0 through 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; bind on the same view afterwards would
        // see null and throw.
        this.mboundView0.setTag(null);
        this.reportRadioGroup = (RadioGroup) bindings[1];
        this.reportSendButton = (Button) bindings[2];
        // R.id.titleBar_Layout sits at slot 3, so bindings[3] is cast to TitleBarLayout; a
        // different view type there throws ClassCastException.
        this.titleBarLayout = (TitleBarLayout) bindings[3];
        setRootTag(root);
        // Replaces the -1 set above with 2 and schedules a pending-bindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_report_root, 0);
        sViewsWithIds.put(R.id.reportRadioGroup, 1);
        sViewsWithIds.put(R.id.reportSend_button, 2);
        sViewsWithIds.put(R.id.titleBar_Layout, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 makes hasPendingBindings true until executeBindings resets it.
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

    public static FragmentReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentReportBinding>inflate(inflater, R.layout.fragment_report, root, attachToRoot);
    }

    public static FragmentReportBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so root layout_ attributes are not turned into LayoutParams,
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_report, null, false));
    }

    public static FragmentReportBinding bind(View view) {
        // Falls back to DataBindingUtil's default component, which can be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the string ProfileAlbumContract.xorDecodeText returns; otherwise the
        // call throws.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentReportBinding(bindingComponent, view);
        }
        // The message appends the tag to the result of ViewAnimations.reverseXorString, and a null
        // tag prints as "null".
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 21 routes to setFragment; a value of any other type fails the cast, and null is
            // stored as is.
            case 21:
                setFragment((ReportFragment) variable);
                break;
            default:
                // Unknown ids are reported back as not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is pushed to any view; resetting to 0 only ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(ReportFragment Fragment) {
        // Stores the reference only; mDirtyFlags is left unchanged.
        this.mFragment = Fragment;
    }
}
