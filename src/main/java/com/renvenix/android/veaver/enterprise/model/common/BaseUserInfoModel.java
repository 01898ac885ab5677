/*
 * User record holding a key, nickname, thumbnail fields, job fields, flags and a nested level,
 * point and description record, all under Lombok's @Data. decode and decodeString return their
 * argument unchanged.
 */
package com.renvenix.android.veaver.enterprise.model.common;

import lombok.Data;

@Data
public class BaseUserInfoModel {
    private String userKey;
    private String nickname;
    private String thumbnail;
    private String thumbnailSmall;
    private String thumbnailMedium;
    private String position;
    private String duty;
    private String department;
    private String adminFlag;
    private String deleteFlag;
    private VeaverIndiceInfo veaverIndiceInfo;

    @lombok.Data
    public static class VeaverIndiceInfo {
        private int level;
        private long point;
        private String description;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
