package com.renvenix.android.veaver.enterprise.model.folder;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class FolderUsersResponseModel extends BaseModel {

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class User extends BaseUserInfoModel {
    }
}
