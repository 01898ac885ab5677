/*
 * View contract for updating or clearing a set of selected indexes.
 */
package app.core;

import java.util.List;

public interface SelectionView extends ViewAliveAware {
    void updateSelection(List<Integer> selectedIndexes);

    void clearSelection();
}
