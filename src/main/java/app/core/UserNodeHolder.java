/*
 * Mutable data holder for one user entry in a tree view: its display name, user model, tree node
 * and listener, plus expansion, selection, depth level and index state.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.unnamed.b.atv.model.TreeNode;

public class UserNodeHolder {
  public String name;
  public UserChoiceResponseModel.User user;
  public boolean expanded;
  public int level;
  /**
   * This initializer is always overwritten by the constructor argument, since the class has only
   * one constructor.
   */
  public boolean selected = false;
  public int index;
  public TreeNode node;
  public UserChoiceListener parent;

  public UserNodeHolder(String name, UserChoiceResponseModel.User user, boolean expanded, int level, boolean selected, int index, TreeNode node, UserChoiceListener parent) {
    this.name = name;
    this.user = user;
    this.expanded = expanded;
    this.level = level;
    this.selected = selected;
    this.index = index;
    this.node = node;
    this.parent = parent;
  }
}
