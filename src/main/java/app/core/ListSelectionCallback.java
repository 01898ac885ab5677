/*
 * Callback contract for reporting selected and deleted list items by their ids.
 */
package app.core;

import java.util.List;

public interface ListSelectionCallback {
    void selectedItem(int position, List<Long> selectedIds, int totalSize);

    void deleteItem(List<Long> selectedIds);
}
