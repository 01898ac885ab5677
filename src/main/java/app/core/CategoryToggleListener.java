/*
 * Responds to a checkbox toggle in the category tree. It refreshes the parent node's checked
 * display from its category, then updates the activity's select-all toggle.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.home.category.UserCurationCategoryListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;
import com.unnamed.b.atv.model.TreeNode;

public class CategoryToggleListener implements TreeNodeToggleListener {
    public final UserCategoryViewActivity activity;

    public CategoryToggleListener(UserCategoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(TreeNode node, boolean checked) {
        // The toggled node is a child, so the category comes from its parent; both casts throw if
        // the parent's value or holder has another type.
        UserCurationCategoryListResponseModel.VideoCategory category = (UserCurationCategoryListResponseModel.VideoCategory)node.getParent().getValue();
        ((CurationCategoryViewHolder)node.getParent().getViewHolder()).refreshChecked(category);
        this.activity.refreshAllSelectToggle();
    }
}
