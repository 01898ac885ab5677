/*
 * Passes a parent tree node's check state on to its direct children. Each child's
 * CurationViewCategory gets a checked flag chosen by isChecked, its view holder redraws, and then
 * the activity refreshes its select-all toggle.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class CategoryCheckListener implements TreeToggleListener {

    public final UserCategoryViewActivity activity;


    public CategoryCheckListener(UserCategoryViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNodeToggled(TreeNode node, boolean isChecked) {
        List<TreeNode> children = node.getChildren();
        int childrenCount = children.size();

        // Only direct children change; deeper descendants keep their flags. Each child's value
        // must be a CurationViewCategory and its holder a TreeViewHolder, or the casts throw.
        for (int i = 0; i < childrenCount; i++) {
            CurationViewCategory category = (CurationViewCategory) children.get(i).getValue();
            category.setCheckedFlag(isChecked ? XorTextCodec.decode("") : PinOrderItem.decodeString(""));

            TreeViewHolder holder = (TreeViewHolder) children.get(i).getViewHolder();
            holder.refreshChecked(category);
        }

        // Runs once after the loop, so the toggle sees every updated child. With no children, only
        // this refresh happens.
        activity.refreshAllSelectToggle();
    }

}
