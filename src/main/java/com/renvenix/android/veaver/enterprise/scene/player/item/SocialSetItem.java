/*
 * Mutable record for one reaction or comment entry: list position and index, reaction id and type,
 * comment text, author details with thumbnails in three sizes, a date, string flags, and an
 * attached file's name, size and path.
 */
package com.renvenix.android.veaver.enterprise.scene.player.item;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class SocialSetItem {
    private int position;
    private int index;
    private int indexType;
    private String reactionId;
    private String reactionType;
    private String comment;
    private String userKey;
    private String nickname;
    private String thumbnail;
    private String thumbnailSmall;
    private String thumbnailMedium;
    private String userPosition;
    private String department;
    private String duty;
    private String date;
    private String questionFlag;
    private String moreNestedComments;
    private String fileName;
    private long fileSize;
    private String path;
    private String replyFlag;
    private String reactionArrangeLatestFlag;
}
