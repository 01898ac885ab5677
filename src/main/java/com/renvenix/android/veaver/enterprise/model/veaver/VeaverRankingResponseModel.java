/*
 * Maps a ranking list in which each Users entry wraps one BaseUserInfoModel. The list keeps the
 * reply's order, since nothing here sorts it.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class VeaverRankingResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<Users> users;
    }

    @lombok.Data
    public static class Users {
        private BaseUserInfoModel user;
    }
}
