/*
 * Callback that receives a tree node together with a toggled flag.
 */
package app.core;

import com.unnamed.b.atv.model.TreeNode;

public interface TreeToggleListener {
    void onNodeToggled(TreeNode node, boolean toggled);
}
