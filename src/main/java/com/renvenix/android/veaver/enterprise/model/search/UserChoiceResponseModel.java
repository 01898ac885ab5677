/*
 * Holds a search depth number, a list of department names and users, each a BaseUserInfoModel with
 * an added dimmedFlag string; UserChoiceAllResponseModel and UserKeywordResponseModel reuse this
 * User type, so changing it changes theirs.
 */
package com.renvenix.android.veaver.enterprise.model.search;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserChoiceResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long searchDepthNumber;
        private List<String> departmentList;
        private List<User> userList;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class User extends BaseUserInfoModel {
        private String dimmedFlag;
    }
}
