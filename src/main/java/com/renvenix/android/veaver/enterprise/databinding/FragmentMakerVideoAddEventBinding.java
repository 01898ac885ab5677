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

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoAddEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout eventChangePopupLayout;
    public final ImageView eventCoachMarkImageView;
    private final RelativeLayout mboundView0;
    public final ImageView sectionCoachMarkImageView;
    public final NPZoomTimeLineMakerView timeLineMakerView;
    public final PlayerControllerLayout viewPlayerController;

    public FragmentMakerVideoAddEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.eventChangePopupLayout = (LinearLayout) bindings[1];
        this.eventCoachMarkImageView = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionCoachMarkImageView = (ImageView) bindings[3];
        this.timeLineMakerView = (NPZoomTimeLineMakerView) bindings[4];
        this.viewPlayerController = (PlayerControllerLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_event_root, 0);
        sViewsWithIds.put(R.id.eventChangePopupLayout, 1);
        sViewsWithIds.put(R.id.eventCoachMarkImageView, 2);
        sViewsWithIds.put(R.id.sectionCoachMarkImageView, 3);
        sViewsWithIds.put(R.id.timeLineMakerView, 4);
        sViewsWithIds.put(R.id.viewPlayerController, 5);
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

    public static FragmentMakerVideoAddEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMakerVideoAddEventBinding>inflate(inflater, R.layout.fragment_maker_video_add_event, root, attachToRoot);
    }

    public static FragmentMakerVideoAddEventBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_event, null, false));
    }

    public static FragmentMakerVideoAddEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddEventBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddEventBinding(bindingComponent, view);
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
