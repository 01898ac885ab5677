/*
 * Holds one user plus follower and following counts as longs and a myFollowingFlag string in the
 * nested Data payload.
 */
package com.renvenix.android.veaver.enterprise.model.me;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class MeProfileInfoResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private BaseUserInfoModel user;
        /**
         * Both counts are primitive longs, so an absent count reads as 0.
         */
        private long followerUserCount;
        private long followingUserCount;
        private String myFollowingFlag;
    }
}
