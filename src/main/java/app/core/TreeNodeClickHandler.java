/*
 * Handles clicks in the choice popup's folder tree. When a leaf node marked expanded is clicked, a
 * path string is built from its ancestors' names. The shared presenter is then asked to load the
 * next level under that node, with a folder or bookmark index chosen by the popup's choice mode.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.unnamed.b.atv.model.TreeNode;

public class TreeNodeClickHandler implements TreeNode.TreeNodeClickListener {
    public final ChoicePopupActivity activity;

    public TreeNodeClickHandler(ChoicePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        // Only nodes without children trigger a load; clicking a node that already has children
        // does nothing here.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            // The node value must be a UserNodeHolder, or the cast throws.
            UserNodeHolder item = (UserNodeHolder) value;
            if (item.expanded) {
                int count = 1;
                TreeNode tempNode = node;
                String level = item.name;
                // build the path from the ancestors' names up to the root
                while (count < item.level + 1) {
                    tempNode = tempNode.getParent();
                    UserNodeHolder temp = ((UserNodeHolder) tempNode.getValue());
                    if (temp.name != null) {
                        level = temp.name + ShareStringUtil.decode("") + level;
                    }
                    count++;
                }
                // Mode 2 passes the folder index and mode 4 the bookmark index; any other mode
                // passes 0 for both. The requested level is always one deeper than the clicked
                // node.
                if (ChoicePopupActivity.mChoiceMode == 2) {
                    ChoicePopupActivity.mPresenter.loadTimelineNode(item.level + 1, level, 0, ChoicePopupActivity.mFolderIdx, 0, node, 1);
                } else if (ChoicePopupActivity.mChoiceMode == 4) {
                    ChoicePopupActivity.mPresenter.loadTimelineNode(item.level + 1, level, 0, 0, ChoicePopupActivity.mBookmarkIdx, node, 1);
                } else {
                    ChoicePopupActivity.mPresenter.loadTimelineNode(item.level + 1, level, 0, 0, 0, node, 1);
                }
            }
        }
    }
}
