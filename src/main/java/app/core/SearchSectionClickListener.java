/*
 * Click handler that repeats one video-result search for a section, using the query, section
 * index, size and sort arguments fixed at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.section.SearchSectionFragment;

public class SearchSectionClickListener implements View.OnClickListener {
    public final SearchSectionFragment fragment;
    public final String query;
    public final int sectionIndex;
    public final int size;
    public final int sortType;
    public final String sortValue;

    public SearchSectionClickListener(SearchSectionFragment searchSectionFragment, String str, int i, int i2, int i3, String str2) {
        this.fragment = searchSectionFragment;
        this.query = str;
        this.sectionIndex = i;
        this.size = i2;
        this.sortType = i3;
        this.sortValue = str2;
    }

    public void onClick(View view) {
        // With no presenter the click does nothing. Otherwise the loading indicator is shown
        // before the request is issued.
        if (this.fragment.mPresenter != null) {
            this.fragment.showLoadingProgress();
            this.fragment.mPresenter.updateVideoResult(this.query, this.sectionIndex, this.size, this.sortType, this.sortValue);
        }
    }
}
