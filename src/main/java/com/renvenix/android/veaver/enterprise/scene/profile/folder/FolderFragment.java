/*
 * Shows the user's folders in a two-column grid with pull-to-refresh, an add-folder dialog and an
 * edit mode where items can be dragged to reorder. onCreateView inflates the layout and runs init.
 * init builds the FolderPresenter, registers with the application's observer publisher, sets up
 * the title bar and the adapter with its ItemTouchHelper, then requests the list. Results come
 * back through the FolderContract.View methods: renderFolderList fills the adapter and leaves edit
 * mode, and failed requests open retry dialogs. mIsSelect is the edit-mode flag that
 * menuTextButtonVisible switches and the title bar's right button toggles.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.dragItem.TouchHelperCallBack;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentFolderBinding;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.adapter.FolderListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.dialog.FolderAddDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;

import java.util.List;

import app.core.AppConstants;
import app.core.DataObserver;
import app.core.DialogButtonListener;
import app.core.FragmentNavigator;
import app.core.ItemCallback2;
import app.core.ItemDragListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ViewUtils2;

public class FolderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FolderContract.View, FolderAddDialog.FolderAddDialogListener ,
        DataObserver , ItemDragListener {

    private FragmentFolderBinding mBinding;
    private FolderContract.Presenter presenter;

    private FolderAddDialog folderAddDialog;

    private boolean mIsSelect;

    /**
     * Drag starts disabled in initFolderListAdapter; after that only menuTextButtonVisible changes
     * it, turning it on in edit mode.
     */
    public TouchHelperCallBack mTouchHelperCallBack;

    /**
     * Built in init before the first request; renderFolderList dismisses it when a list arrives.
     */
    private ProgressOverlay mCommonProgress = null;

    private Intent folderDetailIntent;

    private FolderListAdapter folderListAdapter;

    public ItemCallback2 publisher;

    public ItemTouchHelper mItemTouchHelper;

    @Override
    public void showFolderAddDialog() {
        // The null check keeps at most one add dialog open, and the dismiss listener clears the
        // field so the next call builds a fresh one. Touches outside don't cancel the dialog, the
        // keyboard is requested visible, and the entered name comes back through onFolderAdd.
        if (folderAddDialog == null) {
            folderAddDialog = new FolderAddDialog(getActivity());
            folderAddDialog.setFolderAddDialogListener(this);
            folderAddDialog.setCanceledOnTouchOutside(false);
            folderAddDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            folderAddDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            folderAddDialog.show();
            folderAddDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    folderAddDialog = null;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a View so it can serve as a click handler. It builds the dialog with getContext()
     * instead of getActivity() but otherwise matches showFolderAddDialog and shares its field, so
     * either path opens at most one dialog.
     */
    public void onAddButtonClick (View view){
        if (folderAddDialog == null) {
            folderAddDialog = new FolderAddDialog(getContext());
            folderAddDialog.setFolderAddDialogListener(this);
            folderAddDialog.setCanceledOnTouchOutside(false);
            folderAddDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            folderAddDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            folderAddDialog.show();
            folderAddDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    folderAddDialog = null;
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder, container, false);
        // The layout gets this fragment as its variable, and init runs before the root is
        // returned, so the adapter and presenter exist before the view is shown.
        mBinding.setFragment(this);
        setHasOptionsMenu(true);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        init();

        return mBinding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void renderFolderList(List<FolderGetResponseModel.Folder> folderList, int totalNumber) {

        // The empty layout follows the list size, but the title count is read back from the
        // adapter after it takes the new list, not from totalNumber.
        if (folderList.size() == 0) {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
        folderListAdapter.setFolderListItemList(folderList);

        mBinding.titleBarLayout.setTitleCountText("" + folderListAdapter.getItemCount());

        // Every render leaves edit mode, which also refreshes the right button: with zero folders
        // it is disabled and its text cleared.
        menuTextButtonVisible(false);

        mCommonProgress.dismiss();
    }

    @Override
    public void setmPresenter(FolderContract.Presenter presenter) {
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    @Override
    public void moveFolderDetail(FolderListItem folderListItem) {
        FolderDetailFragment folderDetailFragment = new FolderDetailFragment();
        folderDetailFragment.setFolderListItem(folderListItem);
        // The selected item is attached to the detail fragment before FragmentNavigator pushes it.
        FragmentNavigator.navigate(getActivity(), 0, folderDetailFragment, AlbumFileModel.decryptString(""));
    }

    @Override
    public void onStopDrag() {
        Toast.makeText(getContext(), AlbumFileModel.decryptString(""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResultForMainActivity(int resultCode) {
        // Only code 10000 has an effect: it clears the held detail intent. Every other code is
        // ignored.
        switch (resultCode) {
            case 10000:
                folderDetailIntent = null;
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the presenter's event bus and marks the view not alive, pairing with
        // setViewAlive(true) in setmPresenter. presenter must already be set, since neither call
        // checks for null.
        presenter.unRegisterEventBus();
        presenter.setViewAlive(false);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Hands the holder to ItemTouchHelper, which takes over the gesture; drag is enabled on
        // its callback only in edit mode.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onEventSaveButton() {

    }

    /**
     * 편집 모드 여부에 따라 타이틀바, 드래그, 추가 버튼 상태를 전환
     */
    private void menuTextButtonVisible(boolean isSelect) {
        // mIsSelect is stored before the activity check, so the flag still flips when the fragment
        // is detached even though no view changes are made.
        mIsSelect = isSelect;

        if( getActivity() == null ) return;
        if (isSelect) {
            // Edit mode disables pull-to-refresh, hides the back button, enables dragging, shows
            // the common_0004 label, puts the adapter in mode 2 and hides the add button.
            mBinding.swipeRefreshLayout.setEnabled(false);
            mBinding.titleBarLayout.setLeftButtonGone(true);
            mTouchHelperCallBack.setDragEnable(true);
            mBinding.titleBarLayout.setRightText(getString(R.string.common_0004));
            folderListAdapter.changeFolderEditMode(2);

            mBinding.folderListAddImageView.setVisibility(View.GONE);

        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);
            mBinding.titleBarLayout.setLeftButtonGone(false);
            mTouchHelperCallBack.setDragEnable(false);
            mBinding.titleBarLayout.setRightText(getString(R.string.profile_edit));
            folderListAdapter.changeFolderEditMode(1);
            mBinding.folderListAddImageView.setVisibility(View.VISIBLE);

            // Back in mode 1 the right button depends on the count. With 0 folders it is disabled
            // and its label blanked. After a later render with 3 folders the label has just been
            // reset to profile_edit above, and the button is enabled again.
            if(folderListAdapter.getItemCount() == 0){
                mBinding.titleBarLayout.setRightButtonEnable(false);
                mBinding.titleBarLayout.setRightText("");
            }
            else if(folderListAdapter.getItemCount() > 0){
                mBinding.titleBarLayout.setRightButtonEnable(true);
            }


        }
    }

    @Override
    public void serverError(ResponseModel errorResponseModel) {
        ViewUtils2.showServerError(getActivity(), errorResponseModel);
    }


    private void init() {

        ///////////////////////////////////////
        // 프레젠터 바인딩 처리
        ///////////////////////////////////////
        new FolderPresenter(getContext(), this);
        // The order of these steps matters. The presenter field is filled only through
        // setmPresenter, and initFolderListAdapter and requestFolderGet below both use it, so the
        // FolderPresenter must be built first. The publisher registration passes this fragment to
        // onItemRemoved.
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.DIALOG).build();
        initViews();
        initFolderListAdapter();

        requestFolderGet();

        folderDetailIntent = null;

    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    private void initFolderListAdapter() {
        folderListAdapter = new FolderListAdapter(getContext(), this, this, presenter);
        // Two columns; the touch helper wraps the adapter and starts with drag off, so folders can
        // only be moved after entering edit mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mTouchHelperCallBack = new TouchHelperCallBack(folderListAdapter);
        mTouchHelperCallBack.setDragEnable(false);
        mItemTouchHelper = new ItemTouchHelper(mTouchHelperCallBack);
        mItemTouchHelper.attachToRecyclerView(mBinding.folderListRecyclerView);
        mBinding.folderListRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.folderListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.folderListRecyclerView.setAdapter(folderListAdapter);

        // The adapter is still empty here, so the right button stays disabled until the first
        // renderFolderList.
        menuTextButtonVisible(false);
    }

    @Override
    public void onFolderAdd(String folderName) {
        presenter.requestFolderPost(folderName);
    }

    public void requestFolderGet() {
        presenter.requestFolderGet();
    }

    private void initViews() {

        // The right button toggles edit mode by negating mIsSelect; the left button acts as back.
        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, getString(R.string.profile_folder), getString(R.string.profile_edit));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onRightClicked() {
                menuTextButtonVisible(!mIsSelect);
            }

            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void update(Object[] param) {

        // param[0] carries an event code: 2 reloads the list, 17 reloads and leaves edit mode, and
        // anything else is ignored. The cast unboxes an Integer, so any other first element
        // throws.
        switch ((int) param[0]) {

            case 2:

                requestFolderGet();

                break;

            case 17:

                requestFolderGet();

                //초기화
                menuTextButtonVisible(false);

                break;

            default:
                break;
        }
    }

    @Override
    public void retryRequestFolderGet() {
        // Each retry dialog resends the failed request with its original argument, and does
        // nothing if the presenter was never set.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.requestFolderGet();
                }
            }
        });
    }

    @Override
    public void retryRequestFolderOrderPut(final String clientFolderOrder) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.requestFolderOrderPut(clientFolderOrder);
                }
            }
        });
    }

    @Override
    public void successFolderOrderPut() {
        // Publishes event code 2 for ProfileFragment through the application's observer publisher
        // once the new order is saved.
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, new Object[]{
                2
        });
    }

    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        this.publisher.onItemRemoved(this);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once, and the reload is posted to the view's message queue, so
        // requestFolderGet runs after this refresh callback returns.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                requestFolderGet();
            }
        });
    }

    @Override
    public void retryRequestFolderPost(final String folderName) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.requestFolderPost(folderName);
                }
            }
        });
    }
}
