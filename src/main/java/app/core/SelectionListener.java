/*
 * Receives selection counts with selected and total id lists, plus more-image taps.
 */
package app.core;

import java.util.List;

public interface SelectionListener {
    void selectedItem(int count, List<Long> selectedIds, List<Long> totalIds);
    void onByMeItemUserMoreImageViewClicked(int position);
}
