/*
 * Callback contract reporting a tree node and whether it was expanded or collapsed.
 */
package app.core;

import com.unnamed.b.atv.model.TreeNode;

public interface TreeNodeToggleListener {
    void onToggled(TreeNode treeNode, boolean expand);
}
