/*
 * Toggles a category row's selected state on click, updates the category's checked flag only when
 * the category has no children, and reports the new state through the view holder's callback.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.home.category.UserCurationCategoryListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class CategoryCheckClickListener implements View.OnClickListener {

    public final CurationCategoryViewHolder adapterHolder;
    public final List children;
    public final UserCurationCategoryListResponseModel.VideoCategory category;
    public final TreeNode node;

    public CategoryCheckClickListener(final CurationCategoryViewHolder adapterHolder, final List children, final UserCurationCategoryListResponseModel.VideoCategory category, final TreeNode node) {
        this.adapterHolder = adapterHolder;
        this.children = children;
        this.category = category;
        this.node = node;
    }

    @Override
    public void onClick(final View v) {
        // The state is read before it is flipped, so isSelected holds the old value and
        // !isSelected the new one; a selected row becomes unselected and the callback receives
        // false.
        boolean isSelected = v.isSelected();
        v.setSelected(!isSelected);
        // Only leaf categories, whose child list is empty, get their flag written, and the flag
        // chosen depends on the prior selection.
        if (children.size() == 0) {
            category.setCheckedFlag(isSelected ? RecentItemMapper.xorDecode("") : AltXorStringDecoder.decode(""));
        }
        // The callback is optional; when none is set, only the view state and the flag change.
        if (CurationCategoryViewHolder.getCallback(adapterHolder) != null) {
            CurationCategoryViewHolder.getCallback(adapterHolder).onNodeToggled(node, !isSelected);
        }
    }
}
