/*
 * Bundles a user, three timeline categories each given as a String flag plus a long total, a last
 * history index and a notice into one Data payload.
 */
package com.renvenix.android.veaver.enterprise.model.home;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class DashBoardResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private BaseUserInfoModel user;
        /**
         * The three flags are Strings, not booleans, so readers compare string values, and a flag
         * that was never set stays null.
         */
        private String newAssignedTimelineFlag;
        private String newToSharedTimelineFlag;
        private String newBySharedTimelineFlag;
        /**
         * Long primitives default to 0, so an absent total cannot be told apart from a real zero.
         */
        private long assignedTimelineTotalCount;
        private long toSharedTimelineTotalCount;
        private long bySharedTimelineTotalCount;
        private long lastCpHistoryIdx;
        private Notice notice;
    }

    @lombok.Data
    public static class Notice {
        private String title;
        private String noticeType;
        private String contents;
        private long createdAt;
    }
}
