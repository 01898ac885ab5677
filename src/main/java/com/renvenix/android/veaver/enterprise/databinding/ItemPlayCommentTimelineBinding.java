/*
 * Binds the play comment timeline item layout and exposes eighteen child views as public fields,
 * among them the divider, the file-related views, the name, date, reply and thumbnail views, and
 * two layouts. It also accepts one variable, a ReactionAdapter, which setVariable routes into
 * mItem. bind checks the root tag and then calls the constructor. The constructor fills a
 * nineteen-slot array by the index table in sViewsWithIds and then calls invalidateAll. The flag
 * is cleared in executeBindings under the same lock. setItem only stores the reference and leaves
 * mDirtyFlags unchanged, so setting the item does not by itself make hasPendingBindings true.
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
import com.renvenix.android.veaver.enterprise.scene.player.adapter.ReactionAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemPlayCommentTimelineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no rebind is pending. invalidateAll sets it to 2 and executeBindings resets it to
     * 0, both inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Typed as a plain View, so its cast from slot 1 succeeds whatever widget the layout uses
     * there.
     */
    public final View divider;
    /**
     * Set through setItem or through setVariable with id 28; it may be null if a null is passed.
     */
    private ReactionAdapter mItem;
    private final RelativeLayout mboundView0;
    public final LinearLayout playCommentHeaderMoreLayout;
    public final TextView playCommentTimelineContentTextView;
    public final TextView playCommentTimelineDateTextView;
    public final ImageView playCommentTimelineFileDownloadImageView;
    public final LinearLayout playCommentTimelineFileLayout;
    public final TextView playCommentTimelineFileSizeTextView;
    public final TextView playCommentTimelineFileStateTextView;
    public final ImageView playCommentTimelineFileUploadingImageView;
    public final ImageView playCommentTimelineFileViewImageView;
    public final ImageView playCommentTimelineImageImageView;
    public final TextView playCommentTimelineMeFileNameTextView;
    public final ImageView playCommentTimelineMoreImageView;
    public final TextView playCommentTimelineNameTextView;
    public final TextView playCommentTimelineReplyTextView;
    public final TextView playCommentTimelineReplyViewTextView;
    public final ImageView playCommentTimelineThumbnailImageView;
    public final LinearLayout playRecentTimeLayout;

    public ItemPlayCommentTimelineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nineteen slots: the root at index 0 and eighteen child views at 1 to 18, matching the
        // keys put into sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);

        this.divider = (View) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root loses its tag; the children's tags are left as they were.
        this.mboundView0.setTag(null);
        // Each assignment from here on reads the slot given by sViewsWithIds. For example,
        // R.id.playCommentTimelineFileLayout maps to 6, so bindings[6] is cast to LinearLayout.
        this.playCommentHeaderMoreLayout = (LinearLayout) bindings[2];
        this.playCommentTimelineContentTextView = (TextView) bindings[3];
        this.playCommentTimelineDateTextView = (TextView) bindings[4];
        this.playCommentTimelineFileDownloadImageView = (ImageView) bindings[5];
        this.playCommentTimelineFileLayout = (LinearLayout) bindings[6];
        this.playCommentTimelineFileSizeTextView = (TextView) bindings[7];
        this.playCommentTimelineFileStateTextView = (TextView) bindings[8];
        this.playCommentTimelineFileUploadingImageView = (ImageView) bindings[9];
        this.playCommentTimelineFileViewImageView = (ImageView) bindings[10];
        this.playCommentTimelineImageImageView = (ImageView) bindings[11];
        this.playCommentTimelineMeFileNameTextView = (TextView) bindings[12];
        this.playCommentTimelineMoreImageView = (ImageView) bindings[13];
        this.playCommentTimelineNameTextView = (TextView) bindings[14];
        this.playCommentTimelineReplyTextView = (TextView) bindings[15];
        this.playCommentTimelineReplyViewTextView = (TextView) bindings[16];
        this.playCommentTimelineThumbnailImageView = (ImageView) bindings[17];
        this.playRecentTimeLayout = (LinearLayout) bindings[18];
        // Registers this binding on the root only after every public field has been filled.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index order here must match the casts in the constructor, and the highest index, 18,
        // must stay below the count of 19.
        sViewsWithIds.put(R.id.item_play_comment_timeline_root, 0);
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.playCommentHeaderMoreLayout, 2);
        sViewsWithIds.put(R.id.playCommentTimelineContentTextView, 3);
        sViewsWithIds.put(R.id.playCommentTimelineDateTextView, 4);
        sViewsWithIds.put(R.id.playCommentTimelineFileDownloadImageView, 5);
        sViewsWithIds.put(R.id.playCommentTimelineFileLayout, 6);
        sViewsWithIds.put(R.id.playCommentTimelineFileSizeTextView, 7);
        sViewsWithIds.put(R.id.playCommentTimelineFileStateTextView, 8);
        sViewsWithIds.put(R.id.playCommentTimelineFileUploadingImageView, 9);
        sViewsWithIds.put(R.id.playCommentTimelineFileViewImageView, 10);
        sViewsWithIds.put(R.id.playCommentTimelineImageImageView, 11);
        sViewsWithIds.put(R.id.playCommentTimelineMeFileNameTextView, 12);
        sViewsWithIds.put(R.id.playCommentTimelineMoreImageView, 13);
        sViewsWithIds.put(R.id.playCommentTimelineNameTextView, 14);
        sViewsWithIds.put(R.id.playCommentTimelineReplyTextView, 15);
        sViewsWithIds.put(R.id.playCommentTimelineReplyViewTextView, 16);
        sViewsWithIds.put(R.id.playCommentTimelineThumbnailImageView, 17);
        sViewsWithIds.put(R.id.playRecentTimeLayout, 18);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending with the value 2, which is nonzero, so hasPendingBindings
            // reports true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any nonzero value, including the -1 from construction, counts as pending.
                return true;
            }
            return false;
        }
    }

    public static ItemPlayCommentTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemPlayCommentTimelineBinding>inflate(inflater, R.layout.item_play_comment_timeline, root, attachToRoot);
    }

    public static ItemPlayCommentTimelineBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply, and then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.item_play_comment_timeline, null, false));
    }

    public static ItemPlayCommentTimelineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayCommentTimelineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal the decoded string. A mismatch or a null tag throws below
        // instead of building a binding.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemPlayCommentTimelineBinding(bindingComponent, view);
        }
        // The message is the decoded prefix with the wrong tag appended after it.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts as true and is cleared only on the default branch. For example, setVariable(28,
        // adapter) stores adapter and returns true, while setVariable(5, adapter) leaves mItem
        // alone and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                // A non-null value that is not a ReactionAdapter throws ClassCastException here. A
                // null passes the cast and sets mItem to null.
                setItem((ReactionAdapter) variable);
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
            // Clears the flags under the lock that invalidateAll takes, so a concurrent
            // invalidation is not half-applied.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(ReactionAdapter Item) {
        // Stores the reference only. It does not change mDirtyFlags or call requestRebind.
        this.mItem = Item;
    }
}
