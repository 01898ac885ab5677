/*
 * Binds a reaction detail layout to 27 view slots. The layout holds one comment's name, date,
 * text, thumbnail, image and file area, a reply list, a chat-style input row, a bottom popup and a
 * title bar. Unlike a binding that only maps views, it wires behaviour. Once a
 * ReactionMoreFragment is set, each executeBindings pass attaches one shared click listener to the
 * add, delete and send controls and to three attachment entries held only in private fields.
 * setFragment adds flag 1 and requests a rebind, and invalidateAll writes flag 2. executeBindings
 * clears both flags and then rewires the listener from the current fragment. Every factory reaches
 * the constructor, and bind first checks the root tag.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ReactionInputListener;
import app.core.ViewAnimations;

public class ActivityPlayerCommentMore20Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index, 0 to 26; the constructor's casts read the same indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Flag 1 marks a fragment change and flag 2 a full invalidation; both are read and cleared
     * under this object's monitor.
     */
    private long mDirtyFlags;
    public final LinearLayout chatAddLinearLayout;
    public final ImageView chatDetailAddImageView;
    public final ImageView chatDetailDelImageView;
    public final EditText chatDetailInputEditText;
    public final TextView chatDetailSendTextView;
    /**
     * Fragment passed to the click listener; while it is null, each pass leaves the six wired
     * controls with no listener.
     */
    private ReactionMoreFragment mFragment;
    /**
     * Cached listener, created on the first pass that has a fragment and reused afterwards, so
     * repeated rebinds re-point it instead of allocating a new one.
     */
    private ReactionInputListener mFragmentOnClickReactionInput;
    private final RelativeLayout mboundView0;
    /**
     * Attachment entries with no public field; the binding keeps them only to attach the click
     * listener.
     */
    private final View mboundView24;
    private final View mboundView25;
    private final View mboundView26;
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
    public final ImageView playCommentTimelineThumbnailImageView;
    public final ContentsBottomPopup reactionContentsBottomPopup;
    public final View reactionReplyMoreVoew;
    public final RecyclerView reactionReplyRecyclerView;
    public final ScrollView scrollView;
    public final TitleBarLayout titleBarLayout;

    public ActivityPlayerCommentMore20Binding(DataBindingComponent bindingComponent, View root) {
        // The 0 local fields mean no observable object is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Starts fully dirty so the binding is pending before invalidateAll runs.
        this.mDirtyFlags = -1;
        // Array of 27 slots; every index used in sViewsWithIds must stay below this count.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);

        this.chatAddLinearLayout = (LinearLayout) bindings[1];
        this.chatDetailAddImageView = (ImageView) bindings[2];
        this.chatDetailDelImageView = (ImageView) bindings[3];
        this.chatDetailInputEditText = (EditText) bindings[4];
        this.chatDetailSendTextView = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once bind has accepted the view.
        this.mboundView0.setTag(null);
        this.playCommentTimelineContentTextView = (TextView) bindings[6];
        this.playCommentTimelineDateTextView = (TextView) bindings[7];
        this.playCommentTimelineFileDownloadImageView = (ImageView) bindings[8];
        this.playCommentTimelineFileLayout = (LinearLayout) bindings[9];
        this.playCommentTimelineFileSizeTextView = (TextView) bindings[10];
        this.playCommentTimelineFileStateTextView = (TextView) bindings[11];
        this.playCommentTimelineFileUploadingImageView = (ImageView) bindings[12];
        this.playCommentTimelineFileViewImageView = (ImageView) bindings[13];
        this.playCommentTimelineImageImageView = (ImageView) bindings[14];
        this.playCommentTimelineMeFileNameTextView = (TextView) bindings[15];
        this.playCommentTimelineMoreImageView = (ImageView) bindings[16];
        this.playCommentTimelineNameTextView = (TextView) bindings[17];
        this.playCommentTimelineThumbnailImageView = (ImageView) bindings[18];
        this.reactionContentsBottomPopup = (ContentsBottomPopup) bindings[19];
        // The field keeps the layout's own spelling, because the id in sViewsWithIds is
        // reactionReplyMoreVoew.
        this.reactionReplyMoreVoew = (View) bindings[20];
        this.reactionReplyRecyclerView = (RecyclerView) bindings[21];
        this.scrollView = (ScrollView) bindings[22];
        this.titleBarLayout = (TitleBarLayout) bindings[23];
        // Slots 24 to 26 are the image, file and knowledge entries of the add panel, kept private
        // here.
        this.mboundView24 = (View) bindings[24];
        this.mboundView25 = (View) bindings[25];
        this.mboundView26 = (View) bindings[26];
        // Stores this binding on the root view so the framework can retrieve it from the view.
        setRootTag(root);
        // Writes flag 2 and requests the first pass; if no fragment has been set by the time it
        // runs, the controls receive a null listener.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_player_comment_more_2_0_root, 0);
        sViewsWithIds.put(R.id.chatAddLinearLayout, 1);
        sViewsWithIds.put(R.id.chatDetailAdd_ImageView, 2);
        sViewsWithIds.put(R.id.chatDetailDel_ImageView, 3);
        sViewsWithIds.put(R.id.chatDetailInput_EditText, 4);
        sViewsWithIds.put(R.id.chatDetailSend_TextView, 5);
        sViewsWithIds.put(R.id.playCommentTimelineContentTextView, 6);
        sViewsWithIds.put(R.id.playCommentTimelineDateTextView, 7);
        sViewsWithIds.put(R.id.playCommentTimelineFileDownloadImageView, 8);
        sViewsWithIds.put(R.id.playCommentTimelineFileLayout, 9);
        sViewsWithIds.put(R.id.playCommentTimelineFileSizeTextView, 10);
        sViewsWithIds.put(R.id.playCommentTimelineFileStateTextView, 11);
        sViewsWithIds.put(R.id.playCommentTimelineFileUploadingImageView, 12);
        sViewsWithIds.put(R.id.playCommentTimelineFileViewImageView, 13);
        sViewsWithIds.put(R.id.playCommentTimelineImageImageView, 14);
        sViewsWithIds.put(R.id.playCommentTimelineMeFileNameTextView, 15);
        sViewsWithIds.put(R.id.playCommentTimelineMoreImageView, 16);
        sViewsWithIds.put(R.id.playCommentTimelineNameTextView, 17);
        sViewsWithIds.put(R.id.playCommentTimelineThumbnailImageView, 18);
        sViewsWithIds.put(R.id.reactionContentsBottomPopup, 19);
        sViewsWithIds.put(R.id.reactionReplyMoreVoew, 20);
        sViewsWithIds.put(R.id.reactionReplyRecyclerView, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.titleBar_Layout, 23);
        // The three attachment ids sit after all public views, which is why their fields are
        // numbered 24 to 26.
        sViewsWithIds.put(R.id.chatAddImage_Layout, 24);
        sViewsWithIds.put(R.id.chatAddFile_Layout, 25);
        sViewsWithIds.put(R.id.chatAddKnowledge_Layout, 26);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending flag 1 is replaced; executeBindings reads
            // neither flag and still uses the current mFragment.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either flag, or the initial -1, is still set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ActivityPlayerCommentMore20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses this class from the layout id and attaches to root when asked.
        return DataBindingUtil.<ActivityPlayerCommentMore20Binding>inflate(inflater, R.layout.activity_player_comment_more_2_0, root, attachToRoot);
    }

    public static ActivityPlayerCommentMore20Binding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent and sends the result through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_player_comment_more_2_0, null, false));
    }

    public static ActivityPlayerCommentMore20Binding bind(View view) {
        // Uses the framework's default component when the caller supplies none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerCommentMore20Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the decoded layout tag is bound.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivityPlayerCommentMore20Binding(bindingComponent, view);
        }
        // Otherwise throws with a decoded prefix followed by the tag actually present.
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
            // Id 21 carries the fragment and goes through setFragment, which also schedules the
            // rebind; any other id returns false.
            case 21:
                setFragment((ReactionMoreFragment) variable);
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
            // Snapshot and clear under the lock; the work below runs outside it and ignores the
            // snapshot, so each pass rebuilds the listeners in full.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays null when no fragment is set, and setOnClickListener(null) then removes any
        // listener left from an earlier pass.
        View.OnClickListener fragmentOnClickReactionInput = null;
        if (this.mFragment != null) {
            // Creates the listener on first need, then points it at the current fragment; whatever
            // setFragment returns is the listener attached below.
            fragmentOnClickReactionInput = (this.mFragmentOnClickReactionInput == null ? (this.mFragmentOnClickReactionInput = new ReactionInputListener()) : this.mFragmentOnClickReactionInput).setFragment(this.mFragment);
        }
        // The same listener goes on all six controls: add, delete and send here, then the three
        // attachment entries.
        this.chatDetailAddImageView.setOnClickListener(fragmentOnClickReactionInput);
        this.chatDetailDelImageView.setOnClickListener(fragmentOnClickReactionInput);
        this.chatDetailSendTextView.setOnClickListener(fragmentOnClickReactionInput);
        // The attachment entries are reached through their private fields, since they have no
        // public counterpart.
        this.mboundView24.setOnClickListener(fragmentOnClickReactionInput);
        this.mboundView25.setOnClickListener(fragmentOnClickReactionInput);
        this.mboundView26.setOnClickListener(fragmentOnClickReactionInput);
    }

    /**
     * ORs in flag 1 under the lock, keeping any pending flag 2, then requests a rebind so the
     * listener is rewired. Example: after construction the flags are 2, after this call they are
     * 3, and hasPendingBindings stays true until the next pass clears them.
     */
    public void setFragment(ReactionMoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }
}
