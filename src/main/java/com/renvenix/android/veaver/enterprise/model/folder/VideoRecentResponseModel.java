/*
 * Describes a list of pins, each a message attached to a begin–end span of a timeline and posted
 * by a user, with a pin count alongside the list.
 */
package com.renvenix.android.veaver.enterprise.model.folder;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VideoRecentResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * pinsCount is carried as its own value and is not computed from pins, so code must not
         * assume it equals pins.size().
         */
        private int pinsCount;
        private List<Pin> pins;
    }

    @lombok.Data
    public static class Pin {
        private long idx;
        private long regDate;
        private String message;
        private long begin;
        private long end;
        private Timeline timeline;
        private BaseUserInfoModel user;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=true)
    public static class Timeline extends BaseTimelineModel {
        private String videoStatusFlag;
    }
}
