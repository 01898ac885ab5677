/*
 * Lists search hits with a long count, each hit an id plus Fields holding a video index, a name
 * and a userKey string.
 */
package com.renvenix.android.veaver.enterprise.model.search;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SearchTimeLineResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * count is set on its own and is not computed from the size of search.
         */
        private long count;
        private List<Search> search;
    }

    @lombok.Data
    public static class Search {
        private long id;
        private Fields fields;
    }

    @lombok.Data
    public static class Fields {
        private long videoIdx;
        private String name;
        private String userKey;
    }
}
