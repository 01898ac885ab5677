/*
 * Receives one loaded page of results for a keyword, with a flag that marks a refresh.
 */
package app.core;

import java.util.List;

public interface SearchPageCallback extends ViewAliveAware {
    void onPageLoaded(String keyword, boolean isRefresh, List<String> items, int pageIndex);
}
