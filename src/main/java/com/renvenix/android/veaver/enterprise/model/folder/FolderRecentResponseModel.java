/*
 * Response whose data holds a list of VideoRecentResponseModel.Timeline entries beside the
 * inherited header, which equals and hashCode ignore because of callSuper=false.
 */
package com.renvenix.android.veaver.enterprise.model.folder;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class FolderRecentResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<VideoRecentResponseModel.Timeline> timelines;
    }
}
