/*
 * A dialog for picking employees from a paged user search and sending them something: a share, a
 * folder invite, a temporary-timeline item or a section share, chosen by the current PlayState
 * mode. show() resets paging and asks the presenter for the first 20 users. Results arrive through
 * responseSearchUser, and check changes through onCheckChanged; both keep the loaded-count and
 * selected-count labels current. The Done button builds a recipient list from the adapter's
 * choices and calls the presenter method for the mode, which later answers with requestSuccess or
 * requestFailed. setDialogMode, setAdmin, setIndex and setmPresenter must be called before the
 * first show(), because onCreate and show read the state they set.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.databinding.DialogShareBinding;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.ShareDialogAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AuthTokens;
import app.core.ShareCheckChangedListener;
import app.core.PlayState;
import app.core.ReactionItemConverter;
import app.core.RequestPresenter;
import app.core.ShareDialogScrollListener;
import app.core.ShareKeyListener;
import app.core.ShareMessageLimitWatcher;
import app.core.ShareUserView;
import app.core.TimelineShareView;

public class ShareDialog extends Dialog implements View.OnClickListener, ShareUserView, ShareCheckChangedListener {

    /**
     * Passed to the adapter with each page of users in responseSearchUser.
     */
    public        String               inputText;
    public        DialogShareBinding   mBind;
    public        TimelineShareView    mPresenter;
    public        ShareDialogAdapter   shareDialogAdapter;
    private       PlayState            mCurrentDialogMode                    = PlayState.SHARE;
    /**
     * The index given to setIndex, or -1 while unset; FOLDER_INVITE and TEMP_TIMELINE refuse to
     * send while it is -1.
     */
    private       int                  mIndex                                = -1;
    private       long                 mTimelineIdx;
    /**
     * A one-element list built by setIndex; SHARE and SECTION_SHARE send it and fail while it is
     * null or empty.
     */
    private       List<Long>           mIndexList                            = null;
    /**
     * The adapter row last checked, so onCheckChanged can refresh it when a different row gets
     * checked.
     */
    private       int                  mCurrentSelectecPosition              = -1;
    private       boolean              mIsAdmin                              = false;
    /**
     * Search page counter; show() resets it to 0 and requests offset page * 20 with limit 20.
     */
    public        int                  page                                  = 0;
    /**
     * True while no further page is expected. It starts true, and responseSearchUser clears it
     * only while fewer users are loaded than the server's total.
     */
    public        boolean              mLockListView                         = true;
    public        Toast                mMessageLimitErrorToast               = null;
    /**
     * Wrapped in a RecyclerOnScroll and attached to the user list in initView.
     */
    private       RecyclerOnScroll.OnScrollLockListener onScrollLockListener = new ShareDialogScrollListener(this);

    public void setAdmin(boolean isAdmin) {
        mIsAdmin = isAdmin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated through data binding and bound back to this dialog before it
        // becomes the content view, so layout expressions can reach the dialog.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, false);
        mBind.setDialog(this);
        setContentView(mBind.getRoot());
        // init runs after the binding exists because initView configures the bound views.
        init();
    }

    @Override
    public void responseSearchUser(int totalNumberOfElements, List<SearchUserResponseModel.User> users, boolean isOverlap) {
        if (isOverlap) {
            shareDialogAdapter.clear();
        }
        shareDialogAdapter.add(users, inputText);
        if (shareDialogAdapter.getItemCount() < totalNumberOfElements) {
            mLockListView = false;
        } else {
            mLockListView = true;
        }
        shareDialogAdapter.notifyDataSetChanged();
        StringBuilder sbEmployeeTotalCount = new StringBuilder();
        sbEmployeeTotalCount.append("").append(shareDialogAdapter.getItemCount());
        mBind.shareDialogEmployeeTotalCountTextView.setText(sbEmployeeTotalCount.toString());
        StringBuilder sbSelectedEmployee = new StringBuilder();
        sbSelectedEmployee.append("").append(shareDialogAdapter.getChoiceList().size());
        mBind.shareDialogSelectedEmployeeTextView.setText(sbSelectedEmployee.toString());
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * The one index is stored three ways: as the int mIndex for invite and temp-timeline requests,
     * as the long timeline index for section shares, and as a single-element list for share
     * requests.
     */
    public void setIndex(int index) {
        this.mIndex = index;
        this.mTimelineIdx = index;
        this.mIndexList = Collections.singletonList((long) index);
    }

    @Override
    public void onCheckChanged(int position, boolean checked) {
        if (checked) {
            if (mCurrentSelectecPosition != position) {
                shareDialogAdapter.notifyItemChanged(mCurrentSelectecPosition);
                mCurrentSelectecPosition = position;
            }
        }
        StringBuilder sbSelectedEmployee = new StringBuilder();
        sbSelectedEmployee.append("").append(shareDialogAdapter.getChoiceList().size());
        mBind.shareDialogSelectedEmployeeTextView.setText(sbSelectedEmployee.toString());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is marked alive while the window is attached and marked dead again in
        // onDetachedFromWindow. mPresenter must already be set at this point.
        mPresenter.setViewAlive(true);
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public void setDialogMode(PlayState playState) {
        this.mCurrentDialogMode = playState;
    }

    @Override
    public void setmPresenter(TimelineShareView presenter) {
        this.mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.setViewAlive(false);
    }

    private void initView() {
        mBind.shareDialogUserListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mBind.shareDialogUserListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBind.shareDialogUserListRecyclerView.addOnScrollListener(new RecyclerOnScroll(onScrollLockListener));

        // The adapter's boolean argument is false only in TEMP_TIMELINE mode, the same mode that
        // hides Select All and sends only the first chosen user.
        shareDialogAdapter = new ShareDialogAdapter(getContext(), this, mCurrentDialogMode != PlayState.TEMP_TIMELINE);

        mBind.shareDialogUserListRecyclerView.setAdapter(shareDialogAdapter);
        // The mode read here comes from setDialogMode, so that call has to happen before the
        // dialog is first created. Each mode sets the Done label. Three modes show the
        // normal/important choice and preselect normal; TEMP_TIMELINE shows it only to admins,
        // with its own labels.
        switch (mCurrentDialogMode) {
            case SHARE:
                mBind.shareDialogDoneButtonTextView.setText(getContext().getResources().getText(R.string.play_0004));
                mBind.shareDialogRadioButtonLayout.setVisibility(View.VISIBLE);
                mBind.shareDialogNormalLayout.setSelected(true);
                break;
            case FOLDER_INVITE:
                mBind.shareDialogDoneButtonTextView.setText(getContext().getResources().getText(R.string.play_0016));
                mBind.shareDialogRadioButtonLayout.setVisibility(View.GONE);
                break;
            case TEMP_TIMELINE:
                mBind.shareDialogSelectAllTextView.setVisibility(View.GONE);
                mBind.shareDialogDoneButtonTextView.setText(getContext().getResources().getText(R.string.me_0011));
                if (mIsAdmin) {
                    mBind.shareDialogRadioButtonLayout.setVisibility(View.VISIBLE);
                    mBind.shareDialogNormalTextView.setText(R.string.maker_0028);
                    mBind.shareDialogImportantTextView.setText(R.string.maker_0029);
                    mBind.shareDialogNormalLayout.setSelected(true);
                } else {
                    mBind.shareDialogRadioButtonLayout.setVisibility(View.GONE);
                }
                break;
            case SECTION_SHARE:
                mBind.shareDialogRadioButtonLayout.setVisibility(View.VISIBLE);
                mBind.shareDialogNormalLayout.setSelected(true);
                mBind.shareDialogDoneButtonTextView.setText(getContext().getResources().getText(R.string.me_0011));
                break;
        }
        mBind.shareDialogNormalLayout.setOnClickListener(this);
        mBind.shareDialogImportantLayout.setOnClickListener(this);

        keyEvent();

        mBind.shareDialogDoneButtonTextView.setOnClickListener(this);
        mBind.shareDialogCancelTextView.setOnClickListener(this);
        mBind.shareDialogSelectAllTextView.setOnClickListener(this);
        mBind.shareDialogMessageEditText.addTextChangedListener(new ShareMessageLimitWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareDialogSelectAll_textView:
                if (shareDialogAdapter != null) {
                    shareDialogAdapter.setSelectAll();
                }
                break;
            case R.id.shareDialogNormal_layout:
                mBind.shareDialogNormalLayout.setSelected(true);
                mBind.shareDialogImportantLayout.setSelected(false);
                break;
            case R.id.shareDialogImportant_layout:
                mBind.shareDialogImportantLayout.setSelected(true);
                mBind.shareDialogNormalLayout.setSelected(false);
                break;
            case R.id.shareDialogCancel_textView:
                dismiss();
                break;
            case R.id.shareDialogDoneButton_textView:
                if (shareDialogAdapter != null) {
                    if (shareDialogAdapter.getChoiceList().size() > 0 && mPresenter != null) {
                        switch (mCurrentDialogMode) {
                            case SHARE:
                                if (mIndexList != null && mIndexList.size() != 0) {
                                    // Importance is sent as 1 when the normal layout is selected
                                    // and as 2 otherwise.
                                    mPresenter.requestShare(mIndexList, mBind.shareDialogMessageEditText.getText().toString(),
                                            mBind.shareDialogNormalLayout.isSelected() ? 1L : 2L,
                                            ConvertToList(shareDialogAdapter.getChoiceList()));
                                } else {
                                    requestFailed();
                                }
                                break;
                            case FOLDER_INVITE:
                                if (mIndex != -1) {
                                    mPresenter.requestEmployeeInvite(mIndex,
                                            ConvertToList(shareDialogAdapter.getChoiceList()),
                                            mBind.shareDialogMessageEditText.getText().toString());
                                } else {
                                    requestFailed();
                                }
                                break;
                            case TEMP_TIMELINE:
                                if (mIndex != -1) {
                                    // Only the first chosen user is sent; the size check above
                                    // guarantees the list is not empty. The last argument always
                                    // comes from xorString for non-admins. For admins, it comes
                                    // from decodeText when normal is selected and from xorString
                                    // otherwise.
                                    mPresenter.requestSendTempTimeLine(mIndex,
                                            ConvertToList(shareDialogAdapter.getChoiceList()).get(0),
                                            mBind.shareDialogMessageEditText.getText().toString(),
                                            !mIsAdmin ?
                                                    ReactionItemConverter.xorString("") :
                                            mBind.shareDialogNormalLayout.isSelected() ?
                                                    RecentKnowledgeReplyResponseModel.decodeText("") : ReactionItemConverter.xorString(""));
                                } else {
                                    requestFailed();
                                }

                                break;
                            case SECTION_SHARE:
                                if (mIndexList != null && mIndexList.size() != 0) {
                                    // Unlike SHARE, this also sends the timeline index and the
                                    // section bounds taken from AuthTokens.
                                    mPresenter.requestSectionShare(mIndexList, mBind.shareDialogMessageEditText.getText().toString(),
                                            mBind.shareDialogNormalLayout.isSelected() ? 1L : 2L,
                                            ConvertToList(shareDialogAdapter.getChoiceList()), mTimelineIdx, AuthTokens.getSectionStart(), AuthTokens.getSectionEnd());
                                } else {
                                    requestFailed();
                                }
                                break;
                        }
                    } else {
                        Toast.makeText(getContext(), getContext().getResources().getText(R.string.select_exception_0001), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void show() {
        // super.show() builds the dialog on first use, so the adapter exists before paging is
        // reset. The adapter is cleared here, and an empty-name search loads the first 20 users.
        // mPresenter must be non-null here.
        super.show();
        page = 0;
        mLockListView = true;
        if (shareDialogAdapter != null)
            shareDialogAdapter.clear();
        mPresenter.requestUserSearch("", page * 20, 20);
    }

    @Override
    public void requestSuccess() {
        // Only SHARE and FOLDER_INVITE show a success toast; the folder toast formats in the
        // number of chosen users. Every mode then dismisses the dialog.
        switch (mCurrentDialogMode) {
            case SHARE:
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.toast_make_delivery_11), Toast.LENGTH_SHORT).show();
                break;
            case FOLDER_INVITE:
                Toast.makeText(getContext(), String.format(getContext().getResources().getString(R.string.toast_folder_invite_09), shareDialogAdapter.getChoiceList().size()), Toast.LENGTH_SHORT).show();
                break;
        }

        dismiss();
    }

    /**
     * Copies the SparseArray values into a list in ascending key order. Null input gives null, and
     * an empty array gives an empty list.
     */
    public static <T> List<T> ConvertToList(SparseArray<T> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        List<T> arrayList = new ArrayList<T>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            arrayList.add(sparseArray.valueAt(i));
        }
        return arrayList;
    }

    private void init() {
        // Creates a RequestPresenter for this dialog without keeping a reference; mPresenter is
        // assigned only through setmPresenter.
        new RequestPresenter(getContext(), this);
        initView();
    }

    @Override
    public void requestFailed() {
        Toast.makeText(getContext(), RecentKnowledgeReplyResponseModel.decodeText(""), Toast.LENGTH_SHORT).show();
    }

    private void keyEvent() {
        // Key events on the search field are handled by ShareKeyListener, which is given this
        // dialog.
        mBind.shareDialogEditText.setOnKeyListener(new ShareKeyListener(this));
    }

    @Override
    public void retryRequestSendVideo(long classIdx, String userNoArr, String fileName, String assetType) {
    }

    @Override
    public void retryRequestShare(List<Long> projectTimelineIdxArr, String shareMessage, long shareImportance, List<String> employeeNoArr) {
    }

    @Override
    public void retryRequestSearchUser(String name, int offset, int limit) {
    }

    @Override
    public void retryRequestEmployeeInvite(long folderIndex, List<String> employeeNo, String message) {
    }
}
