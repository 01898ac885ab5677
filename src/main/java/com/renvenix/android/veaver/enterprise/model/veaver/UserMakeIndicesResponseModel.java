/*
 * Maps creation counts as pairs of the user's own figure against the top user's, for timelines,
 * stacks and cards. Absent values read as 0.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserMakeIndicesResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long myTimelineCount;
        private long topUserTimelineCount;
        private long myStackCount;
        private long topUserStackCount;
        private long myCardCount;
        private long topUserCardCount;
    }
}
