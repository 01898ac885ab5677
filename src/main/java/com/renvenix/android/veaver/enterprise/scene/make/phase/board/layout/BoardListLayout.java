/*
 * Board editing panel with a draggable list of knowledge entries, a title field, a time range
 * label, buttons that add cards of each type, and a delete menu for the selected entry. Entry
 * content reaches BoardListAdapter through the set, add, insert and remove methods. Add, move and
 * remove requests are forwarded to the CardStackEditor, and edit requests to the
 * BoardEditListener. The ProgressCallback methods, passed to the adapter through its constructor,
 * record the selected position, show or hide the delete menu, and forward moves and removals. Both
 * listeners must be set before the buttons or callbacks are used, since neither is null-checked.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMakerVideoBoardBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.BoardListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import java.util.List;

import app.core.BoardEditListener;
import app.core.BoardEmptyClickListener;
import app.core.BoardRemoveClickListener;
import app.core.BoardTitleTextWatcher;
import app.core.CardItem;
import app.core.CardStackEditor;
import app.core.CustomAlertDialogBuilder;
import app.core.KnowledgeRequestEntry;
import app.core.KnowledgeRequestType;
import app.core.ProgressCallback;
import app.core.TimelinePresenter;
import app.core.ViewUtils2;

public class BoardListLayout extends RelativeLayout implements View.OnClickListener, View.OnFocusChangeListener, ProgressCallback {
    /**
     * True only while setChangeTitle is writing the title field, including when the title is null
     * and nothing is written.
     */
    public boolean changingTitle = false;
    private LayoutMakerVideoBoardBinding binding;
    private TimelinePresenter presenter;
    private boolean selectMode = false;
    /**
     * Set by onVisibilityChanged and read by the edit and delete buttons. It is not range-checked
     * against the adapter.
     */
    private int selectedPosition;
    /**
     * This is the adapter actually attached to the RecyclerView. It wraps adapter for drag and
     * drop, while content updates still go through adapter itself.
     */
    private RecyclerView.Adapter<?> wrappedAdapter;
    private CardStackEditor stackChangedListener;
    private BoardEditListener boardTitleChangedListener;
    private RecyclerViewDragDropManager dragDropManager;
    private BoardListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Built with this layout and attached to the title field in initView, so it fires both for
     * typing and for the setText calls in setChangeTitle.
     */
    public TextWatcher titleWatcher = new BoardTitleTextWatcher(this);

    public BoardListLayout(Context context) {
        this(context, null);
    }

    public BoardListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The system service name comes from decodeString and the result is cast to
        // LayoutInflater. The inflated root is attached to this layout.
        binding = LayoutMakerVideoBoardBinding.inflate((LayoutInflater) context.getSystemService(ResponseModel.decodeString("")), this, true);
        binding.setLayout(this);

        initView();
    }

    private void initView() {
        binding.listBtnCloseNImageView.setOnClickListener(this);
        binding.docIcAddTextLayout.setOnClickListener(this);
        binding.docIcAddCameraLayout.setOnClickListener(this);
        binding.docIcAddLinkLayout.setOnClickListener(this);
        binding.docIcAddMapLayout.setOnClickListener(this);
        binding.docIcAddFileLayout.setOnClickListener(this);
        binding.docIcAddQuizLayout.setOnClickListener(this);
        binding.docIcAddVoteImageView.setOnClickListener(this);
        binding.docIcEditImageView.setOnClickListener(this);
        binding.docIcDelImageView.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(getContext());
        binding.listAddBoard.setLayoutManager(layoutManager);
        binding.listAddBoard.setItemAnimator(new RefactoredDefaultItemAnimator());

        dragDropManager = new RecyclerViewDragDropManager();
        // A drag may start on touch or on move. Both flags are set before the manager wraps the
        // adapter.
        dragDropManager.setInitiateOnMove(true);
        dragDropManager.setInitiateOnTouch(true);
        adapter = new BoardListAdapter(getContext(), this);
        // Stable IDs must be enabled before the adapter is registered with any observer, which is
        // why this call precedes wrapping and setAdapter.
        adapter.setHasStableIds(true);
        wrappedAdapter = dragDropManager.createWrappedAdapter(adapter);
        binding.listAddBoard.setAdapter(wrappedAdapter);
        dragDropManager.attachRecyclerView(binding.listAddBoard);

        binding.makerBoardTitleEditText.addTextChangedListener(titleWatcher);
    }

    // true when the window point lies inside the board list or inside the delete menu
    public boolean containsPoint(int x, int y) {
        if (binding.listAddBoard != null) {
            int[] _location = new int[2];
            binding.listAddBoard.getLocationInWindow(_location);
            // Edges are inclusive: for a list at window x 0 with width 300, x = 300 still counts
            // as inside.
            boolean _touched_inside_list = (_location[0] <= x && _location[0] + binding.listAddBoard.getWidth() >= x) && (_location[1] <= y && _location[1] + binding.listAddBoard.getHeight() >= y);

            // The same location array is reused for the delete menu, and that check runs even when
            // the point is already inside the list.
            binding.timeDeleteMenuLayout.getLocationInWindow(_location);
            boolean _touched_inside_delete = (_location[0] <= x && _location[0] + binding.timeDeleteMenuLayout.getWidth() >= x) && (_location[1] <= y && _location[1] + binding.timeDeleteMenuLayout.getHeight() >= y);
            return _touched_inside_list || _touched_inside_delete;
        } else
            return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.list_btn_close_n_imageView: {
                showDeleteDialog();
                break;
            }
            case R.id.doc_ic_add_text_layout: {
                // stackChangedListener is used without a null check, so setOnStackChangedListener
                // must be called before any add button is tapped.
                stackChangedListener.addCard(CardItem.TEXT);
                break;
            }
            case R.id.doc_ic_add_camera_layout: {
                stackChangedListener.addCard(CardItem.CAMERA);
                break;
            }
            case R.id.doc_ic_add_link_layout: {
                stackChangedListener.addCard(CardItem.LINK);
                break;
            }
            case R.id.doc_ic_add_map_layout: {
                stackChangedListener.addCard(CardItem.MAP);
                break;
            }
            case R.id.doc_ic_add_file_layout: {
                stackChangedListener.addCard(CardItem.FILE);
                break;
            }
            case R.id.doc_ic_add_quiz_layout: {
                stackChangedListener.addCard(CardItem.QUIZ);
                break;
            }
            case R.id.doc_ic_add_vote_imageView: {
                stackChangedListener.addCard(CardItem.VOTE);
                break;
            }
            case R.id.docIcEdit_ImageView:
                // Uses the position stored by the last onVisibilityChanged call.
                // boardTitleChangedListener must already be set.
                boardTitleChangedListener.onContentEdit(adapter.getItem(selectedPosition), selectedPosition);
                break;
            case R.id.docIcDel_ImageView:
                // The adapter shows the removal confirmation for the stored position.
                adapter.showRemoveStackAlert(selectedPosition);
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog() {
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getContext());
        // Cancel goes to a BoardEmptyClickListener and Delete to a BoardRemoveClickListener, both
        // built with this layout.
        builder.setCustomView(inflate(getContext(), R.layout.layout_common_popup, null)).setTitle(R.string.delete).setMessage(R.string.popup_make_delete_16).setNegativeButton(R.string.cancel, new BoardEmptyClickListener(this)).setPositiveButton(R.string.delete, new BoardRemoveClickListener(this)).show();
    }

    @Override
    public void onSizeChanged(int fromPosition, int toPosition) {
        // Forwards the from and to positions of a move to the stack editor unchanged.
        stackChangedListener.moveItem(fromPosition, toPosition);
    }

    @Override
    public void onPositionSelected(int position) {
        stackChangedListener.removeItem(position);
        binding.timeDeleteMenuLayout.setVisibility(GONE);
        // The empty label follows adapter.getItemCount() at this moment. It changes only if the
        // editor's removal has already reached the adapter.
        updateEmptyState();
    }

    @Override
    public void onVisibilityChanged(boolean visible, int position) {
        // Position and mode are stored even when the menu is hidden, so a later edit or delete tap
        // still uses this position.
        selectedPosition = position;
        selectMode = visible;
        if (visible) {
            binding.timeDeleteMenuLayout.setVisibility(VISIBLE);

            KnowledgeRequestType type = adapter.getItem(position).getType();
            // Only TEXT and QUIZ entries get the edit button. Every other type hides it.
            switch (type) {
                case TEXT:
                case QUIZ:
                    binding.docIcEditImageView.setVisibility(VISIBLE);
                    break;
                default:
                    binding.docIcEditImageView.setVisibility(GONE);
                    break;
            }
        } else {
            binding.timeDeleteMenuLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.getId();
    }

    /**
     * Shows the empty-board label only when the adapter holds no items.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            binding.makeBoardTextTextView.setVisibility(GONE);
        } else {
            binding.makeBoardTextTextView.setVisibility(VISIBLE);
        }
    }


    public void setChangeTitle(String title) {
        // If the title contains the maker_view_0002 string, the field is emptied and a hint is
        // shown instead. A null title leaves the field unchanged.
        changingTitle = true;
        if (title != null) {
            if (title.contains(getResources().getString(R.string.maker_view_0002))) {
                binding.makerBoardTitleEditText.setText("");
                binding.makerBoardTitleEditText.setHint(getContext().getString(R.string.make_board_enter_additional_knowledge_name));
                binding.makerBoardTitleEditText.setHintTextColor(ViewUtils2.getColor(getContext(), R.color.color_font_font1_0_3));
            } else {
                binding.makerBoardTitleEditText.setText(title);
                // Moves the cursor to the end so further typing appends.
                binding.makerBoardTitleEditText.setSelection(binding.makerBoardTitleEditText.length());
            }
        }
        changingTitle = false;
    }

    public void setChangeTime(long startTime, long endTime) {
        StringBuilder builder = new StringBuilder();
        // Times arrive in milliseconds and are cut to whole seconds before formatting, so 65500 ms
        // becomes 65.
        builder.append(ViewUtils2.formatTime(startTime / 1000L));
        // The separator placed between the two times comes from decodeString.
        builder.append(FolderListItemMapper.decodeString(""));
        builder.append(ViewUtils2.formatTime(endTime / 1000L));
        binding.makerBoardTimeTextView.setText(builder.toString());
    }

    public void setBoardList(List<KnowledgeRequestEntry> list) {
        adapter.addAllContent(list);
        binding.makeBoardTextTextView.setVisibility(GONE);
        updateEmptyState();
    }

    public void removeBoardItemAt(int index) {
        adapter.removeContent(index);
        binding.makeBoardTextTextView.setVisibility(GONE);
        updateEmptyState();
    }

    public void insertBoardItems(List<KnowledgeRequestEntry> list, int index) {
        // Inserts the entries into the adapter starting at index, then recomputes the empty label
        // from the new count.
        adapter.addAllContent(list, index);
        binding.makeBoardTextTextView.setVisibility(GONE);
        updateEmptyState();
    }

    public void setBoardContent(KnowledgeRequestEntry request, int index) {
        // Replaces the entry at index without recomputing the empty label.
        adapter.setContent(request, index);
    }

    public void addBoardItem(KnowledgeRequestEntry request) {
        adapter.addContent(request);
        binding.makeBoardTextTextView.setVisibility(GONE);
        updateEmptyState();
    }

    public void collapse() {
        ViewUtils2.hideKeyboard(binding.makerBoardTitleEditText);
        // Clears the adapter and shows the empty label before hiding the whole panel, so the next
        // time it is shown it starts empty.
        adapter.clear();
        binding.makeBoardTextTextView.setVisibility(View.VISIBLE);
        setVisibility(View.GONE);

    }

    public void setBoardAppBarLayoutExpand(boolean expand) {
        binding.boardAppBarLayout.setExpanded(expand);
    }

    public void setPresenter(TimelinePresenter timelinePresenter) {
        presenter = timelinePresenter;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean set) {
        // Only turning select mode off has an effect: it clears the flag and the adapter's
        // selection. Passing true does nothing, because selectMode is otherwise set by
        // onVisibilityChanged.
        if (!set) {
            selectMode = false;
            adapter.resetSelection();
        }
    }

    public void setOnStackChangedListener(CardStackEditor stackListener) {
        stackChangedListener = stackListener;
    }

    public void setOnBoardTitleChangedListener(BoardEditListener boardListener) {
        boardTitleChangedListener = boardListener;
    }

    /**
     * These static accessors let other classes read the private fields of a given layout.
     */
    public static TimelinePresenter getPresenter(BoardListLayout layout) {
        return layout.presenter;
    }

    public static LayoutMakerVideoBoardBinding getBinding(BoardListLayout layout) {
        return layout.binding;
    }

    public static BoardEditListener getBoardTitleChangedListener(BoardListLayout layout) {
        return layout.boardTitleChangedListener;
    }

    public static CardStackEditor getStackChangedListener(BoardListLayout layout) {
        return layout.stackChangedListener;
    }
}
