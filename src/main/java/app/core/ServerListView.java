/*
 * Contract for a paged list tied to a category: loading pages, range updates, selection, the empty
 * state and refresh.
 */
package app.core;

public interface ServerListView extends BasePresenter {


    /**
     * Loads a page of items.
     */
    public void loadPage(long categoryIdx, int startPosition, boolean useCache);

    public void setItemRange(int start, int nextPosition, int totalCount);

    public void selectItem(int position);

    public void showEmpty();

    public void refresh();

}
