/*
 * Maps the list of timelines shared to the user. Each Timeline extends BaseTimelineModel and adds
 * its owner and a ToSharedInfo record, which holds the sharer, message, priority, share and seen
 * times and a begin to end span. User adds nothing to BaseUserInfoModel, so owner and sharer have
 * one shape.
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
public class ToSharedTimelinesResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long timelinesCount;
        private List<Timeline> timelines;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Timeline extends BaseTimelineModel {
        private User user;
        private ToSharedInfo toSharedInfo;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class User extends BaseUserInfoModel {
    }

    @lombok.Data
    public static class ToSharedInfo {
        private long sharedIdx;
        private long sharedDate;
        /**
         * This is a primitive long, so an absent value reads as 0 rather than null.
         */
        private long seenDate;
        private int priority;
        private String message;
        private long begin;
        private long end;
        private User sharedUser;
    }
}
