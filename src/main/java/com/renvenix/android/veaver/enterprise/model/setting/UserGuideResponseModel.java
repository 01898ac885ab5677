/*
 * Lists timelines, each a BaseTimelineModel plus a videoStatusFlag string, with a separate
 * timelinesCount.
 */
package com.renvenix.android.veaver.enterprise.model.setting;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserGuideResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long timelinesCount;
        private List<Timelines> timelines;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Timelines extends BaseTimelineModel {
        private String videoStatusFlag;
    }
}
