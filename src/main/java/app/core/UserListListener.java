/*
 * Callback contract for removing the user at a list position and for adding a user.
 */
package app.core;

public interface UserListListener {

  void onRemoved(final int position);

  void onAddUser();
}
