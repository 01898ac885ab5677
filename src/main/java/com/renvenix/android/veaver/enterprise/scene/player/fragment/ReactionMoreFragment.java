/*
 * Shows one video reaction with its nested replies, and lets the user reply, edit, delete or
 * report them, attach an image, file or search result, and download attached files. onCreateView
 * inflates the binding and calls init, which reads the fragment arguments, builds the presenter,
 * adapter and keyboard-height popup, then initView shows progress and asks the presenter for the
 * single reaction. renderReaction binds that reaction and, when it has a nested comment, requests
 * the newest replies; renderResctionReplysNewest hands them to the adapter and scrolls. The input
 * bar's mode lives in the edit text's tag and the send button's text and tag, which the click
 * handler, the bottom popup and onKeyboardHeightChanged read and write. Presenter callbacks update
 * the views and tell the player fragment taken from the host activity in onAttach to refresh its
 * reaction list.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.ActivityPlayerCommentMore20Binding;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionReplyResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.ReactionAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.ImageCardDetailActivity;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportActivity;
import com.renvenix.android.veaver.enterprise.scene.player.utils.LinearLayoutManagerWithSmoothScroller;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.core.AltXorStringDecoder;
import app.core.AppConstants;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BackPressListener;
import app.core.CustomAlertDialogBuilder;
import app.core.DialogButtonListener;
import app.core.DownloadDirectory;
import app.core.FragmentArgument;
import app.core.FragmentTarget;
import app.core.ImageSelectListener;
import app.core.ItemClickListener7;
import app.core.ItemDetail;
import app.core.KeyboardHeightListener;
import app.core.KeyboardHeightPopup;
import app.core.KeyboardUtils;
import app.core.NameCodePair;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.StringDecoder;
import app.core.TextUtil;
import app.core.ViewUtils2;

public class ReactionMoreFragment extends BaseFragment implements ReactionMoreContract.View, BackPressListener, ImageSelectListener, KeyboardHeightListener {

    /**
     * Measures the soft keyboard; its listener is set in onResume, cleared in onPause, and the
     * popup is dismissed in onDestroyView.
     */
    private KeyboardHeightPopup keyboardHeightProvider;
    /**
     * Last known keyboard height in pixels, seeded in init from the stored value and updated by
     * onKeyboardHeightChanged; a nonzero value lets the attachment panel open at keyboard size
     * without opening the keyboard first.
     */
    private int mKeyboardHeight = 0;
    /**
     * Read from the arguments; when true the screen scrolls to mNoticeReactionId after replies
     * load, and back and the title bar's left button finish the activity instead of popping this
     * fragment.
     */
    private boolean mIsNoticeFlag = false;
    private String mNoticeReactionId;
    /**
     * Set only when a reply's bottom popup is opened; the edit path of the send button uses it
     * when the send button's tag is true.
     */
    private String mReplayReactionId;
    /**
     * Read from the arguments; when true initView focuses the input and opens the keyboard after a
     * 700 ms delay.
     */
    private boolean mOpenKeyboardFlag;

    /**
     * Set only in onAttach, and only when the host is V2SimpleNextPlayerActivity; used for
     * refreshing the reaction list, opening profiles and opening files.
     */
    private V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment;

    private ReactionMorePresenter mPresenter;
    /**
     * The top-level reaction last bound; sucessReactionEdit changes its comment in place, and
     * showFileDialog uploads files against its reaction id, so it must be bound before a file
     * upload is confirmed.
     */
    private ReactionModel mReactionModel;
    private ActivityPlayerCommentMore20Binding mBinding;
    private ReactionAdapter mReactionAdapter;
    /**
     * Video index and reaction id come from the arguments in init and are passed to nearly every
     * presenter request.
     */
    private long mVideoIdx;
    private String mReactionId;

    /**
     * Built in initView; the null checks in showProgress and hideProgress cover calls made before
     * that.
     */
    private ProgressOverlay mCommonProgress;

    @Override
    public void onPause() {
        super.onPause();
        // Detaching while paused stops keyboard height callbacks from touching views that are not
        // in the foreground; onResume attaches again.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup was shown at the bottom of the window in init, so it is dismissed here to keep
        // it from outliving this view.
        if (keyboardHeightProvider != null) keyboardHeightProvider.dismissAndClear();
    }

    @Override
    public void serverError(Object o) {

    }

    public void hideProgress() {
        if (mCommonProgress != null)
            mCommonProgress.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request codes 600 and 400 match the search and
        // file-picker launches in onClickReactionInput.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 600:
                    // Text returned from the search screen is appended to what is already typed,
                    // not put in its place, and the keyboard is reopened on the input.
                    String replyMessage = data.getStringExtra(FolderListItemMapper.decodeString(""));
                    mBinding.chatDetailInputEditText.append(replyMessage);
                    KeyboardUtils.showKeyboard(getContext(), mBinding.chatDetailInputEditText);
                    break;
                case 400:
                    // The picked content URI is resolved to a filesystem path, and showFileDialog
                    // then checks size and asks before uploading.
                    Uri uri = data.getData();
                    String path = ViewUtils2.getFilePathFromUri(getContext(), uri);
                    showFileDialog(path);
                    break;
            }
        }
    }

    public void onMoreClick(ReactionModel reactionModel) {
        // Asks the presenter for more replies of this reaction, passing the reply id the adapter
        // was showing.
        mPresenter.requestVideosReactionsReply(mVideoIdx, mReactionId, reactionModel.getReactionId());
    }

    @Override
    public void onAttach(Context context) {
        // The player fragment is fetched before super.onAttach; for any other host it stays null.
        if (context instanceof V2SimpleNextPlayerActivity) {
            mV2SimpleNextPlayerFragment = ((V2SimpleNextPlayerActivity) context).getV2SimpleNextPlayerFragment();
        }
        super.onAttach(context);
    }

    @Override
    public void setPresenter(ReactionMoreContract.Presenter presenter) {
        // The contract type is cast to the concrete presenter, so another Presenter implementation
        // would throw ClassCastException; init later builds its own presenter and puts it in this
        // field.
        mPresenter = (ReactionMorePresenter) presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflates the layout; setFragment gives the layout's bindings this fragment,
        // and init runs before the root is returned, so the arguments must already be set.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_player_comment_more_2_0, container, false);
        mBinding.setFragment(this);
        init();
        return mBinding.getRoot();
    }

    public void showProgress() {
        if (mCommonProgress != null)
            mCommonProgress.show();
    }

    @Override
    public void networkConnectionError(View.OnClickListener listener) {
        ViewUtils2.showNetworkErrorDialog(getActivity(), listener);
    }

    public void bindReactionData(ReactionModel reactionModel) {
        mReactionModel = reactionModel;

        // For one app type, a thumbnail URL containing a given marker is left unloaded; every
        // other thumbnail goes through Glide.
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && reactionModel.getThumbnail().contains(FolderListItemMapper.decodeString(""))) {
            // Kido thumbnails matching this marker are not loaded.
        } else {
            Glide.with(getContext())
                    .load(reactionModel.getThumbnail())
                    .into(mBinding.playCommentTimelineThumbnailImageView);
        }

        mBinding.playCommentTimelineThumbnailImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reaction with no user key shows an admin notice instead of opening a profile.
                if (reactionModel.getUserKey() == null){
                    ViewUtils2.showToast(getContext().getString(R.string.admin_exception_0001));
                } else {
                    mV2SimpleNextPlayerFragment.openOtherProfile(reactionModel.getUserKey());
                }
            }
        });

        // The display name is the nickname, then the position and the department, each with its
        // own separator in front; a null part adds nothing, so with nickname N, no position and
        // department D the result is N, separator, D.
        final String userName = new StringBuilder()
                .append(reactionModel.getNickname())
                .append(reactionModel.getPosition() == null ? "" : new StringBuilder().append(ReactionContract.decodeString("")).append(reactionModel.getPosition()).toString())
                .append(reactionModel.getDepartment() == null ? "" : new StringBuilder().append(FolderListItemMapper.decodeString("")).append(reactionModel.getDepartment()).toString())
                .toString();
        mBinding.playCommentTimelineNameTextView.setText(userName);
        mBinding.playCommentTimelineDateTextView.setText(ViewUtils2.formatDate(reactionModel.getRegDate()));
        // A null comment hides the text view; the image branch below hides it again for image
        // reactions.
        if(reactionModel.getComment() == null){
            mBinding.playCommentTimelineContentTextView.setVisibility(View.GONE);
        } else {
            mBinding.playCommentTimelineContentTextView.setVisibility(View.VISIBLE);
            mBinding.playCommentTimelineContentTextView.setText(reactionModel.getComment());
        }
        mBinding.playCommentTimelineMoreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field rather than the parameter, so the popup sees the comment that
                // sucessReactionEdit later writes into the same model.
                showReactionBottomPopUp(mReactionModel);
            }
        });
        // Image reactions swap the text for an image whose view size is fitted once Glide has
        // decoded it.
        if (ReactionContract.decodeString("").equals(reactionModel.getReactionType())) {
            mBinding.playCommentTimelineContentTextView.setVisibility(View.GONE);
            mBinding.playCommentTimelineImageImageView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(reactionModel.getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                            AppLog.errorTagged(StringDecoder.decode(""), isFromMemoryCache ? AltXorStringDecoder.decode("") : StringDecoder.decode(""));
                            AppLog.errorTagged(AltXorStringDecoder.decode(""), isFirstResource ? StringDecoder.decode("") : AltXorStringDecoder.decode(""));

                            // The image is fitted into a 220 dp square while keeping its aspect
                            // ratio.
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            int MAX_WIDHT = ViewUtils2.dpToPx(220, getContext());
                            int MAX_HEIGHT = ViewUtils2.dpToPx(220, getContext());

                            // Portrait keeps the height at the maximum and scales the width: at
                            // 660 px maximum, a 1000 by 2000 image gets width 660 * 1000 / 2000 =
                            // 330 and height 660; landscape mirrors this, and a square gets both
                            // at the maximum.
                            if (intrinsicWidth < intrinsicHeight) {
                                mBinding.playCommentTimelineImageImageView.getLayoutParams().width = MAX_HEIGHT * intrinsicWidth / intrinsicHeight;
                                mBinding.playCommentTimelineImageImageView.getLayoutParams().height = MAX_HEIGHT;
                            } else if (intrinsicWidth > intrinsicHeight) {
                                mBinding.playCommentTimelineImageImageView.getLayoutParams().width = MAX_WIDHT;
                                mBinding.playCommentTimelineImageImageView.getLayoutParams().height = MAX_WIDHT * intrinsicHeight / intrinsicWidth;
                            } else {
                                mBinding.playCommentTimelineImageImageView.getLayoutParams().width = MAX_WIDHT;
                                mBinding.playCommentTimelineImageImageView.getLayoutParams().height = MAX_HEIGHT;
                            }
                            mBinding.playCommentTimelineImageImageView.requestLayout();
                            // Returning false lets Glide still place the drawable into the view.
                            return false;
                        }
                    })
                    .into(mBinding.playCommentTimelineImageImageView);
            mBinding.playCommentTimelineImageImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the image opens the full-screen viewer with a single item holding
                    // the image path, plus the display name.
                    Intent intent = new Intent(getContext(), ImageCardDetailActivity.class);
                    ItemDetail itemDetail = new ItemDetail();
                    NameCodePair item = new NameCodePair();
                    item.setName(reactionModel.getPath());
                    itemDetail.getItems().add(item);
                    intent.putExtra(BaseModel.decodeString(""), itemDetail);
                    intent.putExtra(RecentItem.decodeString(""), userName);

                    getContext().startActivity(intent);
                }
            });
        } else {
            mBinding.playCommentTimelineImageImageView.setVisibility(View.GONE);
        }
        // File reactions show a file row whose label, icons and click action depend on whether the
        // file is already on disk.
        if (FolderListItemMapper.decodeString("").equals(reactionModel.getReactionType())) {
            mBinding.playCommentTimelineFileLayout.setVisibility(View.VISIBLE);
            mBinding.playCommentTimelineMeFileNameTextView.setText(reactionModel.getFileName());
            mBinding.playCommentTimelineFileSizeTextView.setText(ViewUtils2.formatFileSize(reactionModel.getFileSize()));
            // The local target is the download directory, a separator, then the file name given by
            // the server.
            final String baseDirPath = new StringBuilder()
                    .append(DownloadDirectory.path)
                    .append(File.separator)
                    .toString();
            final String filePath = new StringBuilder()
                    .append(baseDirPath)
                    .append(reactionModel.getFileName())
                    .toString();
            try {
                File file = new File(filePath);
                // The canonical-path check turns away names such as one with parent-directory
                // steps that would land outside the download directory; the row is hidden and the
                // method returns, which skips nothing since this branch is the method's last step.
                if (!isInsideDirectory(new File(baseDirPath), file)) {
                    mBinding.playCommentTimelineFileLayout.setVisibility(View.GONE);
                    return;
                }
                // An existing non-empty file counts as downloaded and opens in a viewer; a missing
                // or zero-length file offers a download instead.
                if (file.exists() && (file.length() > 0)) {
                    mBinding.playCommentTimelineFileStateTextView.setText(getContext().getString(R.string.chatting_file_open_file));
                    mBinding.playCommentTimelineFileViewImageView.setVisibility(View.VISIBLE);
                    mBinding.playCommentTimelineFileDownloadImageView.setVisibility(View.GONE);
                    mBinding.playCommentTimelineFileLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mV2SimpleNextPlayerFragment.startFileViewerIntent(filePath);
                        }
                    });
                } else {
                    mBinding.playCommentTimelineFileStateTextView.setText(getContext().getString(R.string.chatting_file_download));
                    mBinding.playCommentTimelineFileViewImageView.setVisibility(View.GONE);
                    mBinding.playCommentTimelineFileDownloadImageView.setVisibility(View.VISIBLE);
                    mBinding.playCommentTimelineFileLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The download task reads its parameters by position: target path,
                            // source URL, then the file size as text.
                            new DownloadFileFromURL().execute(filePath, reactionModel.getPath(), String.valueOf(reactionModel.getFileSize()));
                        }
                    });
                }
            } catch (Exception e) {
                // Reached when canonical path resolution throws IOException or another call fails;
                // the row keeps whatever state was set before the failure.
                e.printStackTrace();
            }
        } else {
            mBinding.playCommentTimelineFileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Canonical paths resolve "." and ".." steps, so the prefix test compares real locations; the
     * trailing separator stops a sibling such as /base2/a from passing as inside /base.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    public void onClickReactionInput(View v) {
        // Dispatches clicks from the input bar and the attachment panel by view id.
        switch (v.getId()) {
            // The add icon swaps to the close icon; with a known keyboard height the panel opens
            // without the keyboard, otherwise the keyboard opens first, and the tag records which
            // path was taken for onKeyboardHeightChanged to compare.
            case R.id.chatDetailAdd_ImageView:
                mBinding.chatDetailAddImageView.setVisibility(View.GONE);
                mBinding.chatDetailDelImageView.setVisibility(View.VISIBLE);
                mBinding.chatDetailInputEditText.requestFocus();
                if (mKeyboardHeight != 0) {
                    mBinding.chatDetailInputEditText.setTag(FolderListItemMapper.decodeString(""));
                    showReactionAddLayoutWithOutKeyboard();
                } else {
                    mBinding.chatDetailInputEditText.setTag(ReactionContract.decodeString(""));
                    KeyboardUtils.showKeyboard(getContext(), mBinding.chatDetailInputEditText);
                }
                break;
            case R.id.chatDetailDel_ImageView:
                mBinding.chatDetailInputEditText.requestFocus();
                // An empty tag is what onKeyboardHeightChanged needs before it hides the panel
                // when the keyboard closes.
                mBinding.chatDetailInputEditText.setTag("");
                KeyboardUtils.showKeyboard(getContext(), mBinding.chatDetailInputEditText);
                break;
            case R.id.chatDetailSend_TextView:
                KeyboardUtils.hideKeyboard(getContext(), mBinding.chatDetailInputEditText);
                // Edit mode is recognised by the send button showing the edit label, which the
                // bottom popup sets; the button's tag, set there from isReply, picks a reply edit
                // or a top-level edit.
                if (mBinding.chatDetailSendTextView.getText().toString().equals(getResources().getString(R.string.k_edit))) {
                    if ((boolean) mBinding.chatDetailSendTextView.getTag()) {
                        mPresenter.requestVideosReactionsReplyPut(mVideoIdx, mReplayReactionId, FolderListItemMapper.decodeString(""), mBinding.chatDetailInputEditText.getText().toString());
                    } else {
                        mPresenter.requestVideosReactionsPut(mVideoIdx, mReactionId, ReactionContract.decodeString(""), mBinding.chatDetailInputEditText.getText().toString());
                    }
                    // After an edit the input is cleared and the button goes back to the send
                    // label, leaving edit mode.
                    mBinding.chatDetailInputEditText.setText("");
                    mBinding.chatDetailSendTextView.setText(getResources().getString(R.string.chatting_send));
                } else {
                    // Outside edit mode the typed text is posted as a new reply to this reaction.
                    mPresenter.requestVideosReactionsReplyPost(mVideoIdx, mReactionId, mBinding.chatDetailInputEditText.getText().toString());
                    mBinding.chatDetailInputEditText.setText("");
                }
                break;
            // The image picker is pushed onto the player activity as a fragment; this fragment
            // implements ImageSelectListener, whose onImageSelected uploads the chosen image as a
            // reply.
            case R.id.chatAddImage_Layout:
                hideReactionAddLayout();
                Bundle bundle = new Bundle();
                bundle.putString(ReactionContract.decodeString(""), FolderListItemMapper.decodeString(""));
                AddImageFragment addImageFragment = new AddImageFragment();
                addImageFragment.setArguments(bundle);
                ((V2SimpleNextPlayerActivity) getActivity()).addFragment(addImageFragment);
                KeyboardUtils.hideKeyboard(getContext(), mBinding.chatDetailInputEditText);
                break;
            case R.id.chatAddFile_Layout:
                hideReactionAddLayout();
                // Opens the system document picker over a fixed list of MIME types; the result
                // comes back as request code 400.
                Intent intent = new Intent(ReactionContract.decodeString(""));
                intent.setType(FolderListItemMapper.decodeString(""));
                intent.putExtra(ReactionContract.decodeString(""), true);
                intent.addCategory(FolderListItemMapper.decodeString(""));
                String[] mimeTypes =
                        {ReactionContract.decodeString(""), FolderListItemMapper.decodeString(""), ReactionContract.decodeString(""), FolderListItemMapper.decodeString(""), ReactionContract.decodeString(""), FolderListItemMapper.decodeString(""), ReactionContract.decodeString(""), FolderListItemMapper.decodeString(""), ReactionContract.decodeString(""), FolderListItemMapper.decodeString("")};
                intent.putExtra(ReactionContract.decodeString(""), mimeTypes);
                startActivityForResult(intent, 400);
                KeyboardUtils.hideKeyboard(getContext(), mBinding.chatDetailInputEditText);
                break;
            case R.id.chatAddKnowledge_Layout:
                // Opens search; a result comes back as request code 600 and is appended to the
                // input.
                Intent knowledgeSearch = new Intent(getActivity(), SearchActivity.class);
                startActivityForResult(knowledgeSearch, 600);
                break;
        }
    }

    private void init() {
        // Every value comes from the arguments, so the fragment must be created with an arguments
        // bundle.
        mVideoIdx = getArguments().getLong(ReactionContract.decodeString(""));
        mReactionId = getArguments().getString(FolderListItemMapper.decodeString(""));
        mOpenKeyboardFlag = getArguments().getBoolean(ReactionContract.decodeString(""));
        mIsNoticeFlag = getArguments().getBoolean(FolderListItemMapper.decodeString(""));
        mNoticeReactionId = getArguments().getString(ReactionContract.decodeString(""));
        mPresenter = new ReactionMorePresenter(getContext(), this);

        mReactionAdapter = new ReactionAdapter(getContext());
        mReactionAdapter.setReactionMoreFragment(this);

        keyboardHeightProvider = new KeyboardHeightPopup(getActivity());

        // The stored keyboard height lets the attachment panel open at the right size before the
        // keyboard has been measured in this session.
        mKeyboardHeight = AuthTokens.getKeyboardHeight();
        // Posting waits until the view is attached to a window, which the popup needs before it
        // can be shown at the bottom.
        mBinding.reactionReplyMoreVoew.post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.showAtBottom();
            }
        });
        initView();
        // An argument flag makes the screen open with a reply-deleted notice.
        if (getArguments().getBoolean(FolderListItemMapper.decodeString(""))) {
            Toast.makeText(getContext(), getResources().getString(R.string.reaction_delete_reply), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void renderResctionReplysNewest(final ReactionReplyResponseModel reactionReplyResponseModel) {
        // The progress shown in initView ends here once replies arrive.
        hideProgress();
        // When the response-level more flag matches one marker, the first nested comment's own
        // flag is set to another value before the adapter gets the data.
        if (FolderListItemMapper.decodeString("").equals(reactionReplyResponseModel.getData().getMoreNestedComments())) {
            reactionReplyResponseModel.getData().getNestedComments().get(0).setMoreNestedComments(ReactionContract.decodeString(""));
        }
        // The second argument to the adapter is false here and true in renderResctionReply, which
        // keeps newest-reply loads apart from load-more results.
        mReactionAdapter.setReactionReplyResponseModel(reactionReplyResponseModel, false);
        mReactionAdapter.setViewType(FolderListItemMapper.decodeString(""));
        if (mIsNoticeFlag) {
            // The target row's y is the list's y inside the scroll view plus the child's y;
            // posting waits for layout, and a missing child surfaces as a caught
            // NullPointerException.
            final int notiScollIdx = mReactionAdapter.getMovePosition(mNoticeReactionId);
            mBinding.reactionReplyRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        float baseY = mBinding.reactionReplyRecyclerView.getY() + mBinding.reactionReplyRecyclerView.getChildAt(notiScollIdx).getY();
                        mBinding.scrollView.smoothScrollTo(0, (int) baseY);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // Otherwise the view scrolls to the last reply; with an empty adapter the index is -1
            // and nothing is scheduled.
            final int SCOLL_IDX = mReactionAdapter.getItemCount() - 1;
            if (0 > SCOLL_IDX)
                return;

            mBinding.reactionReplyRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        float baseY = mBinding.reactionReplyRecyclerView.getY() + mBinding.reactionReplyRecyclerView.getChildAt(SCOLL_IDX).getY();
                        mBinding.scrollView.smoothScrollTo(0, (int) baseY);
                    } catch (NullPointerException e) {
                    }
                }
            });
        }
    }

    /**
     * Builds the action sheet for one reaction: own reactions of one type get edit and delete
     * (type 0), other own reactions get delete only (type 1), and others' reactions get report
     * (type 2).
     */
    public void showReactionBottomPopUp(final ReactionModel reactionModel) {
        int type = -1;
        if (reactionModel.isReply())
            mReplayReactionId = reactionModel.getReactionId();
        // An open attachment panel or keyboard is closed first so the sheet is not covered.
        if (mBinding.chatAddLinearLayout.getVisibility() == View.VISIBLE || KeyboardUtils.isActivityLocked(getActivity())) {
            hideReactionAddLayout();
            KeyboardUtils.hideKeyboardFromView(mBinding.chatDetailInputEditText);
        }
        mBinding.reactionContentsBottomPopup.removeAllItems();
        if (AuthTokens.getUserKey().equals(reactionModel.getUserKey())) {
            if (FolderListItemMapper.decodeString("").equals(reactionModel.getReactionType())) {
                // own reaction: edit and delete
                type = 0;
                mBinding.reactionContentsBottomPopup.addItem(getResources().getString(R.string.k_edit));
                mBinding.reactionContentsBottomPopup.addItem(getResources().getString(R.string.delete));
            } else {
                // own reaction: delete only
                type = 1;
                mBinding.reactionContentsBottomPopup.addItem(getResources().getString(R.string.delete));
            }
        } else {
            // someone else's reaction: report
            type = 2;
            mBinding.reactionContentsBottomPopup.addItem(getResources().getString(R.string.play_0031));
        }

        final int reportType = type;
        mBinding.reactionContentsBottomPopup.setOnItemClickListener(new ItemClickListener7() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the first item and means edit, delete or report by type; position
                // 1 exists only in type 0, where it is delete.
                switch (position) {
                    case 0:
                        if (reportType == 0) {
                            // Enters edit mode: the comment is loaded with the cursor at its end,
                            // the send button shows the edit label, and its tag holds whether this
                            // is a reply for the send branch.
                            mBinding.chatDetailInputEditText.setText(reactionModel.getComment());
                            mBinding.chatDetailInputEditText.setSelection(reactionModel.getComment().length());
                            mBinding.chatDetailSendTextView.setText(getResources().getString(R.string.k_edit));
                            mBinding.chatDetailSendTextView.setTag(reactionModel.isReply());
                            mBinding.chatDetailInputEditText.requestFocus();
                            KeyboardUtils.showKeyboard(getContext(), mBinding.chatDetailInputEditText);
                        } else if (reportType == 1) {
                            showReactionDelete(reactionModel.getReactionId(), reactionModel.isReply());
                        } else if (reportType == 2) {
                            showReactionReport(reactionModel.getReactionId(), reactionModel.isReply());
                        }
                        break;
                    case 1:
                        showReactionDelete(reactionModel.getReactionId(), reactionModel.isReply());
                        break;
                }
            }
        });
        // The sheet needs the activity and set() before show().
        mBinding.reactionContentsBottomPopup.setActivity(getActivity());
        mBinding.reactionContentsBottomPopup.set();
        mBinding.reactionContentsBottomPopup.show();

    }

    @Override
    public void deleteReactoin() {
        // After the whole reaction is deleted the player list is refreshed and this screen is
        // closed.
        ViewUtils2.showToast(getContext().getString(R.string.play_0029));
        mV2SimpleNextPlayerFragment.refreshReaction();
        getActivity().onBackPressed();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Resizes the attachment panel and the list's bottom margin to follow the keyboard, then
        // opens or hides the panel based on the focused view and the input's tag.
        ViewGroup.MarginLayoutParams mg = (ViewGroup.MarginLayoutParams) mBinding.reactionReplyRecyclerView.getLayoutParams();
        View v = getActivity().getCurrentFocus();
        String tag = mBinding.chatDetailInputEditText.getTag().toString();
        if (height > 0) {
            // Each positive height is saved, so later sessions start with it in mKeyboardHeight.
            mKeyboardHeight = height;
            AuthTokens.saveKeyboardHeight(mKeyboardHeight);

            // The panel takes the keyboard's height but stays invisible, reserving space so it can
            // be shown at once when the keyboard goes.
            mBinding.chatAddLinearLayout.setVisibility(View.INVISIBLE);
            mBinding.chatAddLinearLayout.getLayoutParams().height = height;
            mBinding.chatAddLinearLayout.requestLayout();

            // The bottom margin is 25 dp plus the keyboard: at density 3 and a keyboard of 800 px
            // that is 75 + 800 = 875 px; with the keyboard closed it drops to 75 px.
            mg.setMargins(0, 0, 0, ViewUtils2.dpToPx(25, getContext()) + height);
            mBinding.reactionReplyRecyclerView.setLayoutParams(mg);
        } else {
            mg.setMargins(0, 0, 0, ViewUtils2.dpToPx(25, getContext()));
            mBinding.reactionReplyRecyclerView.setLayoutParams(mg);
        }
        // With the input focused and the keyboard open, one tag value means the panel should
        // replace the keyboard and any other value shows it with the keyboard; the panel is hidden
        // only when the keyboard closes with an empty tag while it is visible.
        if (v.getId() == R.id.chatDetailInput_EditText && height > 0 && FolderListItemMapper.decodeString("").equals(tag)) {
            showReactionAddLayoutWithOutKeyboard();
        } else if (v.getId() == R.id.chatDetailInput_EditText && height > 0) {
            showReactionAddLayoutWithKeyboard();
        } else if (v.getId() == R.id.chatDetailInput_EditText && height == 0 && mBinding.chatAddLinearLayout.getVisibility() == View.VISIBLE && "".equals(tag)) {
            hideReactionAddLayout();
        }
    }

    @Override
    public void renderReaction(ReactionReplyResponseModel reactionReplyResponseModel) {
        // With no nested comment there are no replies to fetch, so progress ends here; otherwise
        // it stays up until the newest replies are rendered.
        if (reactionReplyResponseModel.getData().getNestedComment() == null) {
            hideProgress();
        } else {
            mPresenter.requestVideoReactionReplysNewest(mVideoIdx, mReactionId);
        }
        bindReactionData(reactionReplyResponseModel.getData());
    }

    @Override
    public void deleteReactionReply() {
        mV2SimpleNextPlayerFragment.refreshReaction();
        // With one item left the adapter clears that reply itself without a request; otherwise the
        // newest replies are fetched again.
        if (mReactionAdapter.getItemCount() == 1)
            mReactionAdapter.clearFirstReply();
        else {
            mPresenter.requestVideoReactionReplysNewest(mVideoIdx, mReactionId);
        }
    }

    public void hideReactionAddLayout() {
        // Resets the input's tag to empty and brings back the add icon along with hiding the
        // panel.
        mBinding.chatDetailInputEditText.setTag("");
        mBinding.chatDetailAddImageView.setVisibility(View.VISIBLE);
        mBinding.chatDetailDelImageView.setVisibility(View.GONE);
        mBinding.chatAddLinearLayout.setVisibility(View.GONE);
    }

    private void initView() {
        // The progress overlay cannot be cancelled by the user.
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_TYPE)
                .withActivity(getActivity())
                .build();
        mCommonProgress.setCancelable(false);
        mBinding.titleBarLayout.setTitleText(getResources().getString(R.string.reply));
        // When opened for a specific reply, the title bar's left button finishes the activity and
        // the right button follows the same order as onBackPressed.
        if (mIsNoticeFlag) {
            mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
                @Override
                public void onLeftClicked() {
                    getActivity().finish();
                }

                @Override
                public void onRightClicked() {
                    if (mBinding.reactionContentsBottomPopup.getVisibility() == View.VISIBLE) {
                        mBinding.reactionContentsBottomPopup.hide();
                    } else if (mBinding.chatAddLinearLayout.getVisibility() == View.VISIBLE) {
                        hideReactionAddLayout();
                        KeyboardUtils.hideKeyboardFromView(mBinding.chatDetailInputEditText);
                    } else {
                        ((V2SimpleNextPlayerActivity) getActivity()).setOnKeyBackPressedListener(null);
                        getActivity().onBackPressed();
                    }
                }
            });
        }
        // Nested scrolling is off and the list is not fixed-size because the outer scroll view
        // does the scrolling, as the render methods' smoothScrollTo calls show.
        mBinding.reactionReplyRecyclerView.setNestedScrollingEnabled(false);
        mBinding.reactionReplyRecyclerView.setHasFixedSize(false);
        mBinding.reactionReplyRecyclerView.setAdapter(mReactionAdapter);
        mBinding.reactionReplyRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        showProgress();
        mPresenter.requestGetVideosReactionsOne(mVideoIdx, mReactionId);
        mBinding.chatDetailInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button shows only when the input holds more than whitespace.
                if (s.toString().trim().length() > 0) {
                    mBinding.chatDetailSendTextView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.chatDetailSendTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (mOpenKeyboardFlag) {
            mBinding.chatDetailInputEditText.requestFocus();
            // The 700 ms delay gives the new view time to settle before the keyboard is requested.
            mBinding.chatDetailInputEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(getContext(), mBinding.chatDetailInputEditText);
                }
            }, 700);
        }
    }

    public void showReactionDelete(final String reactionId, final boolean replyFlag) {
        String message;
        String msg = getContext().getString(R.string.popup_play_delete_comment_18);
        // Replies and top-level reactions get different confirmation text, and the delete button
        // calls the matching presenter request.
        message = replyFlag ? getContext().getString(R.string.knowledgeRequest_0018) : msg;
        CustomAlertDialogBuilder alertDialog = new CustomAlertDialogBuilder(getContext());
        alertDialog
                .setCustomView(View.inflate(getContext(), R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton(R.string.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replyFlag) {
                            mPresenter.requestVideosReactionsReplyDelete(mVideoIdx, reactionId);
                        } else {
                            mPresenter.requestVideosReactionsDelete(mVideoIdx, reactionId);
                        }
                    }
                })
                .show();
    }

    @Override
    public void viewBlockReaction() {
        hideProgress();
        Toast.makeText(getContext(), getResources().getString(R.string.play_exception_0002), Toast.LENGTH_SHORT).show();
        ((V2SimpleNextPlayerActivity) getActivity()).setOnKeyBackPressedListener(null);
        getActivity().onBackPressed();
    }

    @Override
    public void deleteReaction() {
        hideProgress();
        // An argument flag suppresses the deleted notice.
        if (!getArguments().getBoolean(ReactionContract.decodeString(""))) {
            Toast.makeText(getContext(), getResources().getString(R.string.reaction_delete), Toast.LENGTH_SHORT).show();
        }
        ((V2SimpleNextPlayerActivity) getActivity()).setOnKeyBackPressedListener(null);
        getActivity().onBackPressed();
    }

    public void showReactionAddLayoutWithKeyboard() {
        // Shows the panel above the open keyboard; the empty tag lets a later keyboard close hide
        // it again.
        mBinding.chatDetailInputEditText.setTag("");
        mBinding.chatDetailAddImageView.setVisibility(View.VISIBLE);
        mBinding.chatDetailDelImageView.setVisibility(View.GONE);
        mBinding.chatAddLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageSelected(String fileStr) {
        // The picked image is uploaded as a file reply to this reaction with an empty last
        // argument.
        mPresenter.requestVideosReactionsReplyFile(mVideoIdx, mReactionId, fileStr, ReactionContract.decodeString(""), "");
    }

    @Override
    public void sucessReactionEdit(String modifyComment) {
        ViewUtils2.showToast(getString(R.string.play_comment_modify));
        // The local model and text are updated at once and the player list is told to refresh.
        mReactionModel.setComment(modifyComment);
        mBinding.playCommentTimelineContentTextView.setText(modifyComment);
        mV2SimpleNextPlayerFragment.refreshReaction();
    }

    @Override
    public void successReactionReplyEdit(String modifyReactionId, String modifyComment) {
        ViewUtils2.showToast(getString(R.string.play_comment_reply_modify));
        // The adapter swaps the reply's text by id without reloading the list.
        mReactionAdapter.editReply(modifyReactionId, modifyComment);
    }

    public void showReactionAddLayoutWithOutKeyboard() {
        // Shows the panel in place of the keyboard; its height was set from an earlier keyboard
        // measurement.
        mBinding.chatDetailInputEditText.setTag(ReactionContract.decodeString(""));
        mBinding.chatAddLinearLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(getContext(), mBinding.chatDetailInputEditText);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the innermost thing first: the action sheet, then the attachment panel, then
        // the activity when opened for a specific reply, else this fragment.
        if (mBinding.reactionContentsBottomPopup.getVisibility() == View.VISIBLE) {
            mBinding.reactionContentsBottomPopup.hide();
        } else if (mBinding.chatAddLinearLayout.getVisibility() == View.VISIBLE) {
            hideReactionAddLayout();
            KeyboardUtils.hideKeyboardFromView(mBinding.chatDetailInputEditText);
        } else if(mIsNoticeFlag){
            getActivity().finish();
        } else {
            ((V2SimpleNextPlayerActivity) getActivity()).setOnKeyBackPressedListener(null);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void authFail() {
    }

    @Override
    public void responseProfileInfo(MeProfileInfoResponseModel meProfileInfoResponseModel) {
        // A withdrawn user gets a notice; any other user's profile is opened.
        if (ReactionContract.decodeString("").equals(meProfileInfoResponseModel.getData().getUser().getDeleteFlag())) {
            ViewUtils2.showToast(getString(R.string.withdrawn_user));
        } else {
            openOtherProfile(meProfileInfoResponseModel.getData().getUser().getUserKey());
        }
    }

    @Override
    public void retryRequestProfileInfo(final String userKey) {
        // On a network failure the dialog's retry sends the same profile request again.
        ViewUtils2.showNetworkErrorDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestProfileInfo(userKey);
                }
            }
        });
    }

    @Override
    public void renderResctionReply(ReactionReplyResponseModel reactionReplyResponseModel) {
        // Same marker handling as the newest-replies path, but the adapter is told this is a
        // load-more result and no scroll follows.
        if (FolderListItemMapper.decodeString("").equals(reactionReplyResponseModel.getData().getMoreNestedComments())) {
            reactionReplyResponseModel.getData().getNestedComments().get(0).setMoreNestedComments(ReactionContract.decodeString(""));
        }
        mReactionAdapter.setReactionReplyResponseModel(reactionReplyResponseModel, true);
        mReactionAdapter.setViewType(FolderListItemMapper.decodeString(""));
    }

    @Override
    public void updateReaction() {
        mV2SimpleNextPlayerFragment.refreshReaction();
    }

    public void showReactionReport(final String reactionId, final boolean reply) {
        String defaultStr = getResources().getString(R.string.play_report_reply);
        // Replies and top-level reactions get different report text; confirming opens the report
        // screen with the reaction id and the reply flag.
        String message = reply ? getResources().getString(R.string.play_report_edit_reply) : defaultStr;
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getActivity());
        builder
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(getResources().getString(R.string.report))
                .setMessage(message)
                .setPositiveButton(R.string.report, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), ReportActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing report screen rather than
                        // stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra(FolderDetailItem.decodeString(""), reactionId);
                        intent.putExtra(FolderDetailItem.decodeString(""), reply);
                        getContext().startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void startFileViewerIntent(String path) {
        try {
            File file = new File(path);
            String name = file.getName();
            // The MIME type comes from the file name's lowercased extension, and the URI from
            // DownloadDirectory for the intent.
            String extension = MimeTypeMap.getFileExtensionFromUrl(name);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            Intent intent = new Intent(FolderListItemMapper.decodeString(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = DownloadDirectory.getUri(getActivity(), intent, path);

            intent.setDataAndType(uri, mimeType);
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app able to open the file leads to a short notice instead of a crash.
            Toast.makeText(getActivity(), R.string.common_result_message_0006, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only tells the user the file is over the size limit, with its name and size; its single
     * button starts no upload.
     */
    public void showFileSizeCheckDialog(String path) {
        try {
            File file = new File(path);
            String fileName = file.getName();
            long length = file.length();
            String size = ViewUtils2.formatFileSize(length);
            CustomAlertDialogBuilder alertDialogBuilder = new CustomAlertDialogBuilder(getActivity());
            alertDialogBuilder
                    .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_file_popup, null))
                    .setTitle(getResources().getString(R.string.file_upload_error_title))
                    .setMessage(new StringBuilder().append(fileName).append(ReactionContract.decodeString("")).append(size).toString())
                    .setSubMessage(getResources().getString(R.string.file_upload_error_msg))
                    .setPositiveButton(R.string.common_0001, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setCancelable(false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void confirmOtherProfile(final String userKey) {
        // The reply arrives in responseProfileInfo on success or retryRequestProfileInfo on a
        // network failure.
        mPresenter.requestProfileInfo(userKey);
    }

    public void showFileDialog(final String path) {
        try {
            File file = new File(path);
            String fileName = file.getName();
            long length = file.length();
            // File.length gives 0 for a missing file too, so missing and empty files both stop
            // here with a notice.
            if (!(length > 0)) {
                Toast.makeText(getContext(), FolderListItemMapper.decodeString(""), Toast.LENGTH_SHORT).show();
                return;
            } else {
                String size = ViewUtils2.formatFileSize(length);
                // Files over the player's size limit get the size notice in place of the upload
                // dialog.
                boolean overLimit = DownloadDirectory.isOverLimit(path, V2SimpleNextPlayerFragment.FILE_LIMIT_SIZE);
                if (overLimit) {
                    showFileSizeCheckDialog(path);
                } else {
                    CustomAlertDialogBuilder alertDialogBuilder = new CustomAlertDialogBuilder(getActivity());
                    alertDialogBuilder
                            .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_file_popup, null))
                            .setTitle(getResources().getString(R.string.file_upload_title))
                            .setMessage(new StringBuilder().append(fileName).append(ReactionContract.decodeString("")).append(size).toString())
                            .setSubMessage(getResources().getString(R.string.file_upload_msg))
                            .setPositiveButton(R.string.play_file_upload, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Progress is shown before the upload; the upload goes against
                                    // the bound top-level reaction's id.
                                    showProgress();
                                    mPresenter.requestVideosReactionsReplyFile(mVideoIdx, mReactionModel.getReactionId(), path, TextUtil.decodeString(""), "");
                                }
                            })
                            .setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openOtherProfile(String userKey) {
        // The activity is finished before the profile is requested, and the profile fragment is
        // posted on the event bus for the container with a tag picked by the current tab; other
        // tabs post nothing.
        getActivity().finish();
        Global.getInstance().setCurrentUserKey(userKey);
        if (Global.getInstance().getCurrentTab() == Global.Tab.HOME) {
            ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.CONTAINER, new ProfileFragment(), ReactionContract.decodeString("")));
        } else if (Global.getInstance().getCurrentTab() == Global.Tab.SEARCH) {
            ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.CONTAINER, new ProfileFragment(), FolderListItemMapper.decodeString("")));
        } else if (Global.getInstance().getCurrentTab() == Global.Tab.MAKER) {
            ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.CONTAINER, new ProfileFragment(), ReactionContract.decodeString("")));
        } else if (Global.getInstance().getCurrentTab() == Global.Tab.NOTICE) {
            ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.CONTAINER, new ProfileFragment(), FolderListItemMapper.decodeString("")));
        } else if (Global.getInstance().getCurrentTab() == Global.Tab.PROFILE) {
            ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.CONTAINER, new ProfileFragment(), ReactionContract.decodeString("")));
        }
    }

    /**
     * An inner AsyncTask that writes this fragment's bound views before and after the transfer, so
     * the fragment's view must still exist when it runs.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the transfer and swaps the download icon for a spinning
            // progress icon.
            mBinding.playCommentTimelineFileStateTextView.setText(getContext().getString(R.string.chatting_file_downloading));
            mBinding.playCommentTimelineFileDownloadImageView.setVisibility(View.GONE);
            mBinding.playCommentTimelineFileUploadingImageView.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(GlobalApplication.getInstance(), R.anim.rotate_anim);
            mBinding.playCommentTimelineFileUploadingImageView.setAnimation(rotate);
        }

        @Override
        public String doInBackground(String... params) {
            int count;
            String targetPath = params[0];
            try {
                URL url = new URL(params[1]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // The buffered stream is sized from params[2], the file size as text; text that
                // does not parse as an int throws into the catch block below.
                InputStream input = new BufferedInputStream(url.openStream(), Integer.parseInt(params[2]));
                OutputStream output = new FileOutputStream(targetPath);
                byte data[] = new byte[1024];
                // Copies in 1 KB chunks until the stream reports end of input.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // remove a partially written file
                File file = new File(targetPath);
                if (file.exists())
                    file.delete();
                e.printStackTrace();
            }
            // Returns null in every path, so onPostExecute gets no result to check.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
        }

        @Override
        public void onPostExecute(String file_url) {
            // Runs on the UI thread after the task and switches the row to the open-file state,
            // with a click listener that does nothing.
            mBinding.playCommentTimelineFileStateTextView.setText(getContext().getString(R.string.chatting_file_open_file));
            mBinding.playCommentTimelineFileViewImageView.setVisibility(View.VISIBLE);
            mBinding.playCommentTimelineFileDownloadImageView.setVisibility(View.GONE);
            mBinding.playCommentTimelineFileUploadingImageView.setVisibility(View.GONE);
            mBinding.playCommentTimelineFileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
