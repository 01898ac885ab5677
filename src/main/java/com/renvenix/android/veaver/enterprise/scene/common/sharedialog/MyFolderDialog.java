/*
 * Lets the user pick or create a folder to pin the timeline ids held in timeLineIdxList. init
 * creates a FavoritesPresenter. On every attach the dialog marks the presenter alive, clears the
 * name field and requests the user's folders. responseFoldersGet then resizes the layout, enables
 * Save only when folders exist and refreshes the adapter. Adding a folder opens a FolderAddDialog
 * whose name goes to the presenter, and a successful folder post reloads the list. Pin successes
 * notify observing fragments through the application's observer publisher and dismiss the dialog.
 * The retry callbacks show a retry dialog on the owner activity with a listener built from the
 * failed call's arguments.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.DialogMyFolderBinding;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.MyFolderDialogAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;
import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.dialog.FolderAddDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.klgdetail.KnowledgeFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.AddFolderListener;
import app.core.AuthTokens;
import app.core.BaseModel2;
import app.core.FavoritesPresenter;
import app.core.FolderClickListener;
import app.core.FolderContract;
import app.core.FolderDialogClickListener;
import app.core.FolderDialogClickListener3;
import app.core.FolderDialogDismissListener2;
import app.core.FolderDialogListener;
import app.core.FolderSaveClickListener2;
import app.core.MaxLengthTextWatcher;
import app.core.MyFolderSaveClickListener;
import app.core.ViewUtils2;

public class MyFolderDialog extends Dialog implements FolderAddDialog.FolderAddDialogListener, FolderDialogListener, AddFolderListener, FolderContract {

    public DialogMyFolderBinding mBinding;
    public MyFolderDialogAdapter mMyFolderDialogAdapter;
    private FolderAddDialog mFolderAddDialog;
    public boolean mIsSectionExist = false;
    public BaseModel2 mPresenter;

    /**
     * Both setTimeLine overloads clear this list before filling it, so it holds only the latest
     * selection.
     */
    public List<Long> timeLineIdxList = new ArrayList<>();
    private int mCurrentSelectecPosition = -1;

    /**
     * The last folder list received. It starts empty rather than null, so onEventSaveButton can
     * resize before any response arrives.
     */
    private List<FolderGetResponseModel.Folder> folders = new ArrayList<>();
    /**
     * Sizes the dialog in three cases. Exactly one folder gives a 287dp group and an 89dp list.
     * More than five, for example six, gives a 457dp group and a 253dp list, so the list scrolls
     * inside a fixed height. Zero or two to five folders let both views wrap their content. The
     * list keeps a 64dp top margin in every case.
     */
    private void changeViewSize(List<FolderGetResponseModel.Folder> folders) {
        if (mBinding.dialogMyFolderGroupLayout != null && mBinding.myFolderBookMarksRecyclerView != null) {
            if (folders.size() == 1) {
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(287, getContext()));
                mBinding.dialogMyFolderGroupLayout.setLayoutParams(frameLayoutParams);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(89, getContext()));
                layoutParams.topMargin = ViewUtils2.dpToPx(64, getContext());
                mBinding.myFolderBookMarksRecyclerView.setLayoutParams(layoutParams);
            }
            else if (folders.size() > 5) {
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(457, getContext()));
                mBinding.dialogMyFolderGroupLayout.setLayoutParams(frameLayoutParams);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(253, getContext()));
                layoutParams.topMargin = ViewUtils2.dpToPx(64, getContext());
                mBinding.myFolderBookMarksRecyclerView.setLayoutParams(layoutParams);
            }
            else {
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.dialogMyFolderGroupLayout.setLayoutParams(frameLayoutParams);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = ViewUtils2.dpToPx(64, getContext());
                mBinding.myFolderBookMarksRecyclerView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_my_folder, null, false);
        // requestWindowFeature still comes before setContentView, because the binding is only
        // inflated here and not yet installed.
        mBinding.setDialog(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());

        // Outside touches are ignored, so the dialog closes through cancel or a success callback.
        setCanceledOnTouchOutside(false);

        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with onAttachedToWindow, which sets the flag true again, so the presenter follows
        // each show and hide of this dialog.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void responseFoldersGet(List<FolderGetResponseModel.Folder> folders) {
        // Kept so that onEventSaveButton can apply the size rules again with the same list.
        this.folders = folders;

        changeViewSize(folders);

        // With no folders there is nothing to save into, so the Save text is disabled.
        if (folders.size() == 0) {
            mBinding.myFolderBookMarksSaveTextView.setEnabled(false);
        }
        else {
            mBinding.myFolderBookMarksSaveTextView.setEnabled(true);
        }

        // The adapter is given the new list and then told to redraw all rows.
        mMyFolderDialogAdapter.refresh(folders);
        mMyFolderDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so showing the same instance again reloads the folders and starts
        // with an empty name field.
        mPresenter.setViewAlive(true);

        if (mBinding.myFolderBookMarksEditText != null) {
            mBinding.myFolderBookMarksEditText.setText("");
        }

        // The list returns through this dialog's responseFoldersGet, because the presenter was
        // built with this dialog as its view.
        mPresenter.requestInfo(AuthTokens.getUserKey());
    }

    /**
     * Sends the adapter's check and add-folder callbacks to this dialog, and gives this dialog to
     * the save listener and the text watcher. The FolderAddDialog is created once here and reused
     * by every onAddFolder.
     */
    private void initView() {
        mMyFolderDialogAdapter = new MyFolderDialogAdapter(getContext());
        mMyFolderDialogAdapter.setOnCheckChangedListener(this);
        mMyFolderDialogAdapter.setmOnAddFolderListener(this);

        mBinding.myFolderBookMarksRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.myFolderBookMarksRecyclerView.setAdapter(mMyFolderDialogAdapter);

        mFolderAddDialog = new FolderAddDialog(getContext());
        mFolderAddDialog.setFolderAddDialogListener(this);

        mBinding.myFolderBookMarksSaveTextView.setOnClickListener(new MyFolderSaveClickListener(this));
        mBinding.myFolderBookMarksEditText.addTextChangedListener(new MaxLengthTextWatcher(this));
    }

    /**
     * Only stores the context. The binding, presenter and views are created later in onCreate.
     */
    public MyFolderDialog(@NonNull Context context) {
        super(context);
    }

    public void setIsSectionExist(boolean isExist) {
        mIsSectionExist = isExist;
    }

    private void init() {
        // Created before initView. setmPresenter can later replace it and mark the new one alive.
        mPresenter = new FavoritesPresenter(getContext(), this);
        initView();
    }

    @Override
    public void setmPresenter(BaseModel2 presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    public void setTimeLine(long timeLineIdx) {
        // Clearing first means a single id replaces any earlier list.
        timeLineIdxList.clear();
        timeLineIdxList.add(timeLineIdx);
    }

    public void cancel(View view){
        // The keyboard is hidden before dismissing, while the edit text is still attached.
        ViewUtils2.hideKeyboard(mBinding.myFolderBookMarksEditText);
        dismiss();
    }

    /**
     * The ids are copied into this dialog's own list. Passing that same list back empties it,
     * because clear runs before addAll.
     */
    public void setTimeLine(List<Long> timeLineIdxList) {
        this.timeLineIdxList.clear();
        this.timeLineIdxList.addAll(timeLineIdxList);
    }

    @Override
    public void responsePinPost() {
        ViewUtils2.showToast(R.string.toast_folder_embedded_06);

        // Notify the affected screens
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 1);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 2);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class, 2);

        // Each call pairs a target fragment class with an integer event code. ProfileFragment
        // receives two codes.
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderDetailFragment.class, 16);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(KnowledgeFragment.class, 23);

        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ByMeFragment.class, 19);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ToMeFragment.class, 18);

        // Dismisses only after every observer has been notified.
        dismiss();
    }

    @Override
    public void responseFolderPost() {
        // A folder post succeeded, so the list is requested again and redrawn through
        // responseFoldersGet.
        mPresenter.requestInfo(AuthTokens.getUserKey());

        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 1);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 2);
    }

    @Override
    public void onAddFolder() {
        // The null check covers calls made before initView has created the add dialog.
        if (mFolderAddDialog != null) {
            mFolderAddDialog.setCanceledOnTouchOutside(false);
            mFolderAddDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            mFolderAddDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            mFolderAddDialog.show();
            // The dismiss listener is attached after show and wraps this dialog.
            mFolderAddDialog.setOnDismissListener(new FolderDialogDismissListener2(this));
        }
    }

    @Override
    public void retryRequestPinPost(String name, Long parentId, List<Long> timelineIdx, String description) {
        // Dialog records the owner activity when it is constructed with an Activity context. The
        // listener carries every argument of the failed pin.
        ViewUtils2.showRetryDialog(getOwnerActivity(), new FolderSaveClickListener2(this, name, parentId, timelineIdx, description));
    }

    @Override
    public void onFolderAdd(String folderName) {
        // The typed name goes to the presenter unchanged; nothing is trimmed or checked here.
        mPresenter.requestDetail(folderName);
    }

    @Override
    public void retryRequestSectionPinPost(String name, Long folderIdx, long sectionIdx, String description, long timelineIdx, long displayNo) {
        // Same pattern for a section pin, carrying all six arguments of the failed call.
        ViewUtils2.showRetryDialog(getOwnerActivity(), new FolderDialogClickListener3(this, name, folderIdx, sectionIdx, description, timelineIdx, displayNo));
    }

    @Override
    public void responseSectionPinPost() {
        // A section pin notifies only ProfileFragment, fewer screens than responsePinPost
        // notifies.
        ViewUtils2.showToast(R.string.toast_folder_embedded_06);

        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 1);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, 2);

        dismiss();
    }

    @Override
    public void retryRequestFoldersGet(String name) {
        // The listener keeps the name, so the retry repeats the same request.
        ViewUtils2.showRetryDialog(getOwnerActivity(), new FolderClickListener(this, name));
    }

    @Override
    public void retryRequestFolderPost(String name) {
        ViewUtils2.showRetryDialog(getOwnerActivity(), new FolderDialogClickListener(this, name));
    }

    @Override
    public void onEventSaveButton() {
        // Applies the size rules again to the last list received.
        if (folders != null) {
            changeViewSize(folders);
        }
    }
}
