/*
 * A multi-line comment composer with an optional image or file attachment, a question toggle and a
 * bottom attachment panel that holds a four-column album grid. The two-argument constructor wires
 * click and text-change handlers from app.core classes, which reach the private binding and
 * callback through getBinding and getCallback. onFinishInflate builds the album grid, which first
 * resets the panel and registers keyboard show and hide runnables. The done button's enabled state
 * follows the text, edit mode and attachment preview. submitComment reads the question toggle and
 * preview tag to choose what it passes to the CommentInputListener, then hides the view.
 */
package com.renvenix.android.veaver.enterprise.scene.player.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.databinding.LayoutCommentMultiBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddAlbumAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.util.GridSpacingItemDecoration;

import java.io.File;

import app.core.AppLog;
import app.core.AuthTokens;
import app.core.CommentClickListener;
import app.core.CommentImageToggleListener;
import app.core.CommentLayoutResetRunnable;
import app.core.CommentLayoutUpdateTask;
import app.core.CommentMultiClickListener;
import app.core.CommentMultiLayoutClickListener;
import app.core.CommentInputListener;
import app.core.CommentMultiRunnable;
import app.core.CommentQuestionToggleListener;
import app.core.CommentStartClickListener;
import app.core.CommentTextWatcher;
import app.core.CommentToggleClickListener;
import app.core.ItemSelectListener;
import app.core.KeyboardUtils;
import app.core.LoadAlbumImagesRunnable;
import app.core.StringDecryptor;
import app.core.TextDecoder;

public class CommentMultiLayout extends BaseRelativeLayout implements ItemSelectListener {
    public static final String ACTION_PICK_FILE = TextDecoder.xorDecode("");
    public static final String EXTRA_FILE_PICK = StringDecryptor.decrypt("");
    public static final String MIME_TYPE_FILE = TextDecoder.xorDecode("");
    public static final String MIME_TYPE_IMAGE = StringDecryptor.decrypt("");
    private LayoutCommentMultiBinding binding;
    private CommentInputListener callback;
    public Context context;
    public AddAlbumAdapter albumAdapter;
    public BaseFragment fragment;
    /**
     * setComment turns edit mode on and stores the starting text, and submitComment turns it off;
     * updateDoneButton compares against originalComment only while editMode is true.
     */
    private boolean editMode = false;
    private String originalComment = null;
    public String filePath = null;
    public String fileType = null;
    public String questionType = null;
    /**
     * Both runnables are created lazily in setKeyboardEvent and reused, so repeated calls hand the
     * same instances to KeyboardUtils.
     */
    public Runnable keyboardHideListener = null;
    public Runnable keyboardShowListener = null;
    public boolean expanded = true;
    public int state = 0;

    @Override // com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout
    public int getLayoutRes() {
        return R.layout.layout_comment_multi;
    }

    /**
     * Only the two-argument constructor creates binding; a view built with this one has a null
     * binding, and any method that touches the child views throws NullPointerException.
     */
    public CommentMultiLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CommentMultiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates layout_comment_multi into this view (attachToRoot true), and setLayout lets the
        // layout's binding expressions refer back to this instance.
        this.binding = LayoutCommentMultiBinding.inflate((LayoutInflater) context.getSystemService(StringDecryptor.decrypt("")), this, true);
        this.binding.setLayout(this);
        // Each handler receives this layout and reaches its views and callback through the static
        // accessors below.
        this.binding.commentMultiEditText.addTextChangedListener(new CommentTextWatcher(this));
        this.binding.commentDoneTextView.setOnClickListener(new CommentClickListener(this));
        this.binding.commentFileIamgeOnoffRelativeLayout.setOnClickListener(new CommentToggleClickListener(this));
        this.binding.commentQuestionImageView.setOnClickListener(new CommentQuestionToggleListener(this));
        this.binding.commentAddImageButton.setOnClickListener(new CommentImageToggleListener(this));
        this.binding.commentAddFileButton.setOnClickListener(new CommentMultiLayoutClickListener(this));
        this.binding.commentMultiFileDelImageView.setOnClickListener(new CommentMultiClickListener(this));
        this.binding.commentAddKnowButton.setOnClickListener(new CommentStartClickListener(this));
    }

    // Gives the listener classes access to the private binding.
    public static LayoutCommentMultiBinding getBinding(CommentMultiLayout layout) {
        return layout.binding;
    }

    // Gives the listener classes access to the private callback.
    public static CommentInputListener getCallback(CommentMultiLayout layout) {
        return layout.callback;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initialize();
    }

    /**
     * Sizes the bottom panel to the keyboard height stored in AuthTokens; -1 is MATCH_PARENT, so
     * the panel spans the full width.
     */
    public void setKeybordHeight() {
        int cache = AuthTokens.getKeyboardHeight();
        AppLog.errorTagged(TextDecoder.xorDecode(""), StringDecryptor.decrypt("") + cache);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, cache);
        this.binding.commentBottomLinearLayout.setLayoutParams(params);
    }

    private void initialize() {
        setupAlbumGrid();
    }

    /**
     * Runs when the album grid reports a picked image path: it shows the preview, enables done and
     * returns to the keyboard.
     */
    @Override // app.core.ItemSelectListener
    public void onSelectedItem(String path) {
        this.filePath = path;
        this.binding.commentAddedFileImageLinearLayout.setVisibility(0);
        // A lower maximum height for the text box leaves room for the preview row under it.
        this.binding.commentMultiEditText.setMaxHeight(getResources().getDimensionPixelSize(R.dimen.comment_max_with_file_height));
        AppLog.errorTagged(TextDecoder.xorDecode(""), path);
        File f = new File(path);
        // Glide loads the local file, center-crops it into the preview and caches the transformed
        // result on disk.
        Glide.with(getContext()).load(Uri.fromFile(f)).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().into(this.binding.commentMultiFileImageView);
        // submitComment later compares this tag to choose fileType, so the preview must be tagged
        // whenever it is visible.
        this.binding.commentAddedFileImageLinearLayout.setTag(StringDecryptor.decrypt(""));
        this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_point);
        this.binding.commentDoneTextView.setEnabled(true);
        // Closes the attachment toggle and shows the keyboard so typing can continue.
        collapseBottomPanel();
    }

    public void openFileChooser() {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setType(TextDecoder.xorDecode(""));
        intent.putExtra(StringDecryptor.decrypt(""), true);
    }

    /**
     * Same flow as onSelectedItem, but it shows a generic file icon and posts
     * CommentLayoutUpdateTask after 500 ms instead of collapsing the panel immediately.
     */
    public void setCommentFile(String filePath) {
        this.filePath = filePath;
        this.binding.commentAddedFileImageLinearLayout.setVisibility(0);
        this.binding.commentMultiEditText.setMaxHeight(getResources().getDimensionPixelSize(R.dimen.comment_max_with_file_height));
        AppLog.errorTagged(TextDecoder.xorDecode(""), filePath);
        this.binding.commentMultiFileImageView.setImageResource(R.drawable.list_ic_file);
        this.binding.commentAddedFileImageLinearLayout.setTag(StringDecryptor.decrypt(""));
        this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_point);
        this.binding.commentDoneTextView.setEnabled(true);
        this.binding.commentAddedFileImageLinearLayout.postDelayed(new CommentLayoutUpdateTask(this), 500L);
    }

    /**
     * Enters edit mode; comment must be non-null because its length is read to place the cursor at
     * the end.
     */
    public void setComment(String comment) {
        this.editMode = true;
        this.originalComment = comment;
        this.binding.commentMultiEditText.setText(comment);
        this.binding.commentMultiEditText.setSelection(comment.length());
    }

    public void setHintText(String text) {
        this.binding.commentMultiEditText.setHint(text);
    }

    public void setDoneButtonText(String text) {
        this.binding.commentDoneTextView.setText(text);
    }

    /**
     * Returns the composer to its no-attachment state and registers the keyboard callbacks.
     */
    public void setKeyboardEvent() {
        if (this.keyboardShowListener == null) {
            this.keyboardShowListener = new CommentLayoutResetRunnable(this);
        }
        if (this.keyboardHideListener == null) {
            this.keyboardHideListener = new CommentMultiRunnable(this);
        }
        // 4 is INVISIBLE, which keeps the panel's space, and 8 is GONE, which removes the preview
        // from layout.
        this.binding.commentBottomLinearLayout.setVisibility(4);
        this.binding.commentAddedFileImageLinearLayout.setVisibility(8);
        this.binding.commentMultiEditText.setMaxHeight(getResources().getDimensionPixelSize(R.dimen.comment_max_height));
        this.binding.commentFileIamgeOnoffRelativeLayout.setSelected(false);
        this.binding.commentQuestionImageView.setSelected(false);
        // A stored height of 0 is skipped, since applying it would collapse the panel to zero
        // height.
        if (AuthTokens.getKeyboardHeight() != 0) {
            setKeybordHeight();
        }
        // A failure while registering keyboard callbacks is only logged, so the grid setup that
        // follows still runs.
        try {
            KeyboardUtils.dismissKeyboardWithCallbacks(getContext(), this.keyboardShowListener, this.keyboardHideListener);
        } catch (Exception e) {
            AppLog.errorTagged(StringDecryptor.decrypt(""), TextDecoder.xorDecode(""));
        }
    }

    public void setBaseFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setCommentLayoutListener(CommentInputListener callback) {
        this.callback = null;
        this.callback = callback;
    }

    /**
     * In search mode the question toggle is hidden, the image and file buttons are disabled and
     * greyed out, and the add-know container and margin are shown.
     */
    public void setSearchMode() {
        this.binding.commentFileIamgeOnoffRelativeLayout.setVisibility(0);
        this.binding.commentQuestionImageView.setVisibility(8);
        this.binding.commentAddKnowContainerView.setVisibility(0);
        this.binding.commentAddMarginView.setVisibility(0);
        this.binding.commentAddFileButton.setEnabled(false);
        this.binding.commentAddImageButton.setEnabled(false);
        this.binding.commentAddImageTextView.setTextColor(this.context.getResources().getColor(R.color.color_font_font2));
        this.binding.commentAddFileTextView.setTextColor(this.context.getResources().getColor(R.color.color_font_font2));
        this.binding.commentAddKnowTextView.setTextColor(this.context.getResources().getColor(R.color.color_font_font5));
    }

    /**
     * Marks the composer collapsed, drops focus, hides the keyboard and removes the whole view
     * from layout.
     */
    public void hide() {
        this.expanded = false;
        clearFocusAndHide();
        setVisibility(8);
    }

    /**
     * The first branch closes the panel whenever the context's class name contains a decoded
     * marker. Otherwise the panel closes only while the fragment is visible, and the keyboard is
     * hidden only when isActivityLocked is true. In any other case nothing changes.
     */
    public void closeAttachPanel() {
        if (this.context.getClass().toString().contains(StringDecryptor.decrypt(""))) {
            this.binding.commentFileIamgeOnoffRelativeLayout.setSelected(false);
            this.binding.commentFileIamgeOnoffImageView.setBackgroundResource(R.drawable.main_btn_add);
            this.binding.commentBottomLinearLayout.setVisibility(8);
        } else if (this.fragment != null && this.fragment.isVisible()) {
            if (KeyboardUtils.isActivityLocked(this.fragment.getActivity())) {
                KeyboardUtils.hideKeyboard(getContext(), this.binding.commentMultiEditText);
            }
            this.binding.commentFileIamgeOnoffRelativeLayout.setSelected(false);
            this.binding.commentFileIamgeOnoffImageView.setBackgroundResource(R.drawable.main_btn_add);
            this.binding.commentBottomLinearLayout.setVisibility(8);
        }
    }

    /**
     * Dereferences fragment, so setBaseFragment must be called first; the toggle switches to the
     * cancel icon while the panel is open.
     */
    public void openAttachPanel() {
        this.binding.commentFileIamgeOnoffRelativeLayout.setSelected(true);
        this.binding.commentFileIamgeOnoffImageView.setBackgroundResource(R.drawable.main_btn_cancel);
        this.binding.commentBottomLinearLayout.setVisibility(0);
        this.binding.commentAddImageRecyclerView.setVisibility(0);
        this.binding.commentAddImageRecyclerView.setVisibility(8);
        this.expanded = false;
        if (KeyboardUtils.isActivityLocked(this.fragment.getActivity())) {
            KeyboardUtils.hideKeyboard(getContext(), this.binding.commentMultiEditText);
        }
    }

    public void showKeyboard() {
        this.binding.commentMultiEditText.requestFocus();
        KeyboardUtils.showKeyboard(getContext(), this.binding.commentMultiEditText);
        ((BaseActivity) this.context).getWindow().setSoftInputMode(32);
    }

    public void appendText(String text) {
        this.binding.commentMultiEditText.append(text);
    }

    /**
     * With text present, done is enabled outside edit mode, or in edit mode once the text differs
     * from originalComment. For example, editing "hi" to "hi!" enables it and going back to "hi"
     * disables it again. An enabled button always has the color_common_point background, and a
     * disabled one has color_common_bg2.
     */
    public void updateDoneButton(CharSequence s) {
        if (s.length() > 0) {
            if (!this.editMode) {
                this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_point);
                this.binding.commentDoneTextView.setEnabled(true);
                return;
            } else if (!this.originalComment.equals(s.toString())) {
                this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_point);
                this.binding.commentDoneTextView.setEnabled(true);
                return;
            } else {
                this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_bg2);
                this.binding.commentDoneTextView.setEnabled(false);
                return;
            }
        }
        // Empty text still allows sending when an attachment preview is showing.
        LinearLayout linearLayout = this.binding.commentAddedFileImageLinearLayout;
        if (linearLayout.getVisibility() == 0) {
            this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_point);
            this.binding.commentDoneTextView.setEnabled(true);
            return;
        }
        this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_bg2);
        this.binding.commentDoneTextView.setEnabled(false);
    }

    /**
     * Shows the view again with empty text, no attachment, a disabled done button and the keyboard
     * up; editMode is left as it is.
     */
    public void reset() {
        setVisibility(0);
        this.binding.commentBottomLinearLayout.setVisibility(4);
        this.binding.commentMultiEditText.setText("");
        this.binding.commentAddedFileImageLinearLayout.setVisibility(8);
        this.binding.commentMultiEditText.setMaxHeight(getResources().getDimensionPixelSize(R.dimen.comment_max_height));
        this.binding.commentQuestionImageView.setSelected(false);
        this.binding.commentFileIamgeOnoffRelativeLayout.setSelected(false);
        this.binding.commentFileIamgeOnoffImageView.setBackgroundResource(R.drawable.main_btn_add);
        this.binding.commentDoneTextView.setBackgroundResource(R.color.color_common_bg2);
        this.binding.commentDoneTextView.setEnabled(false);
        this.binding.commentMultiEditText.requestFocus();
        KeyboardUtils.showKeyboard(getContext(), this.binding.commentMultiEditText);
    }

    /**
     * Only GONE counts as down; the INVISIBLE state that the other methods use counts as up.
     */
    public boolean getIsCommentDownState() {
        return this.binding.commentBottomLinearLayout.getVisibility() == 8;
    }

    /**
     * Turns a GONE panel into INVISIBLE so it keeps its space under the keyboard; a visible panel
     * is left as it is.
     */
    public void collapseBottomPanel() {
        if (this.binding.commentBottomLinearLayout.getVisibility() == 8) {
            this.binding.commentBottomLinearLayout.setVisibility(4);
        }
        this.binding.commentFileIamgeOnoffRelativeLayout.setSelected(false);
        this.binding.commentFileIamgeOnoffImageView.setBackgroundResource(R.drawable.main_btn_add);
        KeyboardUtils.showKeyboard(getContext(), this.binding.commentMultiEditText);
    }

    public void clearFocusAndHide() {
        this.binding.commentMultiEditText.clearFocus();
        KeyboardUtils.hideKeyboard(getContext(), this.binding.commentMultiEditText);
    }

    /**
     * questionType comes from the question toggle's selected state. fileType is null when there is
     * no visible preview, otherwise one of two values chosen by the preview tag.
     */
    public void submitComment() {
        if (this.binding.commentQuestionImageView.isSelected()) {
            this.questionType = TextDecoder.xorDecode("");
        } else {
            this.questionType = StringDecryptor.decrypt("");
        }
        LinearLayout linearLayout = this.binding.commentAddedFileImageLinearLayout;
        if (linearLayout.getVisibility() == 0) {
            LinearLayout tag = this.binding.commentAddedFileImageLinearLayout;
            // getTag is non-null here because onSelectedItem and setCommentFile set the tag
            // whenever they make the preview visible.
            if (tag.getTag().toString().equals(TextDecoder.xorDecode(""))) {
                this.fileType = StringDecryptor.decrypt("");
            } else {
                this.fileType = TextDecoder.xorDecode("");
            }
        } else {
            this.fileType = null;
        }
        // The edit path sends only text and questionType, ignores any attachment, and leaves edit
        // mode before hiding.
        if (this.editMode) {
            this.editMode = false;
            this.callback.onCommentEditClicked(this.binding.commentMultiEditText.getText().toString(), this.questionType);
            hide();
            return;
        }
        // The file path and type are passed only when an attachment preview was visible.
        String str = this.fileType;
        if (str == null) {
            this.callback.onCommentDoneClicked(this.binding.commentMultiEditText.getText().toString(), this.questionType);
        } else {
            this.callback.onCommentDoneClicked(this.binding.commentMultiEditText.getText().toString(), this.questionType, this.filePath, this.fileType);
        }
        hide();
    }

    /**
     * The adapter receives this layout as its ItemSelectListener, and the grid uses 4 columns with
     * a spacing decoration.
     */
    private void setupAlbumGrid() {
        setKeyboardEvent();
        this.albumAdapter = new AddAlbumAdapter(this.context, this, true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        this.binding.commentAddImageRecyclerView.setLayoutManager(layoutManager);
        this.binding.commentAddImageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1));
        this.binding.commentAddImageRecyclerView.setAdapter(this.albumAdapter);
        String[] path = {TextDecoder.xorDecode("")};
        // Album images load on a new background thread, given a one-element path array.
        new Thread(new LoadAlbumImagesRunnable(this, path)).start();
    }
}
