/*
 * Implemented by anything that removes a user by list position.
 */
package app.core;

public interface UserRemovable {
    void removeUser(int position);
}
