/*
 * Maps a paged timeline list: a total count next to the timeline entries. Each entry is a
 * BaseTimelineModel with send status, sender, update time and a checked flag.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class TimelineListResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * This is read from the reply as is, and nothing here keeps it equal to timelines.size().
         */
        private long timelinesCount;
        private List<Timelines> timelines;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Timelines extends BaseTimelineModel {
        private String videoStatusFlag;
        private String sendStatus;
        private BaseUserInfoModel sendUser;
        private long uptDate;
        private boolean checked;
    }
}
