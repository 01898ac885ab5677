/*
 * Lists the users of a share with total and approving counts, and each entry wraps a User with an
 * approveStatus string and an approveDate long.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class BySharedTimelinesUsersResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long userCount;
        private long approveUserCount;
        private List<UserInfo> users;
    }

    /**
     * UserInfo holds the user as a field instead of extending BaseUserInfoModel, so the approval
     * data sits beside the user rather than on it.
     */
    @lombok.Data
    public static class UserInfo {
        private User user;
        private String approveStatus;
        private long approveDate;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class User extends BaseUserInfoModel {
    }
}
