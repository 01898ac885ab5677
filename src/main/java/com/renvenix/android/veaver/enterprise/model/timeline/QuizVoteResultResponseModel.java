/*
 * Maps a quiz or vote result reply. The payload carries the question, answer, flags, a limit time
 * and two result lists, and each Result holds one answer's count and the users who chose it.
 * Results and users extend BaseUserInfoModel, and their equality ignores inherited fields.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class QuizVoteResultResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private String title;
        private String answer;
        private boolean quiz;
        private boolean shot;
        private boolean event;
        /**
         * This is a primitive, so it reads as 0 when the reply omits it.
         */
        private long limitDate;
        private String anonymousFlag;
        private List<Result> quizResult;
        private List<Result> voteResult;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Result extends BaseUserInfoModel {
        private String answerId;
        private String answerFlag;
        private String example;
        private int count;
        private String answer;
        private long regDate;
        /**
         * These are separate user lists for quiz and vote answers, and either stays null when the
         * reply leaves it out.
         */
        private List<ResultUser> quizUsers;
        private List<ResultUser> voteUsers;
    }

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class ResultUser extends BaseUserInfoModel {
        private long regDate;
    }
}
