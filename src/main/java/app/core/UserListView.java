/*
 * View contract that renders the user list found for a search keyword.
 */
package app.core;

import java.util.List;

public interface UserListView extends ViewAliveAware {
    void renderUserList(String keyword, List<String> userList);
}
