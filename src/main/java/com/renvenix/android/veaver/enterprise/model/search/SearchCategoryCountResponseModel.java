/*
 * Holds a total count and a list of categories, each with idx, name and its own count; totalCount
 * is a separate field and is not summed from the list here.
 */
package com.renvenix.android.veaver.enterprise.model.search;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SearchCategoryCountResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long totalCount;
        private List<CategoryResult> categoryList;
    }

    @lombok.Data
    public static class CategoryResult {
        private int idx;
        private String name;
        private long count;
    }
}
