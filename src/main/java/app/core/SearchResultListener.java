/*
 * Callback through which a search screen learns results are complete and sets its title
 * visibility.
 */
package app.core;

public interface SearchResultListener {
    public void searchResultComplete();

    public void setSearchFragmentTitleVisble(int newScale);
}
