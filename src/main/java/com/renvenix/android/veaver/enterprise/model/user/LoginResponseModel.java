/*
 * Carries a login reply: the user's key, auth and refresh tokens and service id, plus an errorData
 * string.
 */
package com.renvenix.android.veaver.enterprise.model.user;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class LoginResponseModel extends BaseModel {
    private Data data;
    private String errorData;

    /**
     * Fully qualified because inside this class the name Data means this nested class.
     */
    @lombok.Data
    public static class Data {
        private String userKey; /* 유저키 */
        private String userAuthToken; /* 사용자 인증 토큰 */
        private String authRefreshToken; /* 인증갱신토큰 */
        private String serviceId; /* 앱 서비스 id */
    }
}
