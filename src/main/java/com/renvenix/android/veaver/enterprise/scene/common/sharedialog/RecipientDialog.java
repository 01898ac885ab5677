/*
 * A dialog that lists the users a shared item was sent to, pages them in from
 * RecipientDialogPresenter, and lets the viewer withdraw the share from one user or open that
 * user's profile. The owner sets the shared index, then show() asks the presenter for the first
 * page. Each successful page is appended to the list and unlocks scrolling, and the scroll
 * listener's setMoreScroll asks for the next page with the same index. The presenter reports
 * counts and cancel results back through the contract's View methods. Its alive flag follows this
 * dialog's window attachment, so responses that arrive after detaching are dropped.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.databinding.DialogRecipientListBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesUsersResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.RecipientDialogAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.CustomAlertDialogBuilder;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.ViewUtils2;
import app.core.XorTextCodec;

public class RecipientDialog extends Dialog implements RecipientDialogContract.View, RecipientDialogAdapter.OnShareCancelClickListener {

	private RecipientDialogContract.Presenter mPresenter;

	private DialogRecipientListBinding mBinding;

	private RecipientDialogAdapter mRecipientDialogAdapter;

	/**
	 * Holds the last page received; it is only read to size the list.
	 */
	private List<BySharedTimelinesUsersResponseModel.UserInfo> userInfoList;

	/**
	 * Stays -1 until setSharedIndex is called, and show() sends whatever value is held.
	 */
	private long mSharedIndex = -1;

	/**
	 * Passed to the adapter in init(); each new page is appended here before notifyDataSetChanged.
	 */
	private List<BySharedTimelinesUsersResponseModel.UserInfo> mUserInfos = new ArrayList<>();

	private int page = 0;

	/**
	 * Starts true so the scroll listener requests nothing before the first page arrives;
	 * requestShareUserInfoSuccess then sets it to whether the page was empty.
	 */
	private boolean mLockListView = true;

	/**
	 * Callbacks that RecyclerOnScroll uses to read and set the lock and to load more; the page
	 * number actually sent comes from the presenter, not from page.
	 */
	private RecyclerOnScroll.OnScrollLockListener onScrollLockListener = new RecyclerOnScroll.OnScrollLockListener() {

		@Override
		public boolean isLockScroll() {
			return mLockListView;
		}

		@Override
		public void increasePage() {
			page++;
		}

		@Override
		public void setMoreScroll() {
			mPresenter.requestBySharedTimelinesUsers(mSharedIndex);
		}

		@Override
		public void setLockScroll(boolean lockScroll) {
			mLockListView = lockScroll;
		}
	};

	public RecipientDialog(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_recipient_list, null, false);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mBinding.setDialog(this);
		setContentView(mBinding.getRoot());
		// The presenter constructor calls setmPresenter back on this dialog, which also marks it
		// alive.
		mPresenter = new RecipientDialogPresenter(getContext(), this);
		init();
	}

	/**
	 * Bound from the layout through setDialog, and closes the dialog.
	 */
	public void setOnClickCancel(View view) {
		dismiss();
	}

	@Override
	public void setmPresenter(RecipientDialogContract.Presenter presenter) {
		mPresenter = presenter;
		mPresenter.setViewAlive(true);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Marks the presenter alive again on reattach, because detaching turns result delivery
		// off.
		mPresenter.setViewAlive(true);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mPresenter.setViewAlive(false);
	}

	@Override
	public void show() {
		// super.show() comes first because the first show runs onCreate, which builds mPresenter;
		// calling the presenter before it would hit a null field.
		super.show();
		mPresenter.requestBySharedTimelinesUsers(mSharedIndex);
	}

	/**
	 * Call before show(): stores the index that every list and cancel request uses and empties the
	 * shown list; the count labels are reset only once the layout is bound.
	 */
	public void setSharedIndex(long sharedIndex) {
		mSharedIndex = sharedIndex;
		mUserInfos.clear();
		if (mBinding != null && mBinding.dialogRecipientCountTextView != null &&
			mBinding.dialogRecipientTotalCountTextView != null) {
			mBinding.dialogRecipientCountTextView.setText(XorTextCodec.decode(""));
			mBinding.dialogRecipientTotalCountTextView.setText(MyPlayTimeModel.decode(""));
		}
	}

	@Override
	public void onShareCancelClicked(String userId, int position) {
		if (mPresenter != null) {
			// Asks for confirmation first; only the positive button sends the cancel, with the
			// adapter position so the matching row can be removed on success.
			new CustomAlertDialogBuilder(getContext())
				.setCustomView(View.inflate(getContext(), R.layout.layout_common_popup, null))
				.setTitle(getContext().getString(R.string.home_by_me_share))
				.setMessage(getContext().getString(R.string.popup_share_cancel_03))
				.setNegativeButton(R.string.cancel, new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				})
				.setPositiveButton(R.string.share_cancel, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPresenter.requestShareCancel(mSharedIndex, userId, position);
					}
				})
				.show();
		}
	}

	private void changeViewSize(List<BySharedTimelinesUsersResponseModel.UserInfo> userInfos) {
		// Fixes the list height at 424dp when a single page holds more than seven users, for
		// example a page of 8; smaller pages leave the height as laid out.
		if (userInfos != null && userInfos.size() > 7 && mBinding.dialogRecipientLayout != null) {
			ViewGroup.LayoutParams layoutParams = mBinding.dialogRecipientListLayout.getLayoutParams();
			layoutParams.height = ViewUtils2.dpToPx(424.0F, getContext());
			mBinding.dialogRecipientListLayout.setLayoutParams(layoutParams);
		}
	}

	private void init() {
		mRecipientDialogAdapter = new RecipientDialogAdapter(getContext(), mUserInfos, this);
		mBinding.dialogRecipientRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.dialogRecipientRecyclerView.setAdapter(mRecipientDialogAdapter);
		mBinding.dialogRecipientRecyclerView.addOnScrollListener(new RecyclerOnScroll(onScrollLockListener));
	}

	@Override
	public void requestShareUserInfoSuccess(List<BySharedTimelinesUsersResponseModel.UserInfo> userInfos) {
		if (userInfos != null) {
			userInfoList = userInfos;
			changeViewSize(userInfoList);
			mUserInfos.addAll(userInfos);
			mRecipientDialogAdapter.notifyDataSetChanged();
			// An empty page keeps the list locked, so scrolling stops requesting pages.
			mLockListView = userInfos.isEmpty();
		}
	}

	@Override
	public void requestShareUserInfoFailed() {

	}

	@Override
	public void changeTitleCount(long totalCount, long userCount) {
		if (mBinding.dialogRecipientCountTextView != null &&
			mBinding.dialogRecipientTotalCountTextView != null) {
			// As the presenter passes them, userCount is the approved count and totalCount is the
			// overall count.
			mBinding.dialogRecipientCountTextView.setText("" + userCount);
			mBinding.dialogRecipientTotalCountTextView.setText("" + totalCount);
		}
	}

	@Override
	public void retryRequestBySharedTimelinesUsers(long sharedIndex) {

	}

	@Override
	public void onClickThumbnail(String userId) {
		// The global user key is set before the profile fragment is opened so that it shows this
		// user; the dialog then closes.
		Global.getInstance().setCurrentUserKey(userId);
		ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, new ProfileFragment(), MyPlayTimeModel.decode("")));
		dismiss();
	}

	@Override
	public void requestShareCancelSuccess(int position) {
		// position is the adapter position captured when the cancel was clicked.
		mRecipientDialogAdapter.removeItem(position);

		ViewUtils2.showToast(getContext().getString(R.string.toast_share_cancel_04));
	}

	@Override
	public void requestShareCancelFailed() {

	}

	@Override
	public void retryRequestShareCancel(long mSharedIndex, String userId, int position) {

	}

}
