/*
 * Holds a result view, an index and a list of map search results; ResultView receives an index
 * together with such a list.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.map.MapSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

public class PlaceSearchRequest {
    public final ResultView view;
    public final int index;
    /**
     * Each instance starts with its own empty list. The field is final, but the list's contents
     * can change.
     */
    public final List<MapSearchResponseModel> results = new ArrayList<>();

    public PlaceSearchRequest(ResultView view, int index) {
        this.view = view;
        this.index = index;
    }

    public interface ResultView {
        void setResultOfSearch(int index, List<MapSearchResponseModel> results);
    }
}
