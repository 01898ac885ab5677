/*
 * Lists users, each extending BaseUserInfoModel with a myFollowingFlag string.
 */
package com.renvenix.android.veaver.enterprise.model.me;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class FollowerResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<Users> users;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Users extends BaseUserInfoModel {
        /**
         * Starts as an empty string, so getMyFollowingFlag() returns null only if something sets
         * null; the FollowingResponseModel version has no default and starts null.
         */
        private String myFollowingFlag = "";
    }
}
