package app.core;

import java.util.List;

/**
 * Presenter callback for timeline items: actions on one item at one time, actions over a list of
 * times, removal by file id and selection by URL.
 */
public interface ItemActionCallback extends BasePresenter {
	void onItemAction(String actionName, Long itemId, long curTime, String attachFileId, long duration, long scale);

	void onItemListAction(String actionName, Long itemId, List<Long> timeList, String attachFileId);

	void onItemRemoved(String fileId);

	void onItemSelected(String url);
}
