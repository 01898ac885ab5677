/*
 * Callback contract for folder list rows: a more-button click by index, and a selection that
 * carries two id lists.
 */
package app.core;

import java.util.List;

public interface FolderItemListener {
    void onToMeItemUserMoreImageViewClicked(int i);

    void selectedItem(int i, List<Long> list, List<Long> list2);
}
