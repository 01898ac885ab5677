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
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.EventContentLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.EventContentClickListener;
import app.core.ViewAnimations;

public class LayoutMakerVideoEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView eventContentImageView;
    public final LinearLayout eventContentQuizAnswersLayout;
    public final LinearLayout eventContentQuizObjectiveLayout;
    public final TextView eventContentQuizTextView;
    public final TextView eventContentTextVIew;
    private EventContentLayout mLayout;
    private EventContentClickListener mLayoutOnContentClickedListener;
    public final TextView makerBoardTimeTextView;
    public final TextView makerEventTitle;
    private final RelativeLayout mboundView0;

    public LayoutMakerVideoEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.eventContentImageView = (ImageView) bindings[1];
        this.eventContentQuizAnswersLayout = (LinearLayout) bindings[2];
        this.eventContentQuizObjectiveLayout = (LinearLayout) bindings[3];
        this.eventContentQuizTextView = (TextView) bindings[4];
        this.eventContentTextVIew = (TextView) bindings[5];
        this.makerBoardTimeTextView = (TextView) bindings[6];
        this.makerEventTitle = (TextView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_maker_video_event_root, 0);
        sViewsWithIds.put(R.id.eventContentImageView, 1);
        sViewsWithIds.put(R.id.eventContentQuizAnswersLayout, 2);
        sViewsWithIds.put(R.id.eventContentQuizObjectiveLayout, 3);
        sViewsWithIds.put(R.id.eventContentQuizTextView, 4);
        sViewsWithIds.put(R.id.eventContentTextVIew, 5);
        sViewsWithIds.put(R.id.makerBoardTimeTextView, 6);
        sViewsWithIds.put(R.id.makerEventTitle, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static LayoutMakerVideoEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutMakerVideoEventBinding>inflate(inflater, R.layout.layout_maker_video_event, root, attachToRoot);
    }

    public static LayoutMakerVideoEventBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_maker_video_event, null, false));
    }

    public static LayoutMakerVideoEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMakerVideoEventBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutMakerVideoEventBinding(bindingComponent, view);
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
            case 29:
                setLayout((EventContentLayout) variable);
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
            this.mDirtyFlags = 0;
        }
        EventContentLayout layout = this.mLayout;
        EventContentClickListener layoutOnContentClicked = null;
        if (layout != null) {
            layoutOnContentClicked = (this.mLayoutOnContentClickedListener == null
                    ? (this.mLayoutOnContentClickedListener = new EventContentClickListener())
                    : this.mLayoutOnContentClickedListener).setLayout(layout);
        }
        this.mboundView0.setOnClickListener(layoutOnContentClicked);
    }

    public void setLayout(EventContentLayout Layout) {
        this.mLayout = Layout;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }
}
