/*
 * Binds R.layout.layout_maker_video_board to sixteen public child views plus the private root, all
 * looked up once in the constructor through a 17-slot array keyed by sViewsWithIds. Callers reach
 * it through inflate or bind, which checks the view tag before building the binding. One variable,
 * id 29, is accepted by setVariable and stored as a BoardListLayout through setLayout, but no view
 * is bound from it: executeBindings only resets the dirty mask. The mask is guarded by the
 * instance lock, and invalidateAll stores 2 in it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutMakerVideoBoardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending; invalidateAll stores 2 and executeBindings
     * stores 0.
     */
    private long mDirtyFlags;
    public final AppBarLayout boardAppBarLayout;
    public final LinearLayout docIcAddCameraLayout;
    public final LinearLayout docIcAddFileLayout;
    public final LinearLayout docIcAddLinkLayout;
    public final LinearLayout docIcAddMapLayout;
    public final LinearLayout docIcAddQuizLayout;
    public final LinearLayout docIcAddTextLayout;
    public final ImageView docIcAddVoteImageView;
    public final ImageView docIcDelImageView;
    public final ImageView docIcEditImageView;
    /**
     * Holds the object passed for variable 29; only setLayout writes it and no shown method reads
     * it back.
     */
    private BoardListLayout mLayout;
    public final RecyclerView listAddBoard;
    public final ImageView listBtnCloseNImageView;
    public final TextView makeBoardTextTextView;
    public final TextView makerBoardTimeTextView;
    public final EditText makerBoardTitleEditText;
    private final RelativeLayout mboundView0;
    public final LinearLayout timeDeleteMenuLayout;

    public LayoutMakerVideoBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 slots: index 0 is the root and 1 through 16 are the child views listed in the static
        // block, each cast below relying on the view type at that index in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        this.boardAppBarLayout = (AppBarLayout) bindings[1];
        this.docIcAddCameraLayout = (LinearLayout) bindings[2];
        this.docIcAddFileLayout = (LinearLayout) bindings[3];
        this.docIcAddLinkLayout = (LinearLayout) bindings[4];
        this.docIcAddMapLayout = (LinearLayout) bindings[5];
        this.docIcAddQuizLayout = (LinearLayout) bindings[6];
        this.docIcAddTextLayout = (LinearLayout) bindings[7];
        this.docIcAddVoteImageView = (ImageView) bindings[8];
        this.docIcDelImageView = (ImageView) bindings[9];
        this.docIcEditImageView = (ImageView) bindings[10];
        this.listAddBoard = (RecyclerView) bindings[11];
        this.listBtnCloseNImageView = (ImageView) bindings[12];
        this.makeBoardTextTextView = (TextView) bindings[13];
        this.makerBoardTimeTextView = (TextView) bindings[14];
        this.makerBoardTitleEditText = (EditText) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind compared, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.timeDeleteMenuLayout = (LinearLayout) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Maps each view id to its slot in the bindings array; adding a view needs an entry here,
        // a field, a cast in the constructor and a larger count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_maker_video_board_root, 0);
        sViewsWithIds.put(R.id.boardAppBarLayout, 1);
        sViewsWithIds.put(R.id.doc_ic_add_camera_layout, 2);
        sViewsWithIds.put(R.id.doc_ic_add_file_layout, 3);
        sViewsWithIds.put(R.id.doc_ic_add_link_layout, 4);
        sViewsWithIds.put(R.id.doc_ic_add_map_layout, 5);
        sViewsWithIds.put(R.id.doc_ic_add_quiz_layout, 6);
        sViewsWithIds.put(R.id.doc_ic_add_text_layout, 7);
        sViewsWithIds.put(R.id.doc_ic_add_vote_imageView, 8);
        sViewsWithIds.put(R.id.docIcDel_ImageView, 9);
        sViewsWithIds.put(R.id.docIcEdit_ImageView, 10);
        sViewsWithIds.put(R.id.listAddBoard, 11);
        sViewsWithIds.put(R.id.list_btn_close_n_imageView, 12);
        sViewsWithIds.put(R.id.makeBoardTextTextView, 13);
        sViewsWithIds.put(R.id.makerBoardTimeTextView, 14);
        sViewsWithIds.put(R.id.makerBoardTitleEditText, 15);
        sViewsWithIds.put(R.id.timeDeleteMenuLayout, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation stores 2 here, not 1 as in layouts without a variable.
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

    public static LayoutMakerVideoBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutMakerVideoBoardBinding>inflate(inflater, R.layout.layout_maker_video_board, root, attachToRoot);
    }

    public static LayoutMakerVideoBoardBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are dropped; the
        // three-argument overload keeps them when a parent is given.
        return bind(inflater.inflate(R.layout.layout_maker_video_board, null, false));
    }

    public static LayoutMakerVideoBoardBinding bind(View view) {
        // Takes the default DataBindingComponent, whatever has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMakerVideoBoardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null or any other tag fails the comparison, so only a view tagged with the decoded value
        // is wrapped.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutMakerVideoBoardBinding(bindingComponent, view);
        }
        // The message is the decoded prefix followed by the offending tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 29, so the caller learns any other variable is not part of this
        // layout; a value that is not a BoardListLayout makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                setLayout((BoardListLayout) variable);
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
            // The mask is reset without consulting its bits, and no view is updated from mLayout.
            this.mDirtyFlags = 0;
        }
    }

    public void setLayout(BoardListLayout Layout) {
        // Stores the reference without setting a dirty bit or calling requestRebind, so this call
        // alone schedules no executeBindings pass.
        this.mLayout = Layout;
    }
}
