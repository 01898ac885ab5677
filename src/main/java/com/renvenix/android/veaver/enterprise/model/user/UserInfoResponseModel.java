/*
 * Carries a user-info reply: data holds the User profile plus following, follower and stream
 * counts, with Lombok-made accessors, equality and toString.
 */
package com.renvenix.android.veaver.enterprise.model.user;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserInfoResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private User user;
        /**
         * Counts are primitive ints, so they read 0 when unset, while String fields stay null.
         */
        private int followingUserCount; /* 팔로잉수 */
        private int followerUserCount; /* 팔로워수 */
        private int streamCount;
    }

    @lombok.Data
    public static class User {
        private String userKey; /* 유저키 */
        private String userAuthType; /* 사용자 인증 유형 */
        private String nickname; /* 사용자 닉네임 */
        private String thumbnail;
        /**
         * Dates are kept as raw strings.
         */
        private String regDate;
        private String uptDate;
        private String thumbnailSmall;
        private String thumbnailMedium;
    }
}
