/*
 * Callbacks for taps on list items and on their more buttons, with an overload of OnItemClicked
 * that leaves out the parent timeline id.
 */
package app.core;

public interface ItemClickListener2 {

    void OnItemClicked(long idx, long timelineIdx, String itemType, long parentTimelineId);

    void onMoreClicked(int groupPosition, long idx, long threadTimelineIdx, String data, String folderIdx);

    void OnItemClicked(long idx, long timelineIdx, String itemType);
}
