/*
 * Gives reactions two ways in one Data payload: a flat reactions list and reactionTimes, which
 * groups Reaction objects under one long reactionTime each, with latestFlag and reactionId carried
 * as strings.
 */
package com.renvenix.android.veaver.enterprise.model.reaction;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ReactionResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private String latestFlag;
        private String reactionId;
        private List<ReactionTime> reactionTimes;
        private List<Reaction> reactions;
    }

    @lombok.Data
    public static class ReactionTime {
        private long reactionTime;
        private List<Reaction> reactions;
    }

    @lombok.Data
    public static class Reaction {
        private String reactionId;
        private long reactionTime;
        private String reactionType;
        private String comment;
        private String userKey;
        private String nickname;
        private String thumbnail;
        private String thumbnailSmall;
        private String thumbnailMedium;
        private String position;
        private String duty;
        private String department;
        private long regDate;
        private String questionFlag;
        private String moreNestedComments;
        private String fileName;
        private long fileSize;
        private String path;
        private int sortIndex;
    }
}
