/*
 * Maps viewing figures as pairs of the user's own value against the top user's: view counts and
 * play times, overall and per timeline. All are longs that read as 0 when absent.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserPlayIndicesResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long myViewCount;
        private long topUserViewCount;
        private long myPlayTime;
        private long topUserPlayTime;
        private long myTimelineViewCount;
        private long topUserTimelineViewCount;
        private long myTimelinePlayTime;
        private long topUserTimelinePlayTime;
    }
}
