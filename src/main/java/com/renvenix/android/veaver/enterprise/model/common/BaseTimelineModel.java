/*
 * Timeline record holding ids, texts, flag strings, counts, times and the posting user as a
 * BaseUserInfoModel, with accessors, equals, hashCode and toString generated by Lombok's @Data.
 * The nested VideoCategory pairs a category index with its name. Each static helper returns its
 * input as is.
 */
package com.renvenix.android.veaver.enterprise.model.common;

import java.util.List;

import lombok.Data;

@Data
public class BaseTimelineModel {
    private long timelineIdx;
    private long videoIdx;
    private String videoCategoryName;
    private String type;
    private String name;
    private String description;
    private String tag;
    private String thumbnail;
    private long viewCount;
    private long likeCount;
    private long commentCount;
    private long playTime;
    private String publicFlag;
    private String adminFlag;
    private String hiddenFlag;
    private String deleteFlag;
    private String snsShareFlag;
    private String videoStatusFlag;
    private long regDate;
    private long viewTime;
    private BaseUserInfoModel user;

    @lombok.Data
    public static class VideoCategory {
        private int videoCategoryIdx;
        private String videoCategoryName;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
