/*
 * Lists categories that carry only an int idx and no name; SearchCategoriesViewResponseModel adds
 * the name.
 */
package com.renvenix.android.veaver.enterprise.model.search;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SearchCategoriesResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<Categories> categories;
    }

    @lombok.Data
    public static class Categories {
        /**
         * Primitive int, so it is 0 when absent.
         */
        private int idx;
    }
}
