/*
 * Sorts search categories by their idx value in ascending order.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

import java.util.Comparator;

public class CategoryComparator implements Comparator<SearchCategoriesResponseModel.Categories> {

    public final SearchResultFragment fragment;

    public CategoryComparator(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(SearchCategoriesResponseModel.Categories first, SearchCategoriesResponseModel.Categories second) {

        // Returns 1 only when the first idx is strictly greater. Equal indices also give -1, so
        // comparing idx 3 with idx 3 returns -1 in either argument order.
        if (first.getIdx() > second.getIdx()) {
            return 1;
        } else {
            return -1;
        }
    }
}
