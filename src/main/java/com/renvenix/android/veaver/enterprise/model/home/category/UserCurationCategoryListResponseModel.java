/*
 * Gives a two-level category tree: each VideoCategory has idx, name and checkedFlag, and lists its
 * children as CurationViewCategory objects with the same three fields but no further children.
 */
package com.renvenix.android.veaver.enterprise.model.home.category;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserCurationCategoryListResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<VideoCategory> viewCategories;
    }

    @lombok.Data
    public static class VideoCategory {
        private int idx;
        private String name;
        private String checkedFlag;
        private List<CurationViewCategory> subCurationVideoCategories;
    }
}
