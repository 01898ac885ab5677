/*
 * Shows a two-level, checkable tree of curation categories and reports which category indices the
 * user selected. onCreate binds the layout and creates a ListPresenterImpl, then init builds a
 * blocking progress overlay, an empty tree, the select-all handler and the title bar, and clears
 * the presenter's selection. When the categories arrive through
 * responseUserCurationViewCategories, the overlay is dismissed and each category becomes a root
 * child with its subcategories below it. Each node value carries a checked-flag string.
 * refreshAllSelectData pushes the select-all state down into those flags, refreshAllSelectToggle
 * derives the select-all state back from them, and getUserCurationList gathers the idx of flagged
 * nodes. A successful registration sets RESULT_OK and finishes the screen.
 */
package com.renvenix.android.veaver.enterprise.scene.home.category;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivityUserCurationCaterogyBinding;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.model.home.category.UserCurationCategoryListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

import app.core.AltXorStringDecoder;
import app.core.AppConstants;
import app.core.CategoryCheckListener;
import app.core.CategorySelectAllClickListener;
import app.core.CategoryToggleListener;
import app.core.ViewUtils2;
import app.core.CurationCategoryViewHolder;
import app.core.ListPresenterImpl;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SelectionView;
import app.core.TreeViewHolder;
import app.core.UserCategoryActionListener;
import app.core.UserCategoryClickListener;
import app.core.UserCategoryClickListener2;
import app.core.UserCurationView;

public class UserCategoryViewActivity extends AppCompatActivity implements UserCurationView {

    /**
     * Binding for activity_user_curation_caterogy, through which the tree container, the
     * select-all views and the title bar are reached.
     */
    public ActivityUserCurationCaterogyBinding mBind;

    /**
     * Replaced by setmPresenter, which marks the view alive; onDestroy marks it not alive again.
     */
    public SelectionView mPresenter;

    /**
     * Invisible root of the tree. Its children hold VideoCategory values and their children hold
     * CurationViewCategory values, and every tree walk in this class casts on that layout.
     */
    private TreeNode mRootNode;
    private AndroidTreeView mTreeView;

    // 화면 진행 related 오버레이
    private ProgressOverlay mCommonProgress = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_user_curation_caterogy);
        mBind.setActivity(this);
        setContentView(mBind.getRoot());

        // Created before init runs, because init calls clearSelection on it.
        mPresenter = new ListPresenterImpl(this, this);
        init();
    }

    private void init() {
        initView();
        if (mPresenter != null) {
            mPresenter.clearSelection();
        }
    }

    private void initView() {
        mCommonProgress = new RequestBuilder(this, AppConstants.DEFAULT_PROGRESS_TYPE)
                .withActivity(this)
                .build();

        // Neither cancel nor touch closes the overlay, so the screen stays blocked until
        // hideProgress runs in the categories response.
        mCommonProgress.setCancelable(false);
        mCommonProgress.setTouchable(false);

        mRootNode = TreeNode.root();
        // The tree view starts over the empty root; nodes are later added through
        // mTreeView.addNode so the shown view picks them up.
        mTreeView = new AndroidTreeView(this, mRootNode);
        mBind.treeViewContainerLayout.addView(mTreeView.getView());

        /**
         * 전체 선택 클릭시
         */
        mBind.categoryAllSelectLayout.setOnClickListener(new CategorySelectAllClickListener(this));

        // 타이틀바 설정
        initTitleBar();

        // Dismissed only in responseUserCurationViewCategories.
        showProgress();
    }

    /**
     * 타이틀바 설정
     */
    private void initTitleBar() {
        mBind.titleBarLayout.setTitleBar(3, 2, 7, null, getString(R.string.home_curation_category_0001), getString(R.string.common_0001));
        mBind.titleBarLayout.setTitleBarLayoutListener(new UserCategoryActionListener(this));
    }

    /**
     * 전체 선택 유무에 따라 하위 카테고리 선택/해제 함
     */
    public final void refreshAllSelectData() {
        // The select-all text view's selected state is the source of truth here;
        // refreshAllSelectToggle keeps it in step with the nodes.
        boolean selectFlag = mBind.categoryAllSelectTextView.isSelected();
        List<TreeNode> categoryNodeList = mRootNode.getChildren();
        for (int i = 0; i < categoryNodeList.size(); i++) {
            TreeNode categoryNode = categoryNodeList.get(i);
            List subCategoryNodeList = categoryNode.getChildren();
            UserCurationCategoryListResponseModel.VideoCategory parentCategory = (UserCurationCategoryListResponseModel.VideoCategory) categoryNode.getValue();

            // A category without subcategories takes the flag itself; otherwise only its
            // subcategories change, and the parent's own flag is left as it was.
            if (subCategoryNodeList.size() == 0) {
                parentCategory.setCheckedFlag(selectFlag ? FolderListItemMapper.decode("") : AltXorStringDecoder.decode(""));
            } else {
                for (int j = 0; j < subCategoryNodeList.size(); j++) {
                    TreeNode subCategoryNode = (TreeNode) subCategoryNodeList.get(j);
                    CurationViewCategory subCategory = (CurationViewCategory) subCategoryNode.getValue();
                    subCategory.setCheckedFlag(selectFlag ? FolderListItemMapper.decode("") : AltXorStringDecoder.decode(""));

                    TreeViewHolder holder = (TreeViewHolder) subCategoryNode.getViewHolder();
                    holder.refreshChecked(subCategory);
                }
            }
            // Each parent row is redrawn after its children, whether or not it has any.
            CurationCategoryViewHolder holder = (CurationCategoryViewHolder) categoryNode.getViewHolder();
            holder.refreshChecked(parentCategory);
        }
    }

    /**
     * 전체 선택 유무에 따라 Toggle 변경
     */
    public final void refreshAllSelectToggle() {
        boolean selectFlag = false;
        List<TreeNode> categoryNodeList = mRootNode.getChildren();
        // Starts true and turns false at the first leaf category matching the FolderListItemMapper
        // value, or the first subcategory matching the AltXorStringDecoder value. For example, two
        // categories where the second has one matching subcategory end false. An empty tree stays
        // true, so select-all shows as selected.
        boolean checkedFlag = true;
        for (int i = 0; i < categoryNodeList.size(); i++) {
            TreeNode categoryNode = categoryNodeList.get(i);
            List subCategoryNodeList = categoryNode.getChildren();
            if (subCategoryNodeList.size() == 0) {
                if (FolderListItemMapper.decode("").equals(((UserCurationCategoryListResponseModel.VideoCategory) categoryNode.getValue()).getCheckedFlag())) {
                    checkedFlag = false;
                    break;
                }
            } else {
                for (int j = 0; j < subCategoryNodeList.size(); j++) {
                    TreeNode subCategoryNode = (TreeNode) subCategoryNodeList.get(j);
                    if (AltXorStringDecoder.decode("").equals(((CurationViewCategory) subCategoryNode.getValue()).getCheckedFlag())) {
                        checkedFlag = false;
                        break;

                    }

                }
            }
            // The inner break leaves only the subcategory loop; this one stops the outer scan.
            if (!checkedFlag) {
                break;
            }
        }

        selectFlag = checkedFlag;
        mBind.categoryAllSelectTextView.setText(selectFlag ? com.renvenix.android.veaver.enterprise.Kido.R.string.home_curation_category_0003 : com.renvenix.android.veaver.enterprise.Kido.R.string.home_curation_category_0002);
        mBind.categoryAllSelectImageView.setSelected(selectFlag);
        mBind.categoryAllSelectTextView.setSelected(selectFlag);
    }


    /**
     * 카테고리 정보중 유저 등록용 큐레이션 IDX 반환
     */
    public final List<Integer> getUserCurationList() {
        // Each category's idx is tested before its subcategories, so a parent idx precedes its
        // children's in the result; parents that have children are tested too.
        List<Integer> list = new ArrayList<Integer>();
        List<TreeNode> categoryNodeList = mRootNode.getChildren();
        for (int i = 0; i < categoryNodeList.size(); i++) {
            TreeNode categoryNode = categoryNodeList.get(i);
            List subCategoryNodeList = categoryNode.getChildren();

            UserCurationCategoryListResponseModel.VideoCategory category = (UserCurationCategoryListResponseModel.VideoCategory) categoryNode.getValue();
            if (FolderListItemMapper.decode("").equals(category.getCheckedFlag())) {
                list.add(category.getIdx());
            }

            for (int j = 0; j < subCategoryNodeList.size(); j++) {
                TreeNode subCategoryNode = (TreeNode) subCategoryNodeList.get(j);
                CurationViewCategory subCategory = (CurationViewCategory) subCategoryNode.getValue();
                if (AltXorStringDecoder.decode("").equals(subCategory.getCheckedFlag())) {
                    list.add(subCategory.getIdx());
                }
            }

        }

        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 화면 종료
        mPresenter.setViewAlive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void retryRequestUserCurationViewCategories() {
        ViewUtils2.showRetryDialog(this, new UserCategoryClickListener2(this));
    }

    @Override
    public void retryRequestUserCurationRegist(List<Integer> idxList) {
        // The listener keeps idxList so the retry can resend the same selection.
        ViewUtils2.showRetryDialog(this, new UserCategoryClickListener(this, idxList));
    }

    @Override
    public void responseUserCurationViewCategories(UserCurationCategoryListResponseModel responseModel) {
        hideProgress();

        // The overlay is already hidden here, so a missing body leaves an empty tree with the
        // select-all state untouched.
        if (responseModel != null && responseModel.getData() != null && responseModel.getData().getViewCategories() != null) {
            List<UserCurationCategoryListResponseModel.VideoCategory> categoryList = responseModel.getData().getViewCategories();
            for (int i = 0; i < categoryList.size(); i++) {
                UserCurationCategoryListResponseModel.VideoCategory category = categoryList.get(i);
                // Parents get CurationCategoryViewHolder with CategoryCheckListener, while
                // children get TreeViewHolder with CategoryToggleListener; the refresh methods
                // cast holders to these same types.
                TreeNode categoryNode = new TreeNode(category).setViewHolder(new CurationCategoryViewHolder(this, new CategoryCheckListener(this)));
                mTreeView.addNode(mRootNode,categoryNode);
                List<CurationViewCategory> subList = category.getSubCurationVideoCategories();
                for (int j = 0; j < subList.size(); j++) {
                    CurationViewCategory subCategory = subList.get(j);
                    TreeNode subCategoryNode = new TreeNode(subCategory).setViewHolder(new TreeViewHolder(this, new CategoryToggleListener(this)));
                    mTreeView.addNode(categoryNode,subCategoryNode);
                }

            }

            // Run once the whole tree is built, so the select-all toggle reflects the flags that
            // came back from the server.
            refreshAllSelectToggle();
        }
    }

    private void showProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }

    private void hideProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    @Override
    public void responseUserCurationRegistSuccess() {
        // RESULT_OK tells the calling screen that the registration went through.
        UserCategoryViewActivity.this.setResult(Activity.RESULT_OK);
        UserCategoryViewActivity.this.finish();
    }

    @Override
    public void serverError(ResponseModel response) {
        ViewUtils2.showServerError(this, response);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(this);
    }

    @Override
    public void setmPresenter(SelectionView presenter) {
        // A presenter handed in later is marked alive at once, matching the false set in
        // onDestroy.
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

}
