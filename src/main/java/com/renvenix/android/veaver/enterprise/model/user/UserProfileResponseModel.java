/*
 * Maps a user profile reply whose payload wraps one User, which adds nothing to BaseUserInfoModel.
 * Equality on both the response and User ignores inherited fields.
 */
package com.renvenix.android.veaver.enterprise.model.user;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserProfileResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private User user;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class User extends BaseUserInfoModel {
    }
}
