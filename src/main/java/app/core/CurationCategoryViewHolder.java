/*
 * Tree-view holder that renders one top-level video category row in a filter list: a title, a
 * check icon and a drop-down arrow. The check icon's selected state comes from the category's own
 * checked flag, or, when it has sub categories, from scanning them. refreshChecked later
 * recomputes that state against the inflated view. Taps on the check icon go to
 * CategoryCheckClickListener, and toggle mirrors the node's active state on the arrow.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.model.home.category.UserCurationCategoryListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class CurationCategoryViewHolder extends TreeNode.BaseNodeViewHolder<UserCurationCategoryListResponseModel.VideoCategory> {
    /**
     * Only stored here and exposed through the static getCallback.
     */
    private TreeToggleListener callback = null;
    /**
     * Last view built by createNodeView; refreshChecked skips its update while this is null, and
     * toggle expects it to be set.
     */
    private View nodeView;

    public CurationCategoryViewHolder(Context context, TreeToggleListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View createNodeView(TreeNode node, UserCurationCategoryListResponseModel.VideoCategory value) {
        // Inflated with a null parent, so layout params are set explicitly before returning.
        nodeView = LayoutInflater.from(context).inflate(R.layout.item_filter_1depth, null, false);
        ImageView dropDownImageView = (ImageView) nodeView.findViewById(R.id.itemFilterDropDown_ImageView);
        TextView categoryTitleTextView = (TextView) nodeView.findViewById(R.id.itemFilterTitle_TextView);
        ImageView checkImageView = (ImageView) nodeView.findViewById(R.id.itemFilterCheck_ImageView);

        categoryTitleTextView.setText(value.getName());

        // First value from the category's own flag; replaced below when any sub categories exist.
        final boolean isAllCategoryItem = ReactionMoreContract.decodeString("").equals(value.getCheckedFlag());
        checkImageView.setSelected(isAllCategoryItem);

        List<CurationViewCategory> subCurationVideoCategories = value.getSubCurationVideoCategories();

        // For example, three sub categories where the second carries the flag stop the loop at i =
        // 1 and leave the icon unselected.
        if (subCurationVideoCategories.size() > 0) {
            // selected only when no sub category carries the flag
            boolean allChecked = true;
            int i = 0;
            while (i < subCurationVideoCategories.size()) {
                if (ProfilePreviewContract.decodeString("").equals(subCurationVideoCategories.get(i).getCheckedFlag())) {
                    allChecked = false;
                    break;
                } else {
                    i++;
                }
            }
            checkImageView.setSelected(allChecked);
        }

        // Each created view gets its own listener bound to this holder, the node, its value and
        // its sub categories.
        checkImageView.setOnClickListener(new CategoryCheckClickListener(this, subCurationVideoCategories, value, node));

        // The arrow shows only for categories with at least one sub category.
        if (value.getSubCurationVideoCategories().size() > 0) {
            dropDownImageView.setVisibility(View.VISIBLE);
        } else {
            dropDownImageView.setVisibility(View.GONE);
        }

        // Full parent width and a fixed row height of 44 dp converted to pixels.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtils2.dpToPx(44.0F));
        nodeView.setLayoutParams(params);

        return nodeView;
    }

    @Override
    public void toggle(boolean active) {
        // After the base class toggles the node, the arrow icon is marked selected while active is
        // true.
        super.toggle(active);
        nodeView.findViewById(R.id.itemFilterDropDown_ImageView)
                .setSelected(active);
    }

    /**
     * Recomputes the check icon state with the same rules as createNodeView, but tests the sub
     * categories first and falls back to the category's own flag only when the list is empty.
     */
    public void refreshChecked(UserCurationCategoryListResponseModel.VideoCategory value) {
        boolean isAllChecked = false;

        List<CurationViewCategory> subCurationVideoCategories = value.getSubCurationVideoCategories();

        if (subCurationVideoCategories.size() != 0) {
            boolean allChecked = true;
            int i = 0;
            while (true) {
                if (i >= subCurationVideoCategories.size())
                    break;

                if (ProfilePreviewContract.decodeString("").equals(subCurationVideoCategories.get(i).getCheckedFlag())) {
                    allChecked = false;
                    break;
                } else {
                    i++;
                }
            }
            isAllChecked = allChecked;
        } else {
            isAllChecked = ReactionMoreContract.decodeString("").equals(value.getCheckedFlag());
        }

        if (nodeView != null)
            nodeView.findViewById(R.id.itemFilterCheck_ImageView)
                    .setSelected(isAllChecked);
    }

    public static TreeToggleListener getCallback(CurationCategoryViewHolder holder) {
        return holder.callback;
    }
}
