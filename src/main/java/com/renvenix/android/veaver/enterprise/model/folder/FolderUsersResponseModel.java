/*
 * Carries a list of users inside a nested Data object, on top of the BaseModel fields, with Lombok
 * generating all accessors.
 */
package com.renvenix.android.veaver.enterprise.model.folder;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper=false, equals and hashCode compare only the data field and ignore the BaseModel
 * state.
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class FolderUsersResponseModel extends BaseModel {
    private Data data;

    /**
     * Written fully qualified because inside the class body the simple name Data means this nested
     * class, not the Lombok annotation.
     */
    @lombok.Data
    public static class Data {
        private List<User> users;
    }

    /**
     * callSuper=true hands equality to BaseUserInfoModel's equals, since User declares no fields
     * of its own.
     */
    @lombok.Data
    @EqualsAndHashCode(callSuper=true)
    public static class User extends BaseUserInfoModel {
    }
}
