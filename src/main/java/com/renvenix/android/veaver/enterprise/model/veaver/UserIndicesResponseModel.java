/*
 * Maps a user's summary figures: level, point and stackPoint, ranking, start and end times, and
 * the makeIndicesIdx, playIndicesIdx and shareIndicesIdx values. All are primitives that read as 0
 * when absent.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserIndicesResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private int level;
        private long point;
        private long stackPoint;
        private long ranking;
        private long startDate;
        private long endDate;
        private long makeIndicesIdx;
        private long playIndicesIdx;
        private long shareIndicesIdx;
    }
}
