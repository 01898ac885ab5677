/*
 * Callback interface a view implements to hear of a finished load, added, deleted, selected,
 * deselected, moved and updated items, saved knowledge, and plain messages; it also extends
 * ViewAliveAware.
 */
package app.core;

public interface KnowledgeListView extends ViewAliveAware {
    void onDataLoaded();

    void onItemAdded(long j, String str, int i);

    void onItemDeleted(long j, int i);

    void onItemDeselected(long j, int i);

    void onItemDeselectedWithTitle(long j, String str, int i);

    void onItemMoved(long j, int i, long j2);

    void onItemSelected(long j, int i);

    void onItemSelectedWithTitle(long j, String str, int i);

    void onItemUpdated(long j, long j2, int i, boolean z);

    void onKnowledgeSaved(int i, int i2, String str, String str2);

    void onMessage(String str);
}
