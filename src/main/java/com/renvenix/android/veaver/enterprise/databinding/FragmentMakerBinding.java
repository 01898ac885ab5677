package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout emptyResultLayout;
    public final SeekBar makerMainSeekBar;
    public final View makerMainSeekBarBackground;
    private final RelativeLayout mboundView0;
    public final V2NpPlayerLayout npPlayerLayout;
    public final TitleBarLayout titleBarLayout;
    public final PlayerControllerLayout viewPlayerController;

    public FragmentMakerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.emptyResultLayout = (LinearLayout) bindings[1];
        this.makerMainSeekBar = (SeekBar) bindings[2];
        this.makerMainSeekBarBackground = (View) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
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
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return DataBindingUtil.<FragmentMakerBinding>inflate(inflater, R.layout.fragment_maker, root, attachToRoot);
    }

    public static FragmentMakerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_maker, null, false));
    }

    public static FragmentMakerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerBinding(bindingComponent, view);
        }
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
            this.mDirtyFlags = 0;
        }
    }
}
