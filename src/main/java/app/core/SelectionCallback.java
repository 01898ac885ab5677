/*
 * Presenter contract that adds update calls for a timeline, its record and its selection count.
 */
package app.core;

public interface SelectionCallback extends BasePresenter {
	void updateTimeline(long timelineId, int currentPage, boolean autoSave);

	void updateRecord(String timelineId, int currentPage, int spm, int pagePosition, final String action);

	void updateSelection(String timelineId, final String action, int selectedCount);
}
